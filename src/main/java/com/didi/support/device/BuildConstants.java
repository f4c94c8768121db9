/*
 * Non-instantiable holder whose private constructor blocks instances; it declares no members.
 */
package com.didi.support.device;

public final class BuildConstants {

    private BuildConstants() {
    }
}
