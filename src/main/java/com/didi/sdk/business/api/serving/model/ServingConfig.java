package com.didi.sdk.business.api.serving.model;

/**
 * The serving order's state: its status and business.
 */
public class ServingConfig {

    private final int status;
    private final int businessId;

    public ServingConfig(int status, int businessId) {
        this.status = status;
        this.businessId = businessId;
    }

    public int getStatus() {
        return status;
    }

    public int getBusinessId() {
        return businessId;
    }
}
