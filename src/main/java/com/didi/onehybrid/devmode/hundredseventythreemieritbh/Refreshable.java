package com.didi.onehybrid.devmode.hundredseventythreemieritbh;

public interface Refreshable {
    void refresh();
}
