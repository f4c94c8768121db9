package com.sdk.poibase.model.startpoint;

import java.io.Serializable;

/**
 * 上车点气泡
 */
public class StartBubbleInfo implements Serializable {
    private static final long serialVersionUID = 1L;

    public String bubbleIcon;
    public BubbleItem bubbleTop;
    public BubbleItem bubbleBottom;

    public static class BubbleItem implements Serializable {
        private static final long serialVersionUID = 1L;
        public String content;
        public String contentColor;
        public String backgroundColor;
    }
}
