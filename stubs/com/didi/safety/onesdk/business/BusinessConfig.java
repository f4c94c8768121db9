// Stand-in for the OneSDK face/audio detection SDK (com.didi.safety.onesdk): the business settings of a detection.
package com.didi.safety.onesdk.business;

public class BusinessConfig {
}
