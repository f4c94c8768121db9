// Stand-in for the DiDi push SDK's raw uplink message: the bytes to send.
package com.didi.sdk.protobuf;

public final class BinaryMsg {

    public final byte[] bytes;

    public BinaryMsg(byte[] bytes) {
        this.bytes = bytes;
    }
}
