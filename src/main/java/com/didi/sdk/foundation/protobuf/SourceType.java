package com.didi.sdk.foundation.protobuf;

/** Which app a location report comes from. */
public enum SourceType {
    SourceTypeRalterix
}
