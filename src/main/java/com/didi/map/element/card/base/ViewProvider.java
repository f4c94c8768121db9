/*
 * Supplies an Android View on demand through one getter.
 */
package com.didi.map.element.card.base;

import android.view.View;

public interface ViewProvider {

    View getView();
}
