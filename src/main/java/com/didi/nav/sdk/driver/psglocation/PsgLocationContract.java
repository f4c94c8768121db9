package com.didi.nav.sdk.driver.psglocation;

public interface PsgLocationContract {
    interface LocationView {
    }
}
