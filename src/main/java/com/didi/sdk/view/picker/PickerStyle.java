package com.didi.sdk.view.picker;

/**
 * The look of a picker dialog's panel: its background (a drawable, else a colour) and corner radius (px).
 */
public class PickerStyle {

    public int backgroundResId;

    public int backgroundColor;

    public int cornerRadius;
}
