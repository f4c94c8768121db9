package com.didi.common.map.api;

import android.graphics.Bitmap;

public interface MapIcon {

    /**
     * set a icon
     *
     * @param itemIcon, item icon
     */
    void setIcon(Bitmap itemIcon, com.didi.common.map.model.Anchor anchor);

    /**
     * remove a icon
     */
    void removeIcon();

    String getIconId();
}
