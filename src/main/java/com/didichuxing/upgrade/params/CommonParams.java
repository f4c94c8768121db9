package com.didichuxing.upgrade.params;

import java.util.HashMap;
import java.util.Map;

/** Params that every upgrade request carries. */
public class CommonParams {
    public final Map<String, String> params = new HashMap<>();
}
