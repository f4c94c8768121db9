// Stand-in for the DiDi push SDK's listener key: a receive listener that is a PushKey gets only the messages of its key.
package com.didi.sdk.push;

public interface PushKey {

    long generateKey();

    final class Creator {

        private Creator() {
        }

        public static PushKey createPushMsgKey(int msgType) {
            return () -> msgType;
        }
    }
}
