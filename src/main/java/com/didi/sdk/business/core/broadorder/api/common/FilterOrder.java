/*
 * Holds an order status and business id in public mutable fields, built from a ServingConfig
 * through fromModel or changed through chainable setters. The status checks compare the stored
 * status with fixed numbers, so changing it through withStatus or setStatus changes their answers
 * at once.
 */
package com.didi.sdk.business.core.broadorder.api.common;

import com.didi.sdk.business.api.serving.model.ServingConfig;

public class FilterOrder implements FilterOrderSpec {

    public int status;

    @Override
    public FilterOrderSpec withBusinessId(int payType) {
        // The int passed here is stored in businessId, and the same object is returned.
        return setBusinessId(payType);
    }

   @Override
    public FilterOrderSpec withStatus(int status1) {
        return setStatus(status1);
    }

    public int businessId = 0;

    private FilterOrder() {
    }

    private FilterOrder(int status1, int businessId) {
        this.status = status1;
        this.businessId = businessId;
    }

    public static FilterOrderSpec fromModel(ServingConfig config) {
        // Copies both int values at creation, so later changes to config are not reflected; a null
        // config throws NullPointerException.
        FilterOrder filter =
                new FilterOrder(config.getStatus(), config.getBusinessId());
        return filter;
    }

    @Override
    public int getFilterStatus() {
        return this.status;
    }

    public FilterOrder setStatus(int status) {
        this.status = status;
        return this;
    }

    @Override
    public int getBusinessId() {
        return businessId;
    }

    public FilterOrder setBusinessId(int businessId) {
        this.businessId = businessId;
        return this;
    }

    @Override
    public boolean isStatusSpecial() {
        // True only when status is exactly 2011.
        return this.status == 2011;
    }

    @Override
    public boolean isStatusNew() {
        return status == 1;
    }

    @Override
    public boolean isStatusTwo() {
        return status == 2;
    }

    @Override
    public boolean isStatusFour() {
        return this.status == 4;
    }

    @Override
    public String toString() {
        return "FilterOrder{mStatus=" + status + ", mBusinessId=" + businessId + "}";
    }
}
