/*
 * Scans each logged Apollo toggle's experiment params on a background task started by
 * Schedulers.execute, and sends one Omega event per name the first time a zero or empty param is
 * found. Names are stored only after an event is sent, so names with no such param are scanned
 * again on later calls.
 */
package com.didi.sdk.foundation.apollo.core

import com.didi.sdk.business.api.OmegaTracker
import com.didi.sdk.tools.utils.Schedulers
import com.didichuxing.apollo.sdk.ApolloExperiment
import com.didichuxing.apollo.sdk.log.ApolloErrorLog
import com.didichuxing.apollo.sdk.log.ApolloLog
import com.didichuxing.apollo.sdk.log.ILogDelegate

import java.util.concurrent.CopyOnWriteArraySet

class ApolloLogImpl : ILogDelegate{

    /**
     * Reported names; tasks run by Schedulers.execute read and write this set, so it must be
     * thread-safe.
     */
    private val savedApolloNames:CopyOnWriteArraySet<String> = CopyOnWriteArraySet()

    // Reports once per apollo name when one of its params holds a zero or empty value
    override fun saveLog(apollo: ApolloLog?) {
        Schedulers.execute {
            apollo?.also {
                val isSavedName=savedApolloNames.contains(it.getName())

                val params= it.getToggle()?.getExperiment()
                // Only an ApolloExperiment exposes mParamMap; any other experiment, or none,
                // leaves paramMap null and skips the scan.
                val paramMap=if(params is ApolloExperiment){
                    params.mParamMap
                }else{
                    null
                }

                var isEmptyValue=false
                var invalidParamName= ""
                if(!isSavedName && paramMap !=null) {
                    // The loop never stops early, so the last zero or empty entry in map order
                    // wins: for {a=1, b=0, c=""}, invalidParamName ends as "c". Values other than
                    // Int, Double or String, such as Long or null, are never flagged.
                    paramMap.forEach {
                        when (val value = it.value) {
                            is Int -> {
                                if (value == 0) {
                                    invalidParamName = it.key
                                    isEmptyValue = true
                                }
                            }
                            is Double -> {
                                if (value == 0.0) {
                                    invalidParamName = it.key
                                    isEmptyValue = true
                                }
                            }
                            is String -> {
                                if (value == "") {
                                    invalidParamName = it.key
                                    isEmptyValue = true
                                }
                            }
                            else -> {

                            }
                        }
                    }
                }

                // add returns false if another task inserted the name after the contains check, so
                // only one event is tracked per name.
                if(!isSavedName && isEmptyValue && savedApolloNames.add(it.getName())){
                    OmegaTracker.getInstance().track("hh_apollo_invalid_param_en", mapOf(
                        "invalid_param" to invalidParamName,
                        "name" to it.getName(),
                        "test_key" to it.getTestKey()
                    ))
                    savedApolloNames.add(it.getName())
                }
            }
        }
    }

    override fun saveErrorLog(errorLog: ApolloErrorLog?) {

    }
}
