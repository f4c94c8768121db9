/*
 * Carries one traffic event as a mutable bean: an id, two point lists, a length, title and
 * description text, start and end times, and a list of labelled text items each spanning a start
 * and end offset. The fields are package-private, so code in this package can read or write them
 * directly as well as through the accessors.
 */
package com.didi.navi.outer.traffic;

import com.didi.map.core.point.GeoPoint;

import java.util.ArrayList;
import java.util.List;

public class EventDetail {

    long eventId;
    /**
     * All three lists start empty rather than null, so a fresh instance can be iterated or
     * appended to before any setter runs.
     */
    List<GeoPoint> points = new ArrayList<>();
    List<GeoPoint> path = new ArrayList<>();
    long length;
    String description;
    String title;
    long startTime;
    long endTime;
    List<EventItem> items = new ArrayList<>();

    /**
     * Static nested, so items exist without an enclosing detail; the setters keep whatever offsets
     * they receive without comparing start to end.
     */
    public static class EventItem {
        String label;
        String text;
        long startOffset;
        long endOffset;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public long getStartOffset() {
            return startOffset;
        }

        public void setStartOffset(long startOffset) {
            this.startOffset = startOffset;
        }

        public long getEndOffset() {
            return endOffset;
        }

        public void setEndOffset(long endOffset) {
            this.endOffset = endOffset;
        }
    }

    public long getEventId() {
        return eventId;
    }

    public void setEventId(long eventId) {
        this.eventId = eventId;
    }

    /**
     * Returns the held list itself, so adding to the result changes this event.
     */
    public List<GeoPoint> getPoints() {
        return points;
    }

    /**
     * Stores the caller's list itself, so later changes to it show here; passing null replaces the
     * default empty list.
     */
    public void setPoints(List<GeoPoint> points) {
        this.points = points;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public List<GeoPoint> getPath() {
        return path;
    }

    public void setPath(List<GeoPoint> path) {
        this.path = path;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public List<EventItem> getItems() {
        return items;
    }

    public void setItems(List<EventItem> items) {
        this.items = items;
    }
}
