/*
 * Runs one invite-order strive. startStrive sends the strive request, and both its response and
 * later status-query responses go through StriveResponseHandler, which parses errno into a result
 * code and passes it to the StriveCallback. While still serving, a WAIT code or a network error
 * schedules queryTask on the main thread after 3000 ms, so polling repeats until a final code
 * arrives or stopStrive runs. The serving flag, the order, the callback and the two request
 * handles are shared instance state, and stopStrive resets all of it.
 */
package com.didi.sdk.business.core.sfc.home.util.invite;

import com.didi.sdk.business.api.ApiLogger;
import com.didi.sdk.business.api.OrderManager;
import com.didi.sdk.business.core.broadorder.api.BroadOrderApi;
import com.didi.sdk.business.core.broadorder.model.StriveOrderResultCode;
import com.didi.sdk.business.core.sfc.home.api.SFCHomeApi;
import com.didi.sdk.business.core.sfc.home.model.SFCInviteOrderStriveResult;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.didi.sdk.foundation.net.NetManager;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.tools.utils.Schedulers;
import com.didi.sdk.tools.utils.StringUtils;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class InviteOrderStriver {

    private static final String LOG_TAG = "SFCInviteOrderStriver -> ";

    /**
     * Each non-WAIT response fires at most one of these methods, and none once stopStrive has
     * cleared the callback.
     */
    public interface StriveCallback {
        void onStriveSuccess(SFCInviteOrderStriveResult responseResult);

        void onStriveFailed(SFCInviteOrderStriveResult responseResult);

        void onStriveConflict(SFCInviteOrderStriveResult responseResult);

        void onStriveCancelled(SFCInviteOrderStriveResult responseResult);
    }

    /**
     * Strive responses use responseHandler, which delegates to its own StriveResponseHandler,
     * while query responses use handler directly, so each keeps its own last result.
     */
    private final ResponseHandler responseHandler = new ResponseHandler();
    private final StriveResponseHandler handler = new StriveResponseHandler();

    private InviteOrder inviteOrder;

    private StriveCallback callback;

    /**
     * True from startStrive until stopStrive, and every response and error path checks it first.
     */
    private boolean serving;
    /**
     * Handles returned by the request calls, kept only so stopStrive can cancel them.
     */
    private Object striveRequest;
    private Object queryRequest;

    /**
     * Skips the query when no order is set; each run overwrites queryRequest with the newest
     * handle.
     */
    private final Runnable queryTask = new Runnable() {
        @Override
        public void run() {
            if (inviteOrder != null) {
                log(LOG_TAG + "doQueryStriveStatus");
                queryRequest = SFCHomeApi.queryStriveStatus(inviteOrder, handler);
            }
        }
    };

    /**
     * Cancels any broad-order strive on the same broad order id first. The order and callback are
     * stored before sending so that an early response finds them set.
     */
    public void startStrive(InviteOrder inviteOrder, StriveCallback callback) {
        BroadOrderApi.getInstance().getStriveManager().cancelStrive(inviteOrder.getBroadOrderId());
        this.inviteOrder = inviteOrder;
        this.callback = callback;
        serving = true;
        striveRequest = sendStriveRequest(inviteOrder, responseHandler);
        OrderManager.getInstance().setCurrentOrderId(inviteOrder.getOrderId());
    }

    /**
     * Overridable hook; whatever it returns is what stopStrive later cancels.
     */
    protected Object sendStriveRequest(InviteOrder inviteOrder, ResponseHandler inviteResponseHandler) {
        return SFCHomeApi.striveOrder(inviteOrder, inviteResponseHandler);
    }

    /**
     * 结束抢单
     */
    public void stopStrive() {
        if (serving) {
            serving = false;
            this.callback = null;

            Schedulers.removeTaskFromMainThread(queryTask);
            if (striveRequest != null) {
                NetManager.getInstance().cancelRequest(striveRequest);
                striveRequest = null;
            }

            if (queryRequest != null) {
                NetManager.getInstance().cancelRequest(queryRequest);
                queryRequest = null;
            }
        }
    }

    public boolean isServing() {
        return serving;
    }

    /**
     * retryCount goes up on every call. A delay of zero or less runs the query on the main thread
     * at once; otherwise it is posted after that many milliseconds.
     */
    private void scheduleQuery(long delay) {
        retryCount++;
        log(LOG_TAG + "queryOrderStriveStatus retry count: " + retryCount);
        if (delay <= 0) {
            Schedulers.executeOnMainThread(queryTask);
        } else {
            Schedulers.executeOnMainThreadDelay(queryTask, delay);
        }
    }

    protected int retryCount = 0;

    private class StriveResponseHandler implements NetRequestCallback<String> {

        protected SFCInviteOrderStriveResult result;

        @Override
        public void onReceiveResponse(String tag, String responseObj) {
            handleResponse(tag, responseObj);
        }

        @Override
        public void onReceiveError(String tag, BaseNetResponse errorInfo) {
            // A failed strive or a failed query both lead to another status query after 3000 ms,
            // but only while serving.
            if (serving) {
                log(LOG_TAG + getClass().getSimpleName() + " onReceiveError" + " -> queryOrderStriveStatus");
                scheduleQuery(3000);
            }
        }

        public void handleResponse(String tag, String responseObj) {
            if (!serving) {
                log(LOG_TAG + getClass().getSimpleName() + " onReceiveResponse ignore. " + "(no serving)");
                return;
            }
            // Drops any pending poll so that it does not fire on top of this result.
            Schedulers.removeTaskFromMainThread(queryTask);
            result = parseStriveResponse(responseObj);

            // A response without an order id takes the strived order's id, so saveOrderId and the
            // callbacks see that order.
            if (StringUtils.isEmpty(result.getOrderID())) {
                result.setOrderID(inviteOrder.getOrderId());
            }

            StriveOrderResultCode resultCode = result.getStriveOrderResultCode();
            if (resultCode == StriveOrderResultCode.SUCCESS) {
                // 成功后保存orderId
                OrderManager.getInstance().saveOrderId(result.getOrderID());
                if (callback != null) {
                    callback.onStriveSuccess(result);
                }
            } else if (resultCode == StriveOrderResultCode.STRIVED_ORDER) {
                if (callback != null) {
                    callback.onStriveConflict(result);
                }
            } else if (resultCode == StriveOrderResultCode.ORDER_CANCEL) {
                if (callback != null) {
                    callback.onStriveCancelled(result);
                }
            } else if (resultCode == StriveOrderResultCode.WAIT) {
                // 抢单中
                scheduleQuery(3000);
            } else {
                if (callback != null) {
                    callback.onStriveFailed(result);
                }
            }
        }
    }

    /**
     * Protected so that subclasses overriding sendStriveRequest get a handler to pass on; each
     * call is forwarded to a private StriveResponseHandler.
     */
    protected class ResponseHandler implements NetRequestCallback<String> {

        private final StriveResponseHandler striveHandler = new StriveResponseHandler();
        @Override
        public void onReceiveResponse(String tag, String responseObj) {
            handleResponse(tag, responseObj);
        }

        @Override
        public void onReceiveError(String tag, BaseNetResponse errorInfo) {
            striveHandler.onReceiveError(tag, errorInfo);
        }

        public void handleResponse(String tag, String responseObj) {
            striveHandler.handleResponse(tag, responseObj);
        }

    }

    private static void log(String log) {
        ApiLogger.getInstance().log(log);
    }


    /**
     * If parsing throws, or Gson returns null for empty input and reading errno throws, only errno
     * is read as a BaseNetResponse into an empty result, and a second failure yields OTHER.
     * Otherwise errno picks the code: for example 15011 gives WAIT, so handleResponse polls again,
     * and unknown values give OTHER.
     */
    public static SFCInviteOrderStriveResult parseStriveResponse(String response) {
        int errno;
        SFCInviteOrderStriveResult result;
        try {
            result = new Gson().fromJson(response, SFCInviteOrderStriveResult.class);
            errno = result.errno;
        } catch (Exception e) {
            ApiLogger.getInstance().log(LOG_TAG + "Failed to parseFromResponseOfStriveRequest. " + e.getMessage());
            result = new SFCInviteOrderStriveResult();
            try {
                BaseNetResponse curResponse = new Gson().fromJson(response, BaseNetResponse.class);
                errno = curResponse.errno;
            } catch (JsonSyntaxException | NullPointerException e1) {
                result.resultCode = StriveOrderResultCode.OTHER;
                return result;
            }
        }
        switch (errno) {
            case 0:
                result.resultCode = StriveOrderResultCode.SUCCESS;
                break;
            case 15004:
                result.resultCode = StriveOrderResultCode.STRIVED_ORDER;
                break;
            case 15005:
                result.resultCode = StriveOrderResultCode.ORDER_CANCEL;
                break;
            case 15011:
                result.resultCode = StriveOrderResultCode.WAIT;
                break;
            default:
                result.resultCode = StriveOrderResultCode.OTHER;
                break;
        }
        return result;
    }

}
