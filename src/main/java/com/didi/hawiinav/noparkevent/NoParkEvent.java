/*
 * Read-only snapshot of one no-parking event along a route. It holds a display state and a flash
 * state, top and bottom text, and the start, end and driver icon positions with their coordinate
 * indices. It also holds event, route and link ids, a force-update flag, scale and zoom. The
 * constructor is private and there are no setters, so instances come only from Builder. Builder
 * collects values through chained setters, and build copies all sixteen of them into a new event.
 */
package com.didi.hawiinav.noparkevent;

import com.didi.map.outer.model.LatLng;

public class NoParkEvent {
    /**
     * Display states. An event built without setState has state 0, STATE_NONE, and nothing checks
     * that a value passed in is one of these five.
     */
    public static final int STATE_NONE = 0;
    public static final int STATE_NORMAL = 1;
    public static final int STATE_NEAR = 2;
    public static final int STATE_ARRIVING = 3;
    public static final int STATE_ARRIVED = 4;

    /**
     * Flash states, kept separately from state; an event built without setFlashState has 0,
     * FLASH_NONE.
     */
    public static final int FLASH_NONE = 0;
    public static final int FLASH_APPROACHING = 1;
    public static final int FLASH_PASSED = 2;
    public static final int FLASH_DONE = 3;

    /**
     * Meant to hold a STATE_* value, with flashState holding a FLASH_* value, but any int is
     * accepted and stored as given.
     */
    private int state;
    private int flashState;
    /**
     * the content of the top.
     */
    private String topContent;
    /**
     * the content of the bottom.
     */
    private String bottomContent;
    /**
     * the coordinate of start point .
     */
    private LatLng startPos;
    /**
     * the coordinate index of the start point.
     */
    private int startCoorIdx;
    /**
     * the coordinate of end point.
     */
    private LatLng endPos;
    private float scale;
    /**
     * the coordinate index of the end point.
     */
    private int endCoorIdx;
    /**
     * the coordinate index of the driver icon.
     */
    private int iconCoorIdx;
    /**
     * the position of driver icon .
     */
    private LatLng iconPos;
    /**
     * the id of event.
     */
    private int eventId;

    /**
     * the id of route.
     */
    private long routeId;
    /**
     * the id of link.
     */
    private long linkId;

    /**
     * 是否需要强制更新
     */
    private boolean forceUpdate;

    /**
     * Like scale, this is 0.0f when the builder never calls setZoom.
     */
    private float zoom;

    /**
     * Private, so events are created only through Builder.build.
     */
    private NoParkEvent() {
    }

    public int getState() {
        return state;
    }

    public int getFlashState() {
        return flashState;
    }

    public String getTopContent() {
        return topContent;
    }

    public String getBottomContent() {
        return bottomContent;
    }

    /**
     * Returns the same LatLng object the builder received; build assigns the reference and does
     * not copy it.
     */
    public LatLng getStartPos() {
        return startPos;
    }

    public int getStartCoorIdx() {
        return startCoorIdx;
    }

    public LatLng getEndPos() {
        return endPos;
    }

    public int getEndCoorIdx() {
        return endCoorIdx;
    }

    public int getIconCoorIdx() {
        return iconCoorIdx;
    }

    public LatLng getIconPos() {
        return iconPos;
    }

    public int getEventId() {
        return eventId;
    }

    public long getRouteId() {
        return routeId;
    }

    public long getLinkId() {
        return linkId;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public float getScale() {
        return scale;
    }

    public float getZoom() {
        return zoom;
    }

    @Override
    public String toString() {
        // Lists fourteen of the sixteen fields; scale and zoom are left out, so two events that
        // differ only in those print the same text.
        return "NoParkEvent{" +
                "state=" + state +
                ", flashState=" + flashState +
                ", topContent='" + topContent + '\'' +
                ", bottomContent='" + bottomContent + '\'' +
                ", startPos=" + startPos +
                ", startCoorIdx=" + startCoorIdx +
                ", endPos=" + endPos +
                ", endCoorIdx=" + endCoorIdx +
                ", iconCoorIdx=" + iconCoorIdx +
                ", iconPos=" + iconPos +
                ", eventId=" + eventId +
                ", routeId=" + routeId +
                ", linkId=" + linkId +
                ", forceUpdate=" + forceUpdate +
                '}';
    }


    /**
     * Mutable collector for event values. Each setter returns this for chaining, and fields never
     * set keep Java defaults (0, null, false). One Builder can be reused, because every build call
     * creates a new event from the current values.
     */
    public static class Builder {
        private int state;
        private int flashState;
        private String topContent;
        private String bottomContent;
        private LatLng startPos;
        private int startCoorIdx;
        private LatLng endPos;
        private int endCoorIdx;
        private int iconCoorIdx;
        private LatLng iconPos;
        private int eventId;
        private long routeId;
        private long linkId;
        private boolean forceUpdate;
        private float scale;
        private float zoom;

        public Builder setState(int state) {
            this.state = state;
            return this;
        }

        public Builder setFlashState(int flashState) {
            this.flashState = flashState;
            return this;
        }

        public Builder setTopContent(String topContent) {
            this.topContent = topContent;
            return this;
        }

        public Builder setBottomContent(String bottomContent) {
            this.bottomContent = bottomContent;
            return this;
        }

        /**
         * Stores the reference as given; a null position is accepted and passed through to the
         * event unchanged.
         */
        public Builder setStartPos(LatLng startPos) {
            this.startPos = startPos;
            return this;
        }

        public Builder setStartCoorIdx(int startCoorIdx) {
            this.startCoorIdx = startCoorIdx;
            return this;
        }

        public Builder setEndPos(LatLng endPos) {
            this.endPos = endPos;
            return this;
        }

        public Builder setEndCoorIdx(int endCoorIdx) {
            this.endCoorIdx = endCoorIdx;
            return this;
        }

        public Builder setIconCoorIdx(int iconCoorIdx) {
            this.iconCoorIdx = iconCoorIdx;
            return this;
        }

        public Builder setIconPos(LatLng iconPos) {
            this.iconPos = iconPos;
            return this;
        }

        public Builder setEventId(int eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder setRouteId(long routeId) {
            this.routeId = routeId;
            return this;
        }

        public Builder setLinkId(long linkId) {
            this.linkId = linkId;
            return this;
        }

        public Builder setForceUpdate(boolean forceUpdate) {
            this.forceUpdate = forceUpdate;
            return this;
        }

        public Builder setScale(float scale) {
            this.scale = scale;
            return this;
        }

        public Builder setZoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        /**
         * Each call creates a new event, so setter calls made later do not change events already
         * built, although LatLng objects stay shared between the builder and its events.
         */
        public NoParkEvent build() {

            // The assignments below follow a different order from the field declarations, but each
            // of the sixteen fields is assigned exactly once.
            NoParkEvent event = new NoParkEvent();
            event.state = this.state;
            event.topContent = this.topContent;
            event.bottomContent = this.bottomContent;
            event.startPos = this.startPos;
            event.startCoorIdx = this.startCoorIdx;
            event.scale = this.scale;
            event.endPos = this.endPos;
            event.endCoorIdx = this.endCoorIdx;
            event.zoom = this.zoom;
            event.iconPos = this.iconPos;
            event.iconCoorIdx = this.iconCoorIdx;
            event.flashState = this.flashState;
            event.eventId = this.eventId;
            event.routeId = this.routeId;
            event.linkId = this.linkId;
            event.forceUpdate = this.forceUpdate;

            return event;
        }
    }

}
