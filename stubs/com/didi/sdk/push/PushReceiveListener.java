// Stand-in for the DiDi push SDK's receive listener: registered in META-INF/services, handed each downlink message.
package com.didi.sdk.push;

public interface PushReceiveListener<T> {

    void onReceive(T response);
}
