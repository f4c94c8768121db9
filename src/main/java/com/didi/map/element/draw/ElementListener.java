/*
 * Ready callbacks for elements, with or without an ElementData argument.
 */
package com.didi.map.element.draw;

import com.didi.map.element.draw.model.ElementData;

public interface ElementListener {

    void onElementReady();

    void onElementReady(ElementData element);
}
