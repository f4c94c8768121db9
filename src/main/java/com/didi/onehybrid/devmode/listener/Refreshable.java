/*
 * Declares a single no-argument refresh callback for implementers to supply.
 */
package com.didi.onehybrid.devmode.listener;

public interface Refreshable {
    void refresh();
}
