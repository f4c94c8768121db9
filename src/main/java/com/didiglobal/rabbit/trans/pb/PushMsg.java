package com.didiglobal.rabbit.trans.pb;

/**
 * 长连接推送消息体
 */
public class PushMsg {
}
