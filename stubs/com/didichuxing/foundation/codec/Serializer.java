// Stand-in for the foundation RPC library (com.didichuxing.foundation): writes a request body.
package com.didichuxing.foundation.codec;

import java.io.IOException;

public interface Serializer {
    byte[] serialize(Object value) throws IOException;
}
