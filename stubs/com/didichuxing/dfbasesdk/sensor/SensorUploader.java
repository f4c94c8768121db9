// Stand-in for the dfbasesdk face base SDK (com.didichuxing.dfbasesdk): no sensor is sampled here, so an upload sends nothing and is only counted.
package com.didichuxing.dfbasesdk.sensor;

public final class SensorUploader {
    private static int uploads;

    public static synchronized void upload() {
        uploads++;
    }

    public static synchronized int getUploads() {
        return uploads;
    }
}
