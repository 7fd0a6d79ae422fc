/*
 * Places an AlmightyRecyclerView, 500 px tall, in a launched activity and feeds it fifty rows of
 * 100 px. The test checks position lookups, the entry animation of rows scrolled into view,
 * switching the load-more footer on and off, and setting an empty view from a layout. The helper
 * clears animations, scrolls, then collects the adapter positions of rows carrying an animation,
 * so each call sees only what its own scroll started.
 */
package com.seldevo.tianshan.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.marshalchen.ultimaterecyclerview.UltimateRecyclerviewViewHolder;
import com.marshalchen.ultimaterecyclerview.UltimateViewAdapter;
import com.seldevo.tianshan.AppTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Set;
import java.util.TreeSet;

@RunWith(RobolectricTestRunner.class)
public class AlmightyRecyclerViewTest extends AppTestBase {

    /** Fifty rows of 100 px */
    static class Rows extends UltimateViewAdapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder getViewHolder(View view) {
            return new UltimateRecyclerviewViewHolder(view);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
            TextView row = new TextView(parent.getContext());
            row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
            return new UltimateRecyclerviewViewHolder(row);
        }

        @Override
        public int getAdapterItemCount() {
            // Fifty rows against a 500 px list means rows 0 to 4 fill the first screen.
            return 50;
        }

        @Override
        public long generateHeaderId(int position) {
            return -1;
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        }

        @Override
        public RecyclerView.ViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
            return null;
        }

        @Override
        public void onBindHeaderViewHolder(RecyclerView.ViewHolder holder, int position) {
        }
    }

    private AlmightyRecyclerView list;

    /** Scrolls the inner list and returns the adapter positions of the rows that started an animation */
    private Set<Integer> scrollAndGetAnimated(int dy) {
        // The row views are children of the inner mRecyclerView, so children are counted and
        // scrolled there.
        RecyclerView inner = list.mRecyclerView;
        for (int i = 0; i < inner.getChildCount(); i++) {
            // Clearing first keeps an animation still attached from an earlier scroll from being
            // counted again.
            inner.getChildAt(i).clearAnimation();
        }
        inner.scrollBy(0, dy);
        Set<Integer> animated = new TreeSet<>();
        for (int i = 0; i < inner.getChildCount(); i++) {
            if (inner.getChildAt(i).getAnimation() != null) {
                // Once the list has scrolled, child index and adapter position differ, so the
                // position is looked up for each view.
                animated.add(list.getChildAdapterPosition(inner.getChildAt(i)));
            }
        }
        return animated;
    }

    @Test
    public void listGivesPositionsSwitchesLoadMoreShowsEmptyViewAndAnimatesRowsScrolledIntoView() {
        Activity activity = launch();
        list = new AlmightyRecyclerView(activity);
        ((ViewGroup) activity.findViewById(android.R.id.content)).addView(list,
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 500));
        list.setLayoutManager(new LinearLayoutManager(activity));
        Rows rows = new Rows();
        list.setAdapter(rows);
        // Idling runs the posted first layout, so the row children exist before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        View third = list.mRecyclerView.getChildAt(2);
        assertEquals(2, list.getChildAdapterPosition(third));
        assertEquals(2, list.getChildLayoutPosition(third));

        // Scrolling 300 px from the top shows rows 3 to 7, and only the newly seen rows 5, 6 and 7
        // animate. Scrolling back shows rows 0 to 4, which were seen before, so nothing animates.
        assertEquals(Set.of(5, 6, 7), scrollAndGetAnimated(300));
        assertEquals(Set.of(), scrollAndGetAnimated(-300));
        list.setShouldOnlyAnimateNewItems(false);
        // With only-new-items animation switched off, rows 5 to 7 animate again when they
        // re-enter.
        assertEquals(Set.of(5, 6, 7), scrollAndGetAnimated(300));

        list.setEnableLoadMore();
        // Enabling load more adds one footer item to the adapter's count: 50 + 1 = 51.
        assertEquals(51, rows.getItemCount());
        assertNotNull(rows.getCustomLoadMoreView().findViewById(com.marshalchen.ultimaterecyclerview.R.id.bottom_progress_bar));
        list.setDisableLoadMore();
        // After disabling, a custom load-more view still exists but no longer holds the progress
        // bar.
        assertNull(rows.getCustomLoadMoreView().findViewById(com.marshalchen.ultimaterecyclerview.R.id.bottom_progress_bar));

        list.setEmptyView(android.R.layout.simple_list_item_1);
        // simple_list_item_1 has a TextView as its root, so the inflated empty view is that
        // TextView.
        assertTrue(list.getEmptyView() instanceof TextView);
    }
}
