package com.didiglobal.rabbit.trans;

import com.didiglobal.rabbit.stat.RequestStat;
import com.didiglobal.rabbit.trans.pb.PushMsg;

import java.io.IOException;

import okhttp3.Request;

/**
 * 请求发送与推送消息处理的实现接口
 */
public interface RabbitTransport {

    /**
     * 发送请求，并且返回Response
     */
    TransportResponse.Result fetchResponse(Request request,RequestStat interSt, int totalOverHead) throws IOException;

    /**
     * 收到推送消息后执行。
     */
    void handlePush (int msgId, byte[] ack, PushMsg body);

    /**
     * 收到消息数据后执行。
     */
    void onMessage (byte[] data);
}
