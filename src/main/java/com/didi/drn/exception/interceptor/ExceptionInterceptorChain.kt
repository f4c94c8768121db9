/*
 * Narrows the generic chain to Boolean responses over ExceptionRequest requests.
 */
package com.didi.drn.exception.interceptor

import com.didi.drn.util.interceptor.Interceptor

interface ExceptionInterceptorChain : Interceptor.Chain<Boolean, ExceptionRequest>
