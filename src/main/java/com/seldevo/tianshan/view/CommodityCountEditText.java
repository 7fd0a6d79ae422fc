/*
 * A quantity picker made of a minus button, a numeric text field and a plus button, inflated from
 * a layout and sized from the countButtonSize and countTextSize attributes. The view registers
 * itself as the field's TextWatcher. Every text change therefore passes through onTextChanged,
 * whether it was typed, set by the buttons or set by setCommodityCount. onTextChanged clamps the
 * number to 1..maxCount and enables or disables the buttons to match. The buttons only add or
 * subtract one and write the result back, leaving the clamping to that watcher. There is no upper
 * limit until setCommodityMaxCount gives maxCount a value of 1 or more.
 */
package com.seldevo.tianshan.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.seldevo.tianshan.R;
import com.seldevo.tianshan.utils.DensityUtil;
import com.seldevo.tianshan.utils.ShowShoppingNumberUtil;

/**
 * 自定义商品购买数量工具
 */
public class CommodityCountEditText extends LinearLayout implements TextWatcher, View.OnClickListener {

    /**
     * The watcher installed through setTextChangedListener, kept so that the next call can remove
     * it first.
     */
    private TextWatcher mTextWatcher;
    private TintableImageView tivCountMinus;
    private EditText etCommodityCount;
    private TintableImageView tivCountPlus;
    /**
     * Upper limit on the count; 0, the default, means that no limit is enforced.
     */
    private int maxCount;
    private int buttonSize;
    private int editTextSize;
    private OnCommodityCount onCommodityCount;

    private void assignViews(View view) {
        // The buttons are square at buttonSize pixels and the field is 1.2 times as wide; for
        // example, 40px buttons give a 48px field.
        LayoutParams countButtonParams = new LayoutParams(buttonSize, buttonSize);
        LayoutParams countEditTextParams = new LayoutParams((int) (buttonSize * 1.2), LayoutParams.MATCH_PARENT);

        tivCountMinus = (TintableImageView) view.findViewById(R.id.tiv_count_minus);
        etCommodityCount = (EditText) view.findViewById(R.id.et_commodity_count);
        tivCountPlus = (TintableImageView) view.findViewById(R.id.tiv_count_plus);

        tivCountMinus.setLayoutParams(countButtonParams);
        tivCountPlus.setLayoutParams(countButtonParams);
        etCommodityCount.setLayoutParams(countEditTextParams);
        // editTextSize is read in pixels, so it is converted to dip before setTextSize, which by
        // default reads its argument as sp.
        etCommodityCount.setTextSize(DensityUtil.px2dip(getContext(), editTextSize));

        etCommodityCount.setSingleLine();

        // This view's own onTextChanged does the clamping and the button state for every change of
        // the field.
        etCommodityCount.addTextChangedListener(this);
        tivCountMinus.setOnClickListener(this);
        tivCountPlus.setOnClickListener(this);
    }

    public interface OnCommodityCount {
        void onCommodityCounts(int counts);
    }

    public void setCommodityCountInterface(OnCommodityCount onCommodityCount) {
        this.onCommodityCount = onCommodityCount;
    }

    /**
     * Adds a further watcher alongside the built-in one; unlike setTextChangedListener, it keeps
     * the watchers added earlier.
     */
    public void addTextChangedListener(TextWatcher tw) {
        etCommodityCount.addTextChangedListener(tw);
    }

    /**
     * add a textWatcher here
     *
     * @param textWatcher
     */
    public void setTextChangedListener(TextWatcher textWatcher) {
        // 已经添加过一个textWatcher的话就将它先移除
        etCommodityCount.removeTextChangedListener(mTextWatcher);
        mTextWatcher = textWatcher;
        etCommodityCount.addTextChangedListener(textWatcher);
    }

    /**
     * remove the given textWatcher
     *
     * @param textWatcher
     */
    public void removeTextChangedListener(TextWatcher textWatcher) {
        etCommodityCount.removeTextChangedListener(textWatcher);
    }

    public CommodityCountEditText(Context context) {
        this(context, null);
    }

