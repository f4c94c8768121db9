package com.didi.map.sdk.assistant.net.action;

public class ActionResult {
}
