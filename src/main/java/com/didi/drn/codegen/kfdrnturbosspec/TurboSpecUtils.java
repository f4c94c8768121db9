/*
 * Non-instantiable class: a private constructor and no other members.
 */
package com.didi.drn.codegen.kfdrnturbosspec;

public final class TurboSpecUtils {
    private TurboSpecUtils() {
    }
}
