package com.didi.sdk.view.picker;

import android.content.Context;
import android.widget.NumberPicker;

import java.util.List;

/**
 * 选择器的一个滚轮：按文本显示各项，其中一项被选中。
 */
public class PickerView extends NumberPicker {

    public PickerView(Context context) {
        super(context);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        setWrapSelectorWheel(false);
    }

    void setItems(List<?> items) {
        String[] texts = new String[Math.max(1, items.size())];
        texts[0] = "";
        for (int i = 0; i < items.size(); i++) {
            texts[i] = String.valueOf(items.get(i));
        }
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
    }

    public void setSelectedIndex(int index) {
        setValue(Math.max(getMinValue(), Math.min(getMaxValue(), index)));
    }

    public int getSelectedIndex() {
        return getValue();
    }
}
