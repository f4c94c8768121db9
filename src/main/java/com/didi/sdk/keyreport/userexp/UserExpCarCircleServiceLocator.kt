/*
 * Abstract source of the car-circle repository, paired with a companion that lazily creates and
 * then reuses a single locator, always a CarCircleServiceLocator.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.UserExpCarCircleRepository

abstract class UserExpCarCircleServiceLocator {
    abstract fun getCarCircleServiceLocator(context: Context): UserExpCarCircleRepository

    companion object {
        private var instance: UserExpCarCircleServiceLocator? = null
        fun instance(): UserExpCarCircleServiceLocator{
            // The first call stores a new CarCircleServiceLocator, and every later call returns
            // that same object.
            if (instance == null) {
                instance = CarCircleServiceLocator()
            }
            return  instance!!
        }

    }
}
