// Stand-in for the DiDi wireless-security (risk-control) SDK: keeps the reported events in memory with the
// identity that the app's config gives, instead of collecting device data and uploading it; encrypts with AES-GCM.
package com.didi.security.wireless.adapter;

import android.content.Context;
import android.util.Base64;
import android.view.MotionEvent;

import java.nio.ByteBuffer;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

public final class SecurityWrapper {

    public enum uMode { COM, UNCOM }

    /** One reported event, with the uid it was reported for. */
    public static final class Event {
        public final String name;
        public final String data;
        public final String uid;

        Event(String name, String data, String uid) {
            this.name = name;
            this.data = data;
            this.uid = uid;
        }
    }

    private static uMode mode;
    private static PushConfig config;
    private static SecretKey key;
    private static final List<Event> events = new ArrayList<>();
    private static final List<String> recorded = new ArrayList<>();
    private static int touches;

    private SecurityWrapper() {
    }

    public static synchronized void init(Context context, uMode m) {
        mode = m;
    }

    public static synchronized void setConfig(Context context, PushConfig c) {
        config = c;
        c.onInit(0);
    }

    public static synchronized uMode getMode() {
        return mode;
    }

    /** Events are taken once the SDK is initialised. */
    public static synchronized void reportEvent(String name, String data) {
        if (mode == null) {
            return;
        }
        events.add(new Event(name, data, config == null ? null : config.getUid()));
    }

    public static synchronized List<Event> getEvents() {
        return new ArrayList<>(events);
    }

    public static synchronized void reset() {
        events.clear();
        recorded.clear();
        touches = 0;
    }

    public static synchronized void recordEvent(String event) {
        recorded.add(event);
    }

    public static synchronized void recordTouch(MotionEvent e) {
        touches++;
    }

    public static synchronized String encrypt(String ori) {
        if (ori == null) {
            return null;
        }
        try {
            if (key == null) {
                KeyGenerator g = KeyGenerator.getInstance("AES");
                g.init(128);
                key = g.generateKey();
            }
            byte[] iv = new byte[12];
            new SecureRandom().nextBytes(iv);
            Cipher c = Cipher.getInstance("AES/GCM/NoPadding");
            c.init(Cipher.ENCRYPT_MODE, key, new GCMParameterSpec(128, iv));
            byte[] ct = c.doFinal(ori.getBytes("UTF-8"));
            return Base64.encodeToString(ByteBuffer.allocate(iv.length + ct.length).put(iv).put(ct).array(), Base64.NO_WRAP);
        } catch (Exception e) {
            return null;
        }
    }
}
