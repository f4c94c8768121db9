package com.didi.payment.base.sender;

import com.didi.payment.base.hundredseventythreegsxhnowxw.TrackPayload;

/** Holds the sender that the host app gives for page tracking. */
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
