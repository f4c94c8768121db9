package com.didi.common.map.model.collision;

/** 当前所用地图的碰撞 marker，连同创建它的 options。 */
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
