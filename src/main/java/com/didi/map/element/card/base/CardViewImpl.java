/*
 * ViewProvider with a settable View and an optional label.
 */
package com.didi.map.element.card.base;

import android.view.View;

public class CardViewImpl implements ViewProvider {

    private String label;
    /**
     * Stays null until setView is called, so getView can return null.
     */
    private View view;

    public CardViewImpl() {
    }

    public CardViewImpl(String label) {
        this.label = label;
    }

    @Override
    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }
}
