package com.kf.universal.open.param;

/** 打开支付页时传入的订单上下文。 */
public class UniversalPayParams {
    public int bid;
    public String oid;
    public int orderStatus;
    public String carLevel;
    public boolean isPrepay;
    public int source;
}
