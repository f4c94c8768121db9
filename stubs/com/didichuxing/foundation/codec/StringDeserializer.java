// Stand-in for the foundation RPC library (com.didichuxing.foundation): reads a response body as UTF-8 text.
package com.didichuxing.foundation.codec;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

public class StringDeserializer implements Deserializer {
    @Override
    public Object deserialize(InputStream in, Type type) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }
}
