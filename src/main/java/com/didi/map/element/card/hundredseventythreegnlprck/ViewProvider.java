package com.didi.map.element.card.hundredseventythreegnlprck;

import android.view.View;

public interface ViewProvider {

    View getView();
}
