package com.didi.safety.shannon.protocol;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 神盾协议：以 code / message / data 回传结果
 */
public class ShannonProtocol {

    public interface Listener {
        void onResult(Request request);
    }

    public static class Request {
        private final JSONObject json = new JSONObject();

        public void setCode(int code) throws JSONException {
            json.put("code", code);
        }

        public void setMessage(String message) throws JSONException {
            json.put("message", message);
        }

        public void setData(JSONObject data) throws JSONException {
            json.put("data", data);
        }
    }
}
