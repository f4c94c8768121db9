/*
 * Abstract base for overlay options holding priority, visibility and clickability, which default
 * to 0, true and true; setters return this for chaining.
 */
package com.didi.common.map.api;

public abstract class OverlayOptions {
    protected int priority = 0;

    /**
     * 此覆盖物是否可见
     */
    protected boolean visible = true;

    /**
     * 此覆盖物是否可点击
     */
    protected boolean clickable = true;

    /**
     * Setters return OverlayOptions, so in a subclass chain such as sub.setPriority(1), any
     * further subclass setters need a cast.
     */
    public OverlayOptions setPriority(int priority) {
        this.priority = priority;
        return this;
    }

    public int getPriority() {
        return priority;
    }

    public OverlayOptions setVisible(boolean visible) {
        this.visible = visible;
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    public OverlayOptions setClickable(boolean clickable) {
        this.clickable = clickable;
        return this;
    }

    public boolean isClickable() {
        return clickable;
    }

}
