// Stand-in for the DiDi wireless-security SDK's identity callback: who the reported events belong to.
package com.didi.security.wireless.adapter;

public interface PushConfig {

    void onInit(int code);

    String getPhone();

    String getUid();

    String getTicket();
}
