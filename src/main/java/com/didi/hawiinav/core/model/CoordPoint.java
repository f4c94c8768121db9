/*
 * Mutable pair of double coordinates in public fields, both 0.0 until set.
 */
package com.didi.hawiinav.core.model;

public final class CoordPoint {
    public double coordX;
    public double coordY;
}
