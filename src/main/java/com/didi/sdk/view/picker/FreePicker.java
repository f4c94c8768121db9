package com.didi.sdk.view.picker;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.peltelin.driver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部弹窗，含一个滚轮，上下为子类提供的 header 与 footer；
 * {@link #notifySelectConfirm()} 把选中项及其序号交给 {@link #onSelectConfirm}。
 */
public abstract class FreePicker<T> extends DialogFragment {

    private View header;
    private View footer;
    private PickerStyle style;
    private IPickerDataInject<T> dataInject;
    private List<T> items = new ArrayList<>();
    private final List<PickerView> pickerViews = new ArrayList<>();
    private View rootView;

    public void setHeader(View header) {
        this.header = header;
    }

    public void setFooter(View footer) {
        this.footer = footer;
    }

    public void setStyle(PickerStyle style) {
        this.style = style;
    }

    public void setPickerData(IPickerDataInject<T> inject) {
        this.dataInject = inject;
        if (rootView != null) {
            refreshItems();
        }
    }

    public List<PickerView> getPickerViews() {
        return pickerViews;
    }

    public View getRootView() {
        return rootView;
    }

    public int[] currentSelectedIndexes() {
        int[] indexes = new int[pickerViews.size()];
        for (int i = 0; i < indexes.length; i++) {
            indexes[i] = pickerViews.get(i).getSelectedIndex();
        }
        return indexes;
    }

    /** 把每个滚轮的选中项及其序号交给 {@link #onSelectConfirm}。 */
    public void notifySelectConfirm() {
        int[] indexes = currentSelectedIndexes();
        List<T> selected = new ArrayList<>();
        for (int index : indexes) {
            if (index < items.size()) {
                selected.add(items.get(index));
            }
        }
        onSelectConfirm(selected.isEmpty() ? null : selected, indexes);
    }

    protected abstract void onSelectConfirm(List<T> columnData, int[] columnIndex);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.picker_free_dialog, container, false);
        initView();
        return rootView;
    }

    /** 填充弹窗：header、滚轮、footer 及面板样式。 */
    protected void initView() {
        addInto(R.id.picker_header, header);
        addInto(R.id.picker_footer, footer);
        LinearLayout wheels = rootView.findViewById(R.id.time_picker);
        pickerViews.clear();
        wheels.removeAllViews();
        PickerView wheel = new PickerView(rootView.getContext());
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        pickerViews.add(wheel);
        refreshItems();
        if (style != null) {
            Drawable bg = style.backgroundResId != 0
                    ? ContextCompat.getDrawable(rootView.getContext(), style.backgroundResId)
                    : new GradientDrawable();
            if (bg instanceof GradientDrawable) {
                bg = bg.mutate();
                if (style.backgroundResId == 0) {
                    ((GradientDrawable) bg).setColor(style.backgroundColor);
                }
                ((GradientDrawable) bg).setCornerRadius(style.cornerRadius);
            }
            rootView.setBackground(bg);
        }
    }

    private void refreshItems() {
        List<T> data = dataInject == null ? null : dataInject.getData(items);
        items = data == null ? new ArrayList<>() : new ArrayList<>(data);
        for (PickerView view : pickerViews) {
            view.setItems(items);
        }
    }

    private void addInto(int containerId, View child) {
        FrameLayout container = rootView.findViewById(containerId);
        if (child != null) {
            if (child.getParent() instanceof ViewGroup) {
                ((ViewGroup) child.getParent()).removeView(child);
            }
            container.addView(child);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog() == null ? null : getDialog().getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
