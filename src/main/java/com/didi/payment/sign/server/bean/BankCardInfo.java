package com.didi.payment.sign.server.bean;

public class BankCardInfo {
    public int errno;
    public String errmsg;
    public String bank_name;
    public String card_no;

    @Override
    public String toString() {
        return "BankCardInfo{" + bank_name + " " + card_no + "}";
    }
}
