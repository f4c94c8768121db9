/*
 * Gives the program one process-wide entry point to the push service by wrapping whatever PushApi
 * implementation the ServiceLocator supplies. The instance is built lazily through a holder class,
 * its constructor performs the single lookup, and every interface method then forwards to that
 * stored delegate. Each forward is guarded by a null check, so a missing delegate turns all calls
 * into no-ops with fixed defaults instead of exceptions. No state beyond the delegate reference is
 * kept here, so listener registrations and connection status live in the implementation.
 */
package com.didi.sdk.business.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.dpush.DPushListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushListener;
import com.didichuxing.foundation.spi.ServiceLocator;
import com.squareup.wire.Message;

import java.math.BigInteger;

/**
 * The class is final and implements PushApi itself, so code can hold either this singleton or the
 * plain interface type. Any method added to PushApi must get a forwarding override here, or the
 * class stops compiling.
 */
public final class PushManager implements PushApi {
    /**
     * Resolved once in the constructor and never reassigned. If the lookup produced null, it stays
     * null for the life of the process, and there is no retry.
     */
    private final PushApi delegate;

    /**
     * Initialization-on-demand holder: the JVM initializes Holder, and so runs the constructor,
     * only on the first getInstance call. Because class initialization is serialized, concurrent
     * first calls still produce exactly one instance.
     */
    private static final class Holder {
        static final PushManager INSTANCE = new PushManager();
    }

    private PushManager() {
        // The cast and the get() call run at most once per process because only Holder creates an
        // instance. An exception thrown here would surface as a failed initialization of Holder on
        // the first getInstance call.
        this.delegate = (PushApi) ServiceLocator.getService(PushApi.class).get();
    }

    public static final PushManager getInstance() {
        return Holder.INSTANCE;
    }

    @Override
    public final void setConfig(PushConfig pushConfig) {
        // Copying the field into a local is equivalent to reading it directly because delegate is
        // final; the direct-read style in isStarted and the send methods behaves the same.
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.setConfig(pushConfig);
        }
    }

    @Override
    public final PushConfig getConfig() {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            return pushApi.getConfig();
        }
        // Callers must handle a null config when no implementation was resolved.
        return null;
    }

    @Override
    public final void start() {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.start();
        }
    }

    @Override
    public final void stop() {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.stop();
        }
    }

    @Override
    public final void setDebugMode(boolean debug) {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.setDebugMode(debug);
        }
    }

    @Override
    public final void unbind() {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.unbind();
        }
    }

    @Override
    public final boolean isStarted() {
        if (this.delegate != null) {
            return this.delegate.isStarted();
        }
        // Reports false when there is no delegate, so absence of the service reads the same as a
        // stopped one.
        return false;
    }

    @Override
    public final void release() {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.release();
        }
    }

    @Override
    public final void setEnabled(boolean enabled) {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.setEnabled(enabled);
        }
    }

    @Override
    public final void reset() {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.reset();
        }
    }

    @Override
    public final boolean isPushing() {
        if (this.delegate != null) {
            return this.delegate.isPushing();
        }
        return false;
    }

    @Override
    public final void pause() {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.pause();
        }
    }

    @Override
    public final void resume() {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.resume();
        }
    }

    @Override
    public final void init() {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.init();
        }
    }

    @Override
    public final void addDPushListener(DPushListener dPushListener) {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.addDPushListener(dPushListener);
        }
    }

    @Override
    public final void removeDPushListener(DPushListener dPushListener) {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.removeDPushListener(dPushListener);
        }
    }

    @Override
    public final void addPushListener(CommonDiPushListener commonDiPushListener) {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.addPushListener(commonDiPushListener);
        }
    }

    @Override
    public final void removePushListener(CommonDiPushListener commonDiPushListener) {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.removePushListener(commonDiPushListener);
        }
    }

    @Override
    public final void addObserver(Observer<?> observer) {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.addObserver(observer);
        }
    }

    @Override
    public final void removeObserver(Observer<?> observer) {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.removeObserver(observer);
        }
    }

    @Override
    public final void addTPushListener(TPushListener tPushListener) {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.addTPushListener(tPushListener);
        }
    }

    @Override
    public final void removeTPushListener(TPushListener tPushListener) {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.removeTPushListener(tPushListener);
        }
    }

    @Override
    public final void addCallback(PushCallback pushCallback) {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.addCallback(pushCallback);
        }
    }

    @Override
    public final void removeCallback(PushCallback pushCallback) {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.removeCallback(pushCallback);
        }
    }

    @Override
    public final void registerReceiver(BroadcastReceiver broadcastReceiver) {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.registerReceiver(broadcastReceiver);
        }
    }

    @Override
    public final void unregisterReceiver(BroadcastReceiver broadcastReceiver) {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.unregisterReceiver(broadcastReceiver);
        }
    }

    /**
     * With a delegate, returns whatever BigInteger the implementation produces; without one,
     * returns null, so callers that call methods on the result need a null check. The three
     * int-keyed overloads below follow the same rule.
     */
    @Override
    public final BigInteger send(MsgType msgType, Message message) {
        if (this.delegate != null) {
            return this.delegate.send(msgType, message);
        }
        return null;
    }

    @Override
    public final BigInteger send(int i, Message message) {
        if (this.delegate != null) {
            return this.delegate.send(i, message);
        }
        return null;
    }

    @Override
    public final BigInteger send(int i, BinaryMsg binaryMsg) {
        if (this.delegate != null) {
            return this.delegate.send(i, binaryMsg);
        }
        return null;
    }

    @Override
    public final BigInteger send(int i, byte[] bytes) {
        if (this.delegate != null) {
            return this.delegate.send(i, bytes);
        }
        return null;
    }

    @Override
    public final void reconnect() {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.reconnect();
        }
    }

    @Override
    public final void clearCache() {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.clearCache();
        }
    }

    @Override
    public final boolean isConnected() {
        if (this.delegate != null) {
            return this.delegate.isConnected();
        }
        // False without a delegate, matching isStarted and isPushing, so a missing service looks
        // like a disconnected one.
        return false;
    }

    @Override
    public final void handleIntent(Intent intent) {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.handleIntent(intent);
        }
    }

    @Override
    public final void setChannel(String str) {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            pushApi.setChannel(str);
        }
    }

    /**
     * Passes both arguments through unchanged and returns null when no implementation was
     * resolved.
     */
    @Override
    public final String getToken(Context context, String str) {
        PushApi pushApi = this.delegate;
        if (pushApi != null) {
            return pushApi.getToken(context, str);
        }
        return null;
    }
}
