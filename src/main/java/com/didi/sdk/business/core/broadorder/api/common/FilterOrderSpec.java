/*
 * Declares read access to an order's status and business id, status predicates, and with-methods
 * that return a FilterOrderSpec for chaining; FilterOrder implements it.
 */
package com.didi.sdk.business.core.broadorder.api.common;

public interface FilterOrderSpec {

    /**
     * 获取订单状态
     */
    int getFilterStatus();

    int getBusinessId();

    public FilterOrderSpec withBusinessId(int payType);

    public boolean isStatusSpecial();

    public FilterOrderSpec withStatus(int status1);

    public boolean isStatusNew();

    public boolean isStatusTwo();

    public boolean isStatusFour();
}
