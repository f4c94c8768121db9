/*
 * Applies a remotely configured per-URL policy for request privacy fields: a listener fills a map
 * of match keys to JSON rules, and each call resolves a request URL to one rule. The rule is read
 * through Gson into PrivacyParamHandled, whose remove lists decide which headers or query params
 * are dropped and whose add lists name fields to add. Added values come from location and device
 * services at call time. Until the listener has delivered an allowed config, the map is null and
 * every check reports no config, no removal and nothing to add.
 */
package com.peltelin.driver.app.third.net

import android.net.Uri
import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.didi.sdk.business.api.ApolloConfigService
import com.didi.sdk.business.api.DeviceService
import com.didi.sdk.business.api.LocationService
import com.didi.sdk.foundation.net.core.initconfig.INetPrivacyParamStrategy
import com.google.gson.Gson

class NetPrivacyParamStrategyImpl : INetPrivacyParamStrategy {

    /**
     * Keys are URL match strings or the wildcard; values are read as JSONObject rules. It is
     * replaced whole on each successful parse and never cleared.
     */
    private var mConfigParams: Map<String, Any>? = null

    override fun hasPrivacyHeaderConfig(url: String): Boolean {
        //查找与url匹配的配置key
        val matchPrefix = mConfigParams?.keys?.find {
            val uri = Uri.parse(url)
            NetInitializer.matchesKey(it, uri)
        }
        // False when no config has been delivered yet or no key satisfies
        // NetInitializer.matchesKey for the parsed URL.
        return !TextUtils.isEmpty(matchPrefix)
    }

    override fun shouldRemovePrivacyHeader(headerKey: String, url: String): Boolean {
        //配置中的header列表与该header字段做匹配，存在则remove
        var shouldRemove: String? = null
        val paramConfig = getParamConfig(url)
        if (paramConfig.isNotEmpty()) {
            // When no rule matched, getParamConfig returns the text "null", which Gson reads as
            // null, so the safe calls below find no headers.
            val paramModel = Gson().fromJson(paramConfig, PrivacyParamHandled::class.java)
            //match header
            paramModel?.remove?.headers?.forEach {
                if (it == headerKey) {
                    shouldRemove = it
                    return@forEach
                }
            }
        }
        // True when any entry in the remove header list equals headerKey exactly.
        return !TextUtils.isEmpty(shouldRemove)
    }

    override fun getAddHeaderParam(url: String): MutableMap<String, Any?> {
        //添加全部配置项
        val paramConfig = getParamConfig(url)
        // The rule's add list gives field names only; getResolvedParams supplies the values.
        return getResolvedParams(
            if (paramConfig.isNotEmpty()) {
                val paramModel = Gson().fromJson(paramConfig, PrivacyParamHandled::class.java)
                paramModel?.add?.headers
            } else {
                null
            }
        )
    }

    override fun hasPrivacyParamConfig(url: String): Boolean {
        //查找与url匹配的配置key
        val matchPrefix = mConfigParams?.keys?.find {
            val uri = Uri.parse(url)
            NetInitializer.matchesKey(it, uri)
        }
        return !TextUtils.isEmpty(matchPrefix)
    }

    override fun shouldRemovePrivacyParam(paramKey: String, url: String): Boolean {
        //配置中的param列表与该param字段做匹配，存在则remove
        var shouldRemove: String? = null
        val paramConfig = getParamConfig(url)
        if (paramConfig.isNotEmpty()) {
            val paramModel = Gson().fromJson(paramConfig, PrivacyParamHandled::class.java)
            //match query
            paramModel?.remove?.params?.forEach() {
                if (it == paramKey) {
                    shouldRemove = it
                    return@forEach
                }
            }
        }
        // True when any entry in the remove param list equals paramKey exactly.
        return !TextUtils.isEmpty(shouldRemove)
    }

    override fun getAddPrivacyParam(url: String): MutableMap<String, Any?> {
        //添加全部配置项
        val paramConfig = getParamConfig(url)
        return getResolvedParams(
            if (paramConfig.isNotEmpty()) {
                val paramModel = Gson().fromJson(paramConfig, PrivacyParamHandled::class.java)
                paramModel?.add?.params
            } else {
                null
            }
        )
    }

