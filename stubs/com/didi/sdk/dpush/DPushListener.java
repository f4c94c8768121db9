// Stand-in for the DiDi push SDK's DPush channel listener type.
package com.didi.sdk.dpush;

public interface DPushListener {
}
