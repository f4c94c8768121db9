/*
 * Route event point that adds a kind code and a text to RoutePoint, and declares the stream read
 * and write of StreamSerializable.
 */
package com.didi.hawiinav.route.model;

import com.didi.hawiinav.common.io.StreamSerializable;

import java.io.DataInputStream;
import java.io.DataOutputStream;

/**
 * Route's event point
 */
public class RouteEvent extends RoutePoint implements StreamSerializable {

    public static final int KIND_ENTER = 1;
    public static final int KIND_EXIT = 2;
    public static final int KIND_MERGE = 3;
    public static final int KIND_KEEP = 4;
    /**
     * Defaults to 0, which matches none of the KIND_ constants.
     */
    public int kind = 0;
    public String text;

    @Override
    public void writeToStream(DataOutputStream out) throws Exception {
    }

    @Override
    public void readFromStream(DataInputStream in) throws Exception {
    }
}
