package com.didi.sdk.business.api;

import java.util.List;

public interface DriverInfoServiceInitConfig {

    List<DriverInfoServiceProvider.Law> getLawList();

    boolean isPrivacyProtocolSigned();
}
