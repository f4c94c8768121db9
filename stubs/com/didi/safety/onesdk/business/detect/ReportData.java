// Stand-in for the OneSDK face/audio detection SDK (com.didi.safety.onesdk): a detection report.
package com.didi.safety.onesdk.business.detect;

public class ReportData {
}
