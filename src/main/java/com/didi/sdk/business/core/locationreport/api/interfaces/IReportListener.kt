/*
 * Single no-argument callback for location data reporting; implementers define the behaviour.
 */
package com.didi.sdk.business.core.locationreport.api.interfaces

interface IReportListener {
    /**
     * 定位数据上报
     */
    fun onReport();
}
