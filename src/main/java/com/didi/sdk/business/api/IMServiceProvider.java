package com.didi.sdk.business.api;

/**
 * 订单模块所见的站内消息（IM）服务。
 */
public interface IMServiceProvider {

    /** IM 需要的订单信息。 */
    interface OrderInfo {
        /** 群抢模式 */
        int getGroupGrabMode();
    }

    /** 打开 IM 会话所针对的订单。 */
    interface InvokeImParamsI {
        String getImOrderId();
    }

    /** 订单卡片上联系（IM）按钮的显示状态：1 显示，2 禁用，3 IM 离线。 */
    class ContactBtnControlInfo implements java.io.Serializable {
        public int status;

        public ContactBtnControlInfo(int status) {
            this.status = status;
        }
    }
}
