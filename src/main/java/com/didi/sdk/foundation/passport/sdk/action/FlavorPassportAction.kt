/*
 * Forwards the given list of Law entries to the login configuration API, replacing what the login
 * flow uses.
 */
package com.didi.sdk.foundation.passport.sdk.action

import com.didi.unifylogin.api.ILoginConfigApi
import com.didi.unifylogin.api.LoginFacade
import kotlin.jvm.JvmStatic

internal class FlavorPassportAction {

    companion object {

        @JvmStatic
        fun refreshLawUrls(laws: List<ILoginConfigApi.Law>) {
            LoginFacade.getConfigApi().updateLaws(laws)
        }

    }

}
