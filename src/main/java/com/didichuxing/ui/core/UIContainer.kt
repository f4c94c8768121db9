/*
 * Declares a contract for objects that can supply a UIHandler, or none.
 */
package com.didichuxing.ui.core

interface UIContainer {
    /**
     * The nullable return lets an implementer report that no handler exists.
     */
    fun getUIHandler(): UIHandler?
}
