package com.didichuxing.upgrade.params;

import java.util.HashMap;
import java.util.Map;

/** 每个升级请求都带的公共参数。 */
public class CommonParams {
    public final Map<String, String> params = new HashMap<>();
}
