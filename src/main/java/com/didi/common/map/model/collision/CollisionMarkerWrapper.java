package com.didi.common.map.model.collision;

/** A collision marker of whichever map is in use, with the options it was made from. */
public class CollisionMarkerWrapper {

    public interface CollisionClickListener {
        void onClick();

        void onClickAt(float x, float y);
    }

    private final CollisionMarkerDelegate delegate;
    private CollisionOptions options;

    public CollisionMarkerWrapper(CollisionMarkerDelegate delegate) {
        this.delegate = delegate;
    }

    public void setOptions(CollisionOptions options) {
        this.options = options;
    }

    public CollisionMarkerDelegate getDelegate() {
        return delegate;
    }
}
