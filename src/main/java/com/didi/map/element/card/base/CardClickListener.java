/*
 * Card click hooks, with or without the clicked View.
 */
package com.didi.map.element.card.base;

import android.view.View;

public interface CardClickListener {

    void onClick();

    void onClick(View view);
}
