/*
 * Holds an event id and an integer type as public mutable fields.
 */
package com.didi.navi.core.model.event;

public class EventKey {
    public int eventId;
    public int type;
}
