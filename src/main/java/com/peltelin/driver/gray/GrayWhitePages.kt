/*
 * Holds a fixed list of page names, containing only "LauncherActivity".
 */
package com.peltelin.driver.gray

class GrayWhitePages{

    companion object {

        private const val HOME_PAGE = "LauncherActivity"

        /**
         * Lets Java callers use GrayWhitePages.getWhitePages() without going through Companion.
         */
        @JvmStatic
        val whitePages: List<String> = listOf(
            HOME_PAGE
        )
    }

}
