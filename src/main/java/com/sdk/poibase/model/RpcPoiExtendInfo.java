package com.sdk.poibase.model;

import com.sdk.poibase.model.startpoint.StartBubbleInfo;

import java.io.Serializable;

public class RpcPoiExtendInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public boolean enableEnterConfirmDropOffPage;
    public StartBubbleInfo startBubbleInfo;
}
