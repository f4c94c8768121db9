package com.didi.nav.sdk.common.contract;

public interface RoadConditionController {
}
