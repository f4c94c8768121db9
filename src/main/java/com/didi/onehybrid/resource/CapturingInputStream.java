/*
 * Wraps a buffered stream, copying every byte read into an in-memory buffer, and on close reports
 * to the listener whether end of stream was reached, along with the copied bytes.
 */
package com.didi.onehybrid.resource;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.WeakReference;

/**
 * 捕获字节流，关闭时通过监听器回调已读取的字节流内容
 *
 * @hide
 */
@Deprecated
public class CapturingInputStream extends InputStream {

    public interface OnCloseListener {
        void onClosed(boolean finished, ByteArrayOutputStream capturedByteBuffer);
    }

    private WeakReference<OnCloseListener> listenerRef;
    private BufferedInputStream            source;
    private ByteArrayOutputStream          buffer;
    private boolean finished = false;

    public CapturingInputStream(BufferedInputStream stream) {
        this.source = stream;
        buffer = new ByteArrayOutputStream();
    }

    public void setListener(OnCloseListener listener) {
        listenerRef = new WeakReference<>(listener);
    }

    /**
     * Bulk reads inherited from InputStream go through this single-byte method, so every byte
     * handed to the caller is also copied into the buffer.
     */
    @Override
    public int read() throws IOException {
        int b = source.read();
        if (b != -1) {
            buffer.write(b);
        } else {
            // Set once -1 is seen, meaning the whole source was consumed; closing before that
            // point reports false.
            finished = true;
        }
        return b;
    }

    @Override
    public void close() throws IOException {
        source.close();
        if (null != listenerRef) {
            OnCloseListener listener = listenerRef.get();
            if (null != listener) {
                listener.onClosed(finished, buffer);
            }
        }
        buffer = null;
    }
}
