package com.didi.sdk.the_one_executors.hundredseventythreeinrchq

/**
 * The one job for thread use.
 */
interface TheOneJob : Runnable
