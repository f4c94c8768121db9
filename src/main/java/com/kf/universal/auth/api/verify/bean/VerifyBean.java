package com.kf.universal.auth.api.verify.bean;

import java.util.List;

/** 渠道列表接口的响应。 */
public class VerifyBean {
    public int errno;
    public String errmsg;
    public List<Channel> data;

    public static class Channel {
        public int channel_id;
        public String name;
        public String icon;
        public int status;
    }
}
