package com.didi.sdk.business.core.modesettings.api

/** The mode-settings module as the app sees it. */
interface ModeSettingsServiceProvider {

    /** The driver's features were changed on the server: take them up again. */
    fun updateDriverFeature()
}
