// Stand-in for the foundation RPC library (com.didichuxing.foundation): reads a response body into the callback's type.
package com.didichuxing.foundation.codec;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;

public interface Deserializer {
    Object deserialize(InputStream in, Type type) throws IOException;
}
