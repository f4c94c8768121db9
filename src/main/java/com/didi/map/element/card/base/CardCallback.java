/*
 * Show, hide and enabled hooks for a card; onAttach is optional and does nothing by default.
 */
package com.didi.map.element.card.base;

public interface CardCallback {

    void onShow();

    void onHide();

    boolean isEnabled();

    default void onAttach() {

    }

}
