/*
 * Defines the Int codes that say which kind of item a home list entry is, and an item interface
 * that pairs one such code with its payload. The codes are plain Int constants, so the IntDef
 * annotation is what lets lint flag values outside the listed set.
 */
package com.didi.sdk.business.core.home.api

import androidx.annotation.IntDef

class HomeItemViewType {
    /**
     * Order here doesn't matter and the codes aren't contiguous; a new constant must be listed
     * both here and in the companion before lint accepts it.
     */
    @IntDef(
        ItemViewType.TYPE_HEADER,
        ItemViewType.TYPE_MESSAGE_CARD_WEAK,
        ItemViewType.TYPE_MSG_CARD_NORMAL,
        ItemViewType.TYPE_LOC,
        ItemViewType.TYPE_MSG_CARD_SERVE_NOTICE,
        ItemViewType.TYPE_MSG_CARD_WITH_PICTURE,
        ItemViewType.TYPE_REWARD_LIST_HEADER,
        ItemViewType.TYPE_HOME_GROWTH_SYSTEM,
        ItemViewType.TYPE_HOME_CARD,
        ItemViewType.TYPE_REWARD_WEB_CONTAINER_CARD,
        ItemViewType.TYPE_REWARD_BANNER_CARD,
        ItemViewType.TYPE_PLATFORM_RULES,
        ItemViewType.JIN_GANG_WEI
    )
    /**
     * Runtime retention keeps the annotation visible to reflection, not only to compile-time
     * checks.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ItemViewType {
        /**
         * All thirteen values are distinct; reusing one would make two item kinds
         * indistinguishable.
         */
        companion object {
            /**
             * 主页Header【包含WeakCard】
             */
            const val TYPE_HEADER = 11

            /**
             * WeakCard【只针对home】
             */
            const val TYPE_MESSAGE_CARD_WEAK = 10

            /**
             * 正常的MessageChannel【城配】
             */
            const val TYPE_MSG_CARD_NORMAL = 3

            /**
             * LOC 在gu情况【礼包下沉】
             */
            const val TYPE_LOC = 16

            /**
             * 服务公告
             */
            const val TYPE_MSG_CARD_SERVE_NOTICE = 5

            /**
             * TYPE_MESSAGE_CARD_WITH_PICTURE
             */
            const val TYPE_MSG_CARD_WITH_PICTURE = 7

            /**
             * 成长体系 头部任务运营卡
             */
            const val TYPE_REWARD_LIST_HEADER = 6

            /**
             * 成长体系策略
             */
            const val TYPE_HOME_GROWTH_SYSTEM = 0

            /**
             * 成长体系——页面卡片
             */
            const val TYPE_REWARD_WEB_CONTAINER_CARD = 21

            /**
             * 成长体系——活动公告卡片
             */
            const val TYPE_REWARD_BANNER_CARD = 22

            const val TYPE_PLATFORM_RULES = 12

            /**
             * 通用卡片
             */
            const val TYPE_HOME_CARD = 14

            /**
             * 礼包下沉
             */
            const val JIN_GANG_WEI = 20

        }
    }

    interface ItemData {
        /**
         * The use-site target puts the annotation on the getter, so an implementation returning an
         * unlisted code gets flagged.
         */
        @get:ItemViewType
        val type: Int
        /**
         * Untyped and nullable, so consumers must check or cast it according to type.
         */
        val data: Any?
    }
}
