// Stand-in for the OneSDK face/audio detection SDK (com.didi.safety.onesdk): one item to detect.
package com.didi.safety.onesdk.model;

public class DetectItem {
}
