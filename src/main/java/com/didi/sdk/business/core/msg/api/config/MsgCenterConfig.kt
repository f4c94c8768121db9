/*
 * Bundles four optional collaborators (business function, message data, card factory and tracker
 * delegate) into one config with read-only properties. The Builder collects them through chainable
 * setters. Its build() passes whatever was set, and anything never set stays null. The companion
 * build lets callers configure a Builder inside a lambda.
 */
package com.didi.sdk.business.core.msg.api.config

class MsgCenterConfig(val businessFunction: IBusinessFunction?, val msgData: IMsgData?, val cardFactory: ICardFactory?, val tracker: MsgTracker.ITrackerDelegate?) {

    companion object {
        /**
         * For example, build { cardFactory(f) } yields a config whose cardFactory is f while the
         * other three are null.
         */
        inline fun build(block: Builder.() -> Unit): MsgCenterConfig {
            return Builder().apply(block).build()
        }
    }

    class Builder() {
        private var mBusinessFunction: IBusinessFunction? = null
        private var mMsgData: IMsgData? = null
        private var mCardFactory: ICardFactory? = null
        private var mTracker: MsgTracker.ITrackerDelegate? = null
        fun businessFunction(businessFunction: IBusinessFunction): Builder {
            this.mBusinessFunction = businessFunction
            return this
        }

        fun msgData(msgData: IMsgData): Builder {
            this.mMsgData = msgData
            return this
        }

        fun cardFactory(cardFactory: ICardFactory): Builder {
            this.mCardFactory = cardFactory
            return this
        }

        fun tracker(tracker: MsgTracker.ITrackerDelegate): Builder {
            this.mTracker = tracker
            return this
        }

        fun build(): MsgCenterConfig {
            return MsgCenterConfig(mBusinessFunction,mMsgData,mCardFactory,mTracker)
        }
    }
}
