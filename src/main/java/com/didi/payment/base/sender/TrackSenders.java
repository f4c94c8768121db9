package com.didi.payment.base.sender;

import com.didi.payment.base.page.TrackPayload;

/** 持有宿主 App 提供的页面埋点 sender。 */
public class TrackSenders {

    public interface TrackSender {
        void send(TrackPayload payload);
    }

    private static volatile TrackSender sender;

    public static void setSender(TrackSender trackSender) {
        sender = trackSender;
    }

    public static TrackSender getSender() {
        return sender;
    }
}
