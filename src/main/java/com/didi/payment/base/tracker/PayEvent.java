package com.didi.payment.base.tracker;

public class PayEvent {
    public final String category;
    public final String type;
    public final String label;

    public PayEvent(String category, String type, String label) {
        this.category = category;
        this.type = type;
        this.label = label;
    }
}
