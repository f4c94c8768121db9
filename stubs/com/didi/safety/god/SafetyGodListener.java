// Stands in for the SafetyGod identity SDK's listener (com.didi.safety.god.SafetyGodListener): pages it asks the host to open, and its results.
package com.didi.safety.god;

import org.json.JSONObject;

public interface SafetyGodListener {

    void onOpenUrl(String url);

    void onJsonResult(JSONObject jsonObject);
}
