/*
 * Checks the quantity box with its minus and plus buttons, inflated from the commodity detail
 * popup layout so that its XML attributes apply. Each test starts from a fresh box whose listener
 * appends every reported count to a list. Tests then drive it through setters, clicks and typed
 * text, checking the clamped count and which controls are enabled.
 */
package com.seldevo.tianshan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import com.seldevo.tianshan.R;
import com.seldevo.tianshan.activity.base.BaseViewPagerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommodityCountEditTextTest {
    private CommodityCountEditText box;
    private EditText count;
    private View minus;
    private View plus;
    private final List<Integer> reported = new ArrayList<>();

    @Before
    public void inflateThePopupsBox() {
        // The activity is only built, not created. It serves just as the inflation context.
        BaseViewPagerActivity activity = Robolectric.buildActivity(BaseViewPagerActivity.class).get();
        box = (CommodityCountEditText) LayoutInflater.from(activity)
                .inflate(R.layout.layout_commodity_detail_popview, null).findViewById(R.id.ccet_commodity_count_change);
        count = (EditText) box.findViewById(R.id.et_commodity_count);
        minus = box.findViewById(R.id.tiv_count_minus);
        plus = box.findViewById(R.id.tiv_count_plus);
        // Reports are kept in order, so a test can check the count of each step.
        box.setCommodityCountInterface(reported::add);
    }

    @Test
    public void minusAndPlusStepTheCountReportItAndDisableAtTheBounds() {
        box.setCommodityMaxCount(3);
        // A count of 1 disables minus, since 1 is the lower bound. setCommodityCount does not
        // report, which is why the list holds only the three clicks, 2, 3 and 2.
        box.setCommodityCount(1);
        assertFalse(minus.isEnabled());
        plus.performClick();
        assertEquals(2, box.getCommodityCount());
        assertTrue(minus.isEnabled());
        assertTrue(plus.isEnabled());
        plus.performClick();
        assertEquals(3, box.getCommodityCount());
        assertFalse(plus.isEnabled());
        minus.performClick();
        assertEquals(2, box.getCommodityCount());
        assertEquals(List.of(2, 3, 2), reported);
    }

    @Test
    public void plusStaysUsableWithoutAMaximumAndBothStayUsableWithAMaximumOfTwo() {
        // Typing 7 with no maximum set keeps plus enabled.
        count.setText("7");
        assertTrue(plus.isEnabled());
        // With a maximum of 2, plus from 1 to 2 disables plus and enables minus. minus back to 1
        // enables plus again.
        box.setCommodityMaxCount(2);
        box.setCommodityCount(1);
        plus.performClick();
        assertTrue(minus.isEnabled());
        assertFalse(plus.isEnabled());
        minus.performClick();
        assertEquals(1, box.getCommodityCount());
        assertTrue(plus.isEnabled());
    }

    @Test
    public void typedCountsAreClampedToOneAndTheMaximumAndEmptyBecomesOne() {
        box.setCommodityMaxCount(5);
        // Typed text above the maximum is rewritten to it (9 becomes 5), zero is raised to 1, and
        // empty text also becomes 1.
        count.setText("9");
        assertEquals("5", count.getText().toString());
        assertFalse(plus.isEnabled());
        count.setText("0");
        assertEquals("1", count.getText().toString());
        assertFalse(minus.isEnabled());
        count.setText("");
        assertEquals("1", count.getText().toString());
    }

    @Test
    public void sizeAttributesAndEnableSwitchesApply() {
        float density = box.getResources().getDisplayMetrics().density;
        // Buttons default to 40 dp square, rounded to pixels. The field width is 1.2 times that,
        // truncated: at density 2, 80 × 1.2 = 96 px.
        assertEquals(Math.round(40 * density), minus.getLayoutParams().width);
        assertEquals(Math.round(40 * density), plus.getLayoutParams().height);
        assertEquals((int) (Math.round(40 * density) * 1.2), count.getLayoutParams().width);
        // The 18 sp size is truncated to whole pixels, rounded to whole dp and scaled back. The
        // expected value repeats that round trip, so it is not plain 18 sp.
        int textPx = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, box.getResources().getDisplayMetrics());
        assertEquals(Math.round(textPx / density) * density, count.getTextSize(), 0.01);

        // Disabling the box turns off the field and both buttons. Enabling only the input
        // afterwards leaves the buttons off.
        box.setInputBoxEnable(false);
        assertFalse(count.isEnabled() || minus.isEnabled() || plus.isEnabled());
        box.setInputEditEnable(true);
        assertTrue(count.isEnabled());
        assertFalse(minus.isEnabled() || plus.isEnabled());
    }
}
