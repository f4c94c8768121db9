// Stand-in for the DiDi push SDK: no long connection; it keeps the connection state and token, records the uplink
// messages, and hands each raw downlink message that a caller delivers to the receive listeners in META-INF/services.
package com.didi.sdk.push;

import com.didichuxing.foundation.spi.ServiceLocator;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public final class PushApiProvider {

    /** One uplink message handed to {@code send}. */
    public static final class Sent {
        public final int type;
        public final byte[] bytes;

        Sent(int type, byte[] bytes) {
            this.type = type;
            this.bytes = bytes;
        }
    }

    private static final PushApiProvider INSTANCE = new PushApiProvider();

    private volatile boolean started, connected, paused;
    private volatile boolean enabled = true;
    private long seq;
    private final List<Sent> sent = new CopyOnWriteArrayList<>();

    public static PushApiProvider getInstance() {
        return INSTANCE;
    }

    /** Hands a raw downlink message to the receive listeners (a {@link PushKey} one only gets its own type); returns how many took it. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public int deliver(int msgType, byte[] data) {
        int n = 0;
        if (!isPushing()) {
            return n;
        }
        long key = PushKey.Creator.createPushMsgKey(msgType).generateKey();
        for (PushReceiveListener l : ServiceLocator.getService(PushReceiveListener.class)) {
            if (!(l instanceof PushKey) || ((PushKey) l).generateKey() == key) {
                l.onReceive(new ByteArrayPushResponse(msgType, data));
                n++;
            }
        }
        return n;
    }

    public List<Sent> getSent() {
        return new ArrayList<>(sent);
    }

    public String getToken() {
        return PushClient.getClient().option.token;
    }

    public boolean isConnected() {
        return connected;
    }

    public boolean isPushing() {
        return connected && !paused;
    }

    public boolean isStarted() {
        return started;
    }

    /** Records an uplink message while connected; returns its sequence number, or null when not connected. */
    public synchronized BigInteger send(int type, byte[] bytes) {
        if (!connected) {
            return null;
        }
        sent.add(new Sent(type, bytes));
        return BigInteger.valueOf(++seq);
    }

    public synchronized void clearCache() {
        sent.clear();
    }

    /** Connects at once while enabled, with a new token unless it has one. */
    public synchronized void start() {
        if (!enabled) {
            return;
        }
        started = true;
        connected = true;
        if (PushClient.getClient().option.token == null) {
            PushClient.getClient().option.token = UUID.randomUUID().toString();
        }
    }

    public synchronized void stop() {
        started = false;
        connected = false;
        paused = false;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public synchronized void reconnect() {
        connected = started;
    }

    public synchronized void reset() {
        stop();
        PushClient.getClient().option.token = null;
        clearCache();
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (!enabled) {
            stop();
        }
    }

    public synchronized void unbind() {
        connected = false;
        PushClient.getClient().option.token = null;
    }
}
