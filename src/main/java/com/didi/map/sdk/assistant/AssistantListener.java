package com.didi.map.sdk.assistant;

public interface AssistantListener {
}
