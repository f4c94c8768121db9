package com.didi.sdk.the_one_executors.job

import java.util.concurrent.Callable

/**
 * The one callable for thread use.
 */
interface TheOneCallable<T> : Callable<T>
