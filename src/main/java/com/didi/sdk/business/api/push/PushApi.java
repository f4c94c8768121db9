/*
 * Declares the contract of the push service as a service interface, which PushManager resolves
 * through the ServiceLocator and wraps. Callers configure and drive a connection lifecycle (init,
 * start, pause, resume, stop, reset, release, reconnect). They send payloads in four forms, each
 * yielding a BigInteger, and register paired listener, observer, callback and receiver kinds. The
 * nested MessageType holds integer command codes.
 */
package com.didi.sdk.business.api.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.didi.sdk.dpush.DPushListener;
import com.didi.sdk.foundation.protobuf.MsgType;
import com.didi.sdk.protobuf.BinaryMsg;
import com.didi.sdk.tpush.TPushListener;
import com.didichuxing.foundation.spi.annotation.ServiceInterface;
import com.squareup.wire.Message;

import java.math.BigInteger;

/**
 * PushManager's constructor looks up its implementation through ServiceLocator.getService with
 * this interface as the key, so renaming or moving the interface changes that lookup.
 */
@ServiceInterface
public interface PushApi {
    
    String getToken(Context context, String str);

    void init();

    boolean isConnected();
    
    /**
     * The four send overloads differ only in payload form: a Wire Message keyed by int or by
     * MsgType, a BinaryMsg, or raw bytes. Through PushManager, each returns null when no
     * implementation was found.
     */
    BigInteger send(int i, Message message);

    BigInteger send(int i, BinaryMsg binaryMsg);
    
    BigInteger send(int i, byte[] bytes);

    BigInteger send(MsgType msgType, Message message);

    /**
     * Each registration kind has a matching remove method. Keep them paired when adding a kind,
     * since PushManager forwards each one separately.
     */
    void addPushListener(CommonDiPushListener commonDiPushListener);

    void setDebugMode(boolean debug);

    void registerReceiver(BroadcastReceiver broadcastReceiver);

    void removePushListener(CommonDiPushListener commonDiPushListener);

    void unregisterReceiver(BroadcastReceiver broadcastReceiver);

    void addCallback(PushCallback pushCallback);

    void addDPushListener(DPushListener dPushListener);
    
    void addObserver(Observer<?> observer);
    
    void addTPushListener(TPushListener tPushListener);
    
    void clearCache();
    
    PushConfig getConfig();

    void handleIntent(Intent intent);
    
    boolean isPushing();
    
    boolean isStarted();

    void pause();

    void reconnect();
    
    void release();

    void removeCallback(PushCallback pushCallback);

    void removeDPushListener(DPushListener dPushListener);
    
    void removeObserver(Observer<?> observer);

    void removeTPushListener(TPushListener tPushListener);

    void reset();

    void resume();

    void setChannel(String str);

    void setConfig(PushConfig pushConfig);

    void setEnabled(boolean enabled);

    void start();

    void stop();

    void unbind();

    /**
     * These are compile-time int constants, so Java inlines their values into calling code;
     * changing one takes effect only in callers that are recompiled.
     */
    public interface MessageType {
        public static final int CMD_0 = 0;
        public static final int CMD_1 = 1;
        public static final int CMD_111 = 111;
        public static final int CMD_114 = 114;
        public static final int CMD_13 = 13;
        public static final int CMD_2 = 2;
        public static final int CMD_202 = 202;
        public static final int CMD_22 = 22;
        public static final int CMD_2000 = 2000;
        public static final int CMD_2001 = 2001;
        public static final int CMD_2002 = 2002;
        public static final int CMD_2050 = 2050;
        public static final int CMD_2051 = 2051;
        public static final int CMD_2060 = 2060;
        public static final int CMD_2070 = 2070;
        public static final int CMD_2071 = 2071;
        public static final int CMD_2072 = 2072;
        public static final int CMD_2073 = 2073;
        public static final int CMD_2074 = 2074;
        public static final int CMD_2075 = 2075;
        public static final int CMD_2076 = 2076;
        public static final int CMD_2089 = 2089;
        public static final int CMD_3 = 3;
        public static final int CMD_301 = 301;
        public static final int CMD_303 = 303;
        public static final int CMD_3300 = 3300;
        public static final int CMD_35 = 35;
        public static final int CMD_4 = 4;
        public static final int CMD_54 = 54;
    }
    
}
