package com.didi.nav.sdk.common.assistant;

public class AssistantParams {
}
