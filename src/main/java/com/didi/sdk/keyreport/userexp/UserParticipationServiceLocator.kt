/*
 * Abstract source of the user-participation repository, paired with a companion that creates a
 * DefaultServiceLocator on first request and returns it afterward.
 */
package com.didi.sdk.keyreport.userexp

import android.content.Context
import com.didi.sdk.keyreport.userexp.repository.UserEXPRepository

abstract class UserParticipationServiceLocator {

    companion object {

        private var instance: UserParticipationServiceLocator? = null

        fun instance(): UserParticipationServiceLocator{
            // A locator is created only while the field is still null, so the same instance is
            // reused.
            if (instance == null) {
                instance = DefaultServiceLocator()
            }
            return  instance!!
        }
    }

    abstract fun getUserParticipationServiceLocator(context: Context): UserEXPRepository
}
