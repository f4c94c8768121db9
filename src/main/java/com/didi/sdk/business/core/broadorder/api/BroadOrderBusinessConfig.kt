/*
 * Holds the Application for the broad order business as OrderApp.app, built directly or through
 * Builder.
 */
package com.didi.sdk.business.core.broadorder.api

import android.app.Application

class BroadOrderBusinessConfig(override val app: Application) : OrderApp {

    class Builder {
        private lateinit var app: Application

        fun setApp(app: Application): Builder {
            this.app = app
            return this
        }

        fun build(): BroadOrderBusinessConfig {
            return BroadOrderBusinessConfig(app)
        }
    }

    companion object {
        /**
         * If block never calls setApp, build() reads the unset lateinit field and throws
         * UninitializedPropertyAccessException.
         */
        fun build(block: Builder.() -> Unit): BroadOrderBusinessConfig {
            return BroadOrderBusinessConfig.Builder().apply(block).build()
        }
    }
}