    /**
     * Gets param config.获取param配置（JSONObject）
     *
     * @return the param config
     */
    private fun getParamConfig(url: String): String {
        var paramsSmallConfig: JSONObject? = null
        var config = mConfigParams
        if (config != null) {
            //按优先级依次匹配配置key
            var matchPrefix: String = ""
            var configPrefix: String
            val matchPrefixList = getMatchUri(Uri.parse(url))
            // With config keys {"a.com", "*"}, the first two candidates miss, the third equals
            // "a.com", and the loop stops there, so the wildcard rule is not used.
            loop@ for (prefix in matchPrefixList) {
                for (key in config.keys) {
                    configPrefix = key
                    if (prefix == configPrefix) {
                        matchPrefix = configPrefix
                    }
                }
                // Only the first candidate that equals some key wins, so a more specific key takes
                // precedence over a broader one.
                if (matchPrefix.isNotEmpty()) {
                    break@loop
                }
            }
            //获取匹配配置项下json字段
            val comparedJSONObjects = config[matchPrefix]
            // A value that is not a JSONObject is ignored, leaving the result null.
            if (comparedJSONObjects is JSONObject) {
                paramsSmallConfig = comparedJSONObjects
            }
        }
        // A null object becomes the string "null", never an empty string, so callers' isNotEmpty
        // checks still pass and they rely on Gson returning null.
        return paramsSmallConfig.toString()
    }

    /**
     * Uri匹配，
     * 优先匹配 hostAndPath
     * 其次匹配 path，去掉域名部分的地址
     * 然后匹配 hostname
     * 最后通配符 *
     */
    private fun getMatchUri(uri: Uri): ArrayList<String?> {
        val arrayList = ArrayList<String?>()
        arrayList.add("${uri.authority}${uri.path}")
        arrayList.add(uri.path)
        arrayList.add(uri.authority)
        arrayList.add(AUTHORITY_PATH_MATCH_ALL)//通配符最后
        return arrayList
    }

    /**
     * Only lat, lng, imei and city_id are recognised. Other names are skipped, and a repeated name
     * maps to the same key.
     */
    private fun getResolvedParams(params: List<String>?): MutableMap<String, Any?> {
        val newParams = HashMap<String, Any?>()
        if (!params.isNullOrEmpty()) {
            for (param in params) {
                run {
                    var paramValue: Any? = null
                    when (param) {
                        "lat" -> {
                            paramValue = LocationService.getInstance().lat
                        }
                        "lng" -> {
                            paramValue = LocationService.getInstance().lng
                        }
                        "imei" -> {
                            // A missing IMEI becomes an empty string, so the key is still added.
                            paramValue = DeviceService.getInstance().imei ?: ""
                        }
                        "city_id" -> {
                            paramValue = LocationService.getInstance().cityId
                        }
                    }

                    // Values that come back null are left out of the map instead of being added as
                    // null.
                    if (paramValue != null) {
                        newParams[param] = paramValue

                    }
                }
            }
        }
        return newParams
    }

    init {
        // The listener is registered with false as its default. Updates take effect only when the
        // toggle reports allow(); otherwise the last map is kept.
        ApolloConfigService.getInstance().addBooleanListener(DRIVER_REQUEST_PARAMS_CONTROL, false) {
            if (it != null && it.allow()) {
                val config = it.experiment
                // The rule JSON is read from the experiment's "config" parameter, with "{}" as its
                // default.
                val configParam = config?.getParam(DRIVER_REQUEST_PARAMS_CONTROL_KEY_CONFIG, "{}")
                try {
                    // On a parse error, the previous map stays in force.
                    mConfigParams = JSON.parseObject(configParam ?: "")
                } catch (e: Exception) {
                    // 解析失败时保留原配置
                }
            }
        }
    }

    companion object {

        /**
         * 司机请求添加参数apollo开关
         */
        const val DRIVER_REQUEST_PARAMS_CONTROL = "hhdriver_request_params_control"

        /**
         * 司机请求添加参数apollo input
         */
        const val DRIVER_REQUEST_PARAMS_CONTROL_KEY_CONFIG = "config"

        /**
         * Uri通配符
         */
        const val AUTHORITY_PATH_MATCH_ALL = "*"

    }

}
