// Stands in for the cross-platform tracker's module info (com.didi.crossplatform.track.model.TrackInfo).
package com.didi.crossplatform.track.model;

public class TrackInfo {
    public String sdkName;
    public String sdkVersion;
    public String moduleName;
    public String moduleVersion;
    public String resource;
}
