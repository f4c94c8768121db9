package com.kf.universal.open.param;

/** The order context that a pay page is opened with. */
public class UniversalPayParams {
    public int bid;
    public String oid;
    public int orderStatus;
    public String carLevel;
    public boolean isPrepay;
    public int source;
}
