package com.facebook.drn.api

/**
 * 埋点与 Apollo 实验的桥接接口
 */
public interface ITrace {
    public fun hitGroup(toggleKey: String): String

    public fun trace(eventId: String, attrs: Map<String, Any?>)

    public fun getApolloStatus(key: String, defaultStatus: Boolean): Boolean

    public fun getApolloExperimentIntValue(toggleKey: String, paramKey: String, defaultExperimentValue: Int): Int

    public fun getApolloExperimentStringValue(toggleKey: String, paramKey: String, defaultExperimentValue: String): String
}
