package com.didi.sdk.the_one_executors.util

import android.util.Log

/*
 * This object logs messages under the "TheOneExecutors" tag.
*/
object LogUtil {

    fun d(msg: String) {
        Log.d("TheOneExecutors", msg);
    }

    fun error(msg: String) {
        Log.e("TheOneExecutors", msg);
    }

    fun info(msg: String) {
        Log.i("TheOneExecutors", msg);
    }

}
