package com.didi.sdk.the_one_executors.job

/**
 * The one job for thread use.
 */
interface TheOneJob : Runnable
