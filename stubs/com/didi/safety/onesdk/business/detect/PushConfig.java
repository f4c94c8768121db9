// Stand-in for the OneSDK face/audio detection SDK (com.didi.safety.onesdk): the pose settings of a detection.
package com.didi.safety.onesdk.business.detect;

public class PushConfig {
}
