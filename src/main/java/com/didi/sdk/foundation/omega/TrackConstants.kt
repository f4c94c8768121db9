/*
 * Defines string keys as compile-time constants in a companion object, usable without creating an
 * instance.
 */
package com.didi.sdk.foundation.omega

class TrackConstants {
    companion object {
        const val KEY_REAL_APP_PACKAGE_NAME = "s_app_name"
        const val KEY_COMPANY_ID = "company_id"
    }
}
