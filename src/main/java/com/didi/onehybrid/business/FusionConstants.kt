/*
 * Declares top-level compile-time constants for the package: numeric kinds and flags, event and
 * monitor names, parameter and header keys, cache settings, sampling rates, string switches and
 * HTTP status codes. The metrics JavaScript template has eight %s placeholders, so it must be
 * formatted with exactly eight arguments in the order its fields appear. Because these are const
 * val, each value is copied into every use site when compiled, so changing one needs every caller
 * rebuilt.
 */
package com.didi.onehybrid.business

const val KIND_ZERO = 0

const val KIND_ONE = 1

const val KIND_TWO = 2

const val KIND_THREE = 3

const val KIND_FOUR = 4

const val KIND_FIVE = 5


/**
 * metrics
 */
const val METRICS_SCRIPT_TEMPLATE = "javascript:(function () { \n" +
        "                             window.FKMetrics={}; \n" +
        "                              window.FKMetrics.webviewLoadTime = %s;\n" +
        "                               window.FKMetrics.behavior_id='%s'; \n" +
        "                               window.FKMetrics.launch_state='%s'; \n" +
        "                               window.FKMetrics.net_state='%s'; \n" +
        "                               window.FKMetrics.brand='%s'; \n" +
        "                               window.FKMetrics.async_load='%s'; \n" +
        "                               window.FKMetrics.login_state='%s'; \n" +
        "                               window.FKMetrics.prior_start_web='%s'; \n" +
        "                              })();"

const val RELEASE_DATE_CODE = 202206

const val WEB_PERFORMANCE_MONITOR_NAME = "tech_fusion_web_performace"

const val OFFLINE_EVENT_NAME = "fusion_offline_event"

const val OFFLINE_EVENT_TYPE_NAME = "fusion_offline_event_type"

const val OFFLINE_SOURCE_NAME = "offline"

const val NET_SOURCE = "net"

const val CACHE_SOURCE = "cache"

const val KIND_ELEVEN = 11

const val CUSTOM_ERROR_CODE = 10023

const val FROM_NAME = "from"

const val WEB_DELEGATE_NAME = "webDelegate"

const val WEB_ASSEMBLER_NAME = "webAssembler"

const val WHITE_CHECKER_NAME = "whiteChecker"

const val SENSITIVE_PARAM_MONITOR_NAME = "tech_sensitive_param_monitor"

const val PATH_NAME = "path"

const val PARAM_NAME = "param"

const val PARAM_KEY = "param_key"

const val PARAM_VALUE_NAME = "param_value"

const val SDK_VERSION = "FusionKit/2.0.0"

const val FLAG_ONE = 1

/**
 * FLAG_ON has the same value 1 as FLAG_ONE and KIND_ONE, so a field holding any of them cannot
 * tell which was meant.
 */
const val FLAG_ON = 1

const val FLAG_TWO = 2

const val FUSION_CACHE_DIR_NAME = "fusioncache"

// 150M
const val MAX_CACHE_SIZE: Long = 1024 * 1024 * 150

const val SAMPLE_RATE: Float = 0.1F

const val DISABLED_SAMPLE_RATE: Float = 0.0F

/**
 * These switches are strings, not booleans, so only the exact text "1" or "0" matches them.
 */
const val ENABLED_VALUE: String = "1"

const val DISABLED_VALUE: String = "0"

const val URL_SENSITIVE_PARAM_NAME = "fusion_url_sensitive_param"

const val SOURCE_HEADER_NAME = "fusion_source"

/**
 * HTTP treats header names as case-insensitive, but Kotlin string equality is case-sensitive, so
 * lookups by this name should ignore case.
 */
const val CORS_ALLOW_ORIGIN_HEADER = "Access-Control-Allow-Origin"

const val DEBUG_MONITOR_ENABLE_NAME = "webview_debug_monitor_enable"

// 状态码
const val HTTP_UNAUTHORIZED = "401"

/**
 * The status codes are stored as String, so they equal text such as "400" but never an Int status.
 */
const val HTTP_BAD_REQUEST = "400"

const val HTTP_PAYMENT_REQUIRED = "402"

const val HTTP_FORBIDDEN = "403"
