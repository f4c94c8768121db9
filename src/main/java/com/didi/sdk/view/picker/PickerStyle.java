package com.didi.sdk.view.picker;

/**
 * 选择器弹窗面板的样式：背景（drawable，否则为颜色）及圆角半径（px）。
 */
public class PickerStyle {

    public int backgroundResId;

    public int backgroundColor;

    public int cornerRadius;
}