    public CommodityCountEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommodityCountEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Both attributes are pixel sizes; unset ones fall back to the back_image_width_normal and
        // text_size_xlarge dimensions.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommodityCountEditText, defStyle, 0);
        buttonSize = array.getDimensionPixelSize(R.styleable.CommodityCountEditText_countButtonSize,
                getResources().getDimensionPixelSize(R.dimen.back_image_width_normal));
        editTextSize = array.getDimensionPixelSize(R.styleable.CommodityCountEditText_countTextSize,
                getResources().getDimensionPixelSize(R.dimen.text_size_xlarge));
        array.recycle();

        // Inflated without attaching, so that assignViews can set the children's layout params
        // before addView adds the layout.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_commodity_count_edittext, this, false);
        assignViews(view);
        addView(view);
    }

    public void setCommodityCount(int commodityCount) {
        etCommodityCount.setText(commodityCount + "");
    }

    public int getCommodityCount() {
        // Parses the field's text; onTextChanged writes 1 when the text becomes empty, because
        // Integer.valueOf would otherwise throw NumberFormatException here.
        return Integer.valueOf(etCommodityCount.getText().toString());
    }

    public int getCommodityMaxCount() {
        return maxCount;
    }

    /**
     * 商品最大购买数量
     *
     * @param maxCount 商品最大数量
     */
    public void setCommodityMaxCount(int maxCount) {
        // A limit below 1 only disables the plus button and keeps the previous maxCount; for
        // example, setCommodityMaxCount(0) after a limit of 5 leaves the limit at 5.
        if (maxCount < 1) {
            tivCountPlus.setEnabled(false);
        } else {
            this.maxCount = maxCount;
        }
    }

    /**
     * 设置商品数量操作是否可用
     *
     * @param isEnable
     */
    public void setInputBoxEnable(boolean isEnable) {
        etCommodityCount.setEnabled(isEnable);
        tivCountMinus.setEnabled(isEnable);
        tivCountPlus.setEnabled(isEnable);
    }

    /**
     * 设置商品数量输入框是否可用
     *
     * @param isEnable
     */
    public void setInputEditEnable(boolean isEnable) {
        // Only the text field changes; the buttons keep their current state.
        etCommodityCount.setEnabled(isEnable);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Empty text counts as 1; writing "1" below re-enters this method with the new text.
        int counts = 1;
        if (TextUtils.isEmpty(s)) {
            etCommodityCount.setText("1");
        } else {
            counts = Integer.valueOf(s.toString());
        }
        // 输入的数量大于最大值时自动修改数量为最大值
        if (counts < 1) {
            counts = 1;
            // setCommodityCount changes the text again, so this method runs a second time with the
            // clamped value. For example, typing 9 with maxCount 5 writes "5", and the nested call
            // then sets the buttons for 5.
            setCommodityCount(counts);
        } else if (counts > maxCount && maxCount > 0) {
            counts = maxCount;
            setCommodityCount(counts);
        }
        // At 1 minus is disabled and above 1 enabled; plus is disabled at the maximum and enabled
        // below it. Without a maximum (0) plus is left as it is.
        if (counts <= 1) {
            tivCountMinus.setEnabled(false);
        }
        if (counts >= maxCount && maxCount > 0) {
            tivCountPlus.setEnabled(false);
        }
        if (counts > 1) {
            tivCountMinus.setEnabled(true);
        }
        if (counts < maxCount) {
            tivCountPlus.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * 购买数量进行调整
     */
    @Override
    public void onClick(View v) {
        // An empty field is first reset to 1, so that the parse below has a number to read.
        if (TextUtils.isEmpty(etCommodityCount.getText().toString())) {
            etCommodityCount.setText("1");
        }
        int currentCount = Integer.valueOf(etCommodityCount.getText().toString());
        switch (v.getId()) {
            case R.id.tiv_count_minus:
                currentCount--;
                break;
            case R.id.tiv_count_plus:
                currentCount++;
                break;
        }
        // The listener gets the new count before the text is written, so it sees the value before
        // onTextChanged clamps it.
        if (onCommodityCount != null) {
            onCommodityCount.onCommodityCounts(currentCount);
        }
        // Writing the text runs onTextChanged, which clamps the value and updates the buttons.
        etCommodityCount.setText(currentCount + "");
        ShowShoppingNumberUtil.showNumber();
    }


}
