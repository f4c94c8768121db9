/*
 * Declares a single-method callback interface through which implementers receive a Result.
 */
package com.didi.drn.router.adapter

interface DRNRouterCallback {
    fun onResult(result: Result);
}
