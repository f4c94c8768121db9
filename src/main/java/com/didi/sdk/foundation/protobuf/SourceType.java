package com.didi.sdk.foundation.protobuf;

/** 定位上报来自哪个 App。 */
public enum SourceType {
    SourceTypeRalterix
}
