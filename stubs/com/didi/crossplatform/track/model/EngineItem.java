// Stands in for the cross-platform tracker's engine indicators (com.didi.crossplatform.track.model.EngineItem).
package com.didi.crossplatform.track.model;

public class EngineItem {

    public enum CommonIndicator {
        LOAD, DOWNLOAD, UNZIP, RENDER
    }
}
