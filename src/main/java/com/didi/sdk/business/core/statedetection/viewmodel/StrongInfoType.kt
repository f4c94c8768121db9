/*
 * Gives Gson the full List of nullable StrongInfo type, which erasure would otherwise hide at
 * runtime.
 */
package com.didi.sdk.business.core.statedetection.viewmodel

import com.didi.sdk.business.core.statedetection.data.StateDetectBean
import com.google.gson.reflect.TypeToken

internal class StrongInfoType : TypeToken<List<StateDetectBean.StrongInfo?>?>()
