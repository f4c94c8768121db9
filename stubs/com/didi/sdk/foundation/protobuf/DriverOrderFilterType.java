// Stand-in for the order protocol's filter types (Wire 1 enum generated from the order protos); values as FilterType names them.
package com.didi.sdk.foundation.protobuf;

import com.squareup.wire.ProtoEnum;

public enum DriverOrderFilterType implements ProtoEnum {
    DriverOrderFilterTypeA(3),
    DriverOrderFilterTypeB(4);

    private final int value;

    DriverOrderFilterType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
