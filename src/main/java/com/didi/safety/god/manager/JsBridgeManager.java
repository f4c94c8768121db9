/*
 * Holds process-wide state for a verification flow behind a lazily created singleton: the JS
 * callbacks, app context, session id, detection settings and an optional HTTP interceptor. Results
 * leave by two routes. The quitAndCallback family wraps a code and message into JSON, reports a
 * CALLBACK record over HTTP and hands the JSON to the registered JsCallback. sendShannon passes a
 * ShannonProtocol request to its listener. Both routes end by uploading sensor data, while report
 * attaches the keeperId from the shared common parameters and logs the event through GreatWall.
 */
package com.didi.safety.god.manager;

import android.content.Context;

import com.didi.greatwall.core.GreatWall;
import com.didi.onehybrid.jsbridge.JsCallback;
import com.didi.safety.god.http.HttpInterceptor;
import com.didi.safety.god.http.HttpReporter;
import com.didi.safety.god.http.SafetyHttp;
import com.didi.safety.god.util.SafetyLog;
import com.didi.safety.bridge.SafetyBridge;
import com.didi.safety.shannon.protocol.ShannonProtocol;
import com.didichuxing.dfbasesdk.common.DfContext;
import com.didichuxing.dfbasesdk.sensor.SensorUploader;
import com.didichuxing.dfbasesdk.utils.DfUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsBridgeManager {

    /**
     * Optional; while it is null, setCacheEnabled, setRetryEnabled and the onParams hook in
     * addCommonParams silently do nothing.
     */
    private HttpInterceptor httpInterceptor;

    public void setHttpInterceptor(HttpInterceptor httpInterceptor) {
        this.httpInterceptor = httpInterceptor;
    }

    public void setCacheEnabled(boolean enabled) {
        if (null == httpInterceptor)
            return;
        httpInterceptor.setCacheEnabled(enabled);
    }

    public void setRetryEnabled(boolean enabled) {
        if (null == httpInterceptor)
            return;
        httpInterceptor.setRetryEnabled(enabled);
    }

    /**
     * Mutates the caller's map in place, so the map must be non-null. Keys go in this order: the
     * current time, then a3 when available, then SafetyHttp's common params, which overwrite any
     * earlier key of the same name. The interceptor runs last, so it receives the fully assembled
     * map.
     */
    public void addCommonParams(Map<String, Object> params) {
        params.put("time", System.currentTimeMillis());
        if (A3Provider.isAvailable()) {
            params.put("a3", A3Provider.getA3());
        }
        params.putAll(SafetyHttp.getCommonParams());
        if (null != httpInterceptor) {
            httpInterceptor.onParams(params);
        }
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * Builds a fresh JSON holding only keeperId and logs it under "DOORGOD" with the given code;
     * keeperId is an empty string when the common params lack it. If writing the JSON throws, the
     * same object is logged with code 4 instead.
     */
    public void report(int code) {
        JSONObject jsonObject = new JSONObject();
        try {
            Object keeperId = SafetyHttp.getCommonParams().get("keeperId");
            jsonObject.put("keeperId", keeperId == null ? "" : keeperId.toString());
            GreatWall.getInstance().logEvent("DOORGOD", code, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
            GreatWall.getInstance().logEvent("DOORGOD", 4, jsonObject);
        }
    }

    /**
     * Same as the one-argument form, but keeperId is written into the caller's JSON, so the passed
     * object is modified; a null json throws NullPointerException at the put, which the
     * JSONException catch does not handle.
     */
    public void report(int code, JSONObject json) {
        try {
            Object keeperId = SafetyHttp.getCommonParams().get("keeperId");
            json.put("keeperId", keeperId == null ? "" : keeperId.toString());
            GreatWall.getInstance().logEvent("DOORGOD", code, json);
        } catch (JSONException e) {
            e.printStackTrace();
            GreatWall.getInstance().logEvent("DOORGOD", 4, json);
        }
    }

    private static JsBridgeManager instance;
    private JsCallback callback;
    private JsCallback exitCallback;
    private String appId;
    private Context appContext;
    private String sessionId;
    private String deviceId;

    private DetectConfig detectConfig;

    private boolean initialized;
    private ShannonProtocol.Listener shannonListener;

    private long lastTimestamp;

    private String modelFileName = "model-all-in.bin";

    /**
     * Synchronized so that concurrent first calls create only one instance; the private
     * constructor forces every caller through here.
     */
    public static synchronized JsBridgeManager getInstance() {
        if (instance == null) {
            instance = new JsBridgeManager();
        }
        return instance;
    }

    private JsBridgeManager() {
    }

    /**
     * 设置回调
     *
     * @param callback 回调
     */
    public void setCallback(JsCallback callback) {
        // Kept here for quitAndCallback and also registered with SafetyBridge, so both routes
        // reach the same receiver.
        this.callback = callback;
        SafetyBridge.registerCallback(callback);
    }

    public void setExitCallback(JsCallback callback) {
        this.exitCallback = callback;
    }

    /**
     * 以 {@param json} 回调
     *
     * @param json 回调数据
     */
    public void quitAndCallback(JSONObject json) {
        SafetyLog.d("quitAndCallback, json===" + json);
        // Reporting and delivery happen only when a callback is set. With a null json only cmd is
        // reported and the callback receives null. "message" is renamed to "errMsg" in the report,
        // and the whole JSON is attached as "params".
        if (callback != null) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("cmd", "CALLBACK");
            if (null != json) {
                if (json.has("code"))
                    params.put("code", json.optInt("code"));
                if (json.has("message"))
                    params.put("errMsg", json.optString("message"));
                params.put("params", json.toString());
            }
            HttpReporter.report(params);
            callback.onCallBack(json);
        }
        // Calling setAppContext again with the stored context re-runs DfUtils.init before the next
        // flow.
        if (null != appContext) {
            setAppContext(appContext); // reset
        }
        // Runs whether or not a callback was set.
        SensorUploader.upload();// upload sensor data
    }

    /**
     * 回调
     *
     * @param json 回调数据
     */
    public void quitAndCallbackNoParams(JSONObject json) {
        // Same flow as quitAndCallback(JSONObject), except the report omits the "params" entry, so
        // the full JSON reaches the callback but is not sent in the HTTP report.
        SafetyLog.d("quitAndCallback, json===" + json);
        if (callback != null) {
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("cmd", "CALLBACK");
            if (null != json) {
                if (json.has("code"))
                    params.put("code", json.optInt("code"));
                if (json.has("message"))
                    params.put("errMsg", json.optString("message"));
            }
            HttpReporter.report(params);
            callback.onCallBack(json);
        }
        if (null != appContext) {
            setAppContext(appContext); // reset
        }
        SensorUploader.upload();// upload sensor data
    }

    /**
     * 回调
     *
     * @param message 回调数据的消息文本
     */
    public void quitAndCallback(int code, String message) {
        JSONObject json = new JSONObject();
        // A failure while building is only logged, and the possibly incomplete JSON is still
        // delivered.
        try {
            json.put("code", code);
            json.put("message", message);
        } catch (Exception e) {
            SafetyLog.e(e);
        }
        quitAndCallback(json);
    }

    /**
     * 回调
     *
     * @param code    回调数据的状态码
     * @param message 回调数据的消息文本
     * @param missed  丢失数据的字段名称
     */
    public void quitAndCallback(int code, String message, String missed[]) {
        JSONObject json = new JSONObject();
        try {
            json.put("code", code);
            json.put("message", message);
            // For example, missed {"a","b"} yields
            // {"code":c,"message":m,"result":{"fieldMiss":["a","b"]}}; a null missed adds no
            // "result" key, which matches the output of quitAndCallback(code, message).
            if (missed != null) {
                JSONObject result = new JSONObject();
                JSONArray fieldMiss = new JSONArray();
                for (String k : missed) {
                    fieldMiss.put(k);
                }
                result.put("fieldMiss", fieldMiss);
                json.put("result", result);
            }
        } catch (Exception e) {
            SafetyLog.e(e);
        }
        quitAndCallback(json);
    }

    /**
     * 通过神盾协议回调
     *
     * @param code    回调数据的状态码
     * @param message 回调数据的消息文本
     */
    public void sendShannon(int code, String message) {
        ShannonProtocol.Request request = new ShannonProtocol.Request();
        // As in the JSON forms, a setter failure is logged and the partly filled request is still
        // sent.
        try {
            request.setCode(code);
            request.setMessage(message);
        } catch (Exception e) {
            SafetyLog.e(e);
        }
        sendShannon(request);
    }

    /**
     * 通过神盾协议回调
     *
     * @param code    回调数据的状态码
     * @param message 回调数据的消息文本
     * @param data    额外数据
     */
    public void sendShannon(int code, String message, JSONObject data) {
        ShannonProtocol.Request request = new ShannonProtocol.Request();
        // Same handling as the two-argument form, with data also set on the request.
        try {
            request.setCode(code);
            request.setMessage(message);
            request.setData(data);
        } catch (Exception e) {
            SafetyLog.e(e);
        }
        sendShannon(request);
    }

    /**
     * 通过神盾协议回调
     *
     * @param request 请求数据
     */
    public void sendShannon(ShannonProtocol.Request request) {
        // With no listener the request is dropped, but sensor data is still uploaded.
        if (null != this.shannonListener) {
            this.shannonListener.onResult(request);
        }
        SensorUploader.upload();// upload sensor data
    }

    /**
     * 设置检测配置
     *
     * @param config 检测配置
     */
    public void setDetectConfig(DetectConfig config) {
        this.detectConfig = config;
    }

    /**
     * Lazily creates a default config, so the result is never null; that default object then
     * persists until setDetectConfig replaces it.
     */
    public DetectConfig getDetectConfig() {
        if (this.detectConfig == null) {
            this.detectConfig = new DetectConfig();
        }
        return detectConfig;
    }

    /**
     * Mutable settings bag handed out by getDetectConfig, so changes made by one caller are seen
     * by all. Fields without an initializer start at Java defaults (0, false or null).
     */
    public static class DetectConfig {
        public float quality = 0.5f;
        public int enableFrameSkip = 2;
        public int retryCount = 3;
        public int fps = 30;
        public int intervalMs = 1000;
        public int minFaceSize = 25;
        public int timeoutMs = 2000;
        public int delayMs = 1000;
        public long maxDurationMs = 5000L;
        public boolean debugMode = false;
        public double lowerBound = 0.0d;
        public double upperBound = 0.0d;
        public boolean enableLog = false;
        public int cameraId = -2;
        public boolean autoFocus = true;
        public boolean autoExposure = true;
        public float brightness;
        public float contrast;
        public float scaleX;
        public float scaleY;
        public float ratio;
        public float offset;
        public float threshold;
        public float minScore;
        public float maxScore;
        public float maxRatio;
        public double weightA = 1.0d;
        public double weightB = 1.0d;
        public double weightC = 1.0d;
        public int threadCount = 1;
        public int mode = 0;
        public boolean enableBlink;
        public boolean enableNod;
        public boolean enableShake;
        public boolean enableMouth;
        public boolean enableHead;
        public boolean enableFlash;
        public String modelPath;
        public float timeout;
    }

    public void reportEvent(String category, String sessionId, String appId, String type) {
        // no-op
    }

    /**
     * Stores the context so quitAndCallback can reapply it after each flow, and initialises
     * DfUtils with the app context that DfContext derives from it.
     */
    public void setAppContext(Context applicationContext) {
        this.appContext = applicationContext;
        DfUtils.init(DfContext.getAppContext(applicationContext));
    }

    public static final int CODE_100000 = 100000;
    public static final int CODE_100 = 100;
    public static final int CODE_101 = 101;
    public static final int CODE_102 = 102;
    public static final int CODE_103 = 103;
    public static final int CODE_104 = 104;
    public static final int CODE_111 = 111;
    public static final int CODE_105 = 105;
    public static final int CODE_106 = 106;
    public static final int CODE_107 = 107;
    public static final int CODE_108 = 108;
    public static final int CODE_109 = 109;
    public static final int CODE_113 = 113;
    public static final int CODE_110 = 110;

}
