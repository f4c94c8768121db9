package com.didi.map.element.card.hundredseventythreegnlprck;

public interface CardCallback {

    void onShow();

    void onHide();

    boolean isEnabled();

    default void onAttach() {

    }

}
