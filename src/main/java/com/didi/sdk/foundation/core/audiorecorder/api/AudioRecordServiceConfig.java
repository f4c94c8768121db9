package com.didi.sdk.foundation.core.audiorecorder.api;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import java.util.Map;

/**
 * 录音服务配置：由业务方实现，提供上下文及各业务能力
 */
public interface AudioRecordServiceConfig {

    Context getAppContext();

    boolean isDebuggable();

    FragmentActivity getTopActivity();

    AudioRecordBizManagers getBizManagers();

    /** 埋点公共参数 */
    default Map<String, Object> getTrackerConfig() {
        return null;
    }

    interface AudioRecordBizManagers {

        BizLogger getLogger();

        BizEventTracker getEventTracker();

        BizPassportManager getPassportManager();

        BizOnlineStateManager getOnlineStateManager();

        BizOrderServingManager getOrderServingManager();

        BizViewService getViewService();

        TtsService getTtsService();

        BizAudioUploader getAudioUploader();

        interface BizLogger {
            void log(String msg);
        }

        interface BizEventTracker {
            void trackEvent(String eventId, Map<String, Object> params);
        }

        interface BizViewService {

            /** 申请权限时盖在页面上的说明卡片 */
            BizPermissionFloatCardView getPermissionFloatCardView(Context context);

            /** 展示业务弹窗，按钮点击交给 listener */
            BizDialog showDialog(FragmentActivity activity, String title, String content,
                                 String negativeText, String positiveText, OnDialogClickListener listener);

            interface OnDialogClickListener {
                void onClick(BizDialog dialog, boolean positive);
            }

            interface BizDialog {
                void dismiss();
            }

            interface BizPermissionFloatCardView {
                android.view.View getView();

                BizPermissionFloatCardView setContent(String content);

                BizPermissionFloatCardView setTitle(String title);
            }
        }

        interface BizPassportManager {
            String getUserBusinessId();

            String getUserId();

            String getUserPhone();

            String getUserToken();

            void registerLoginStateChangedListener(LoginStateChangedListener listener);

            void unregisterLoginStateChangedListener(LoginStateChangedListener listener);

            interface LoginStateChangedListener {
                void onLoginStateChanged(boolean isLogin);
            }
        }

        interface BizOnlineStateManager {
            boolean isOnline();

            void registerOnlineStateChangedListener(OnlineStateChangedListener listener);

            void unregisterOnlineStateChangedListener(OnlineStateChangedListener listener);

            interface OnlineStateChangedListener {
                void onOnlineStateChanged(boolean isOnline, boolean triggeredBySetOnline);
            }
        }

        interface BizOrderServingManager {
            boolean isOrderServing();

            BizOrder getLatestRecordOrder();

            void registerTravelServingStateChangedListener(TravelServingStateChangedListener listener);

            void unregisterTravelServingStateChangedListener(TravelServingStateChangedListener listener);

            void registerOrderOrStateChangeListener(OrderOrStateChangedListener listener);

            void unregisterOrderOrStateChangeListener(OrderOrStateChangedListener listener);

            interface TravelServingStateChangedListener {
                void onTravelBegin();

                void onTravelEnd(BizOrder order);
            }

            interface OrderOrStateChangedListener {
                void onOrderOrStateChanged(BizOrder order);
            }

            class BizOrder {
                private final String orderId;
                private final int businessLineId;
                private final boolean allowRecord;
                private final long targetDuration;
                private final boolean carpool;
                private final boolean orderEnded;
                private final boolean tripEnded;

                public BizOrder(String orderId, int businessLineId, boolean allowRecord, long targetDuration,
                                boolean carpool, boolean orderEnded, boolean tripEnded) {
                    this.orderId = orderId;
                    this.businessLineId = businessLineId;
                    this.allowRecord = allowRecord;
                    this.targetDuration = targetDuration;
                    this.carpool = carpool;
                    this.orderEnded = orderEnded;
                    this.tripEnded = tripEnded;
                }

                public String getOrderId() {
                    return orderId;
                }

                public int getBusinessLineId() {
                    return businessLineId;
                }

                public boolean isAllowRecord() {
                    return allowRecord;
                }

                public long getTargetDuration() {
                    return targetDuration;
                }

                public boolean isCarpool() {
                    return carpool;
                }

                public boolean isOrderEnded() {
                    return orderEnded;
                }

                public boolean isTripEnded() {
                    return tripEnded;
                }
            }
        }

        interface TtsService {
            void registerTtsListener(TtsListener listener);

            void unregisterTtsListener(TtsListener listener);

            interface TtsListener {
                void onTtsStart(int taskId, byte[] ttsData, int len);

                void onTtsStop(int taskId);
            }
        }

        interface BizAudioUploader {
            void upload(String url, Map<String, Object> params, UploadCallback callback);

            class UploadResponse {
                public int errno;
                public String errmsg;
                public boolean retry;

                public int getErrno() {
                    return errno;
                }

                public String getErrmsg() {
                    return errmsg;
                }

                public boolean getRetry() {
                    return retry;
                }
            }

            interface UploadCallback {
                void onResponse(UploadResponse response);

                void onFailure();
            }
        }
    }
}
