// Stand-in for the navigation/map engine type StreamSerializable (used only as a type by the adapters).
package com.didi.hawiinav.common.io;

public interface StreamSerializable {
    void writeToStream(java.io.DataOutputStream out) throws Exception;

    void readFromStream(java.io.DataInputStream in) throws Exception;
}
