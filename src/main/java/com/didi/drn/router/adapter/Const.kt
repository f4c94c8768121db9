/*
 * Groups compile-time string constants used as parameter key names, container setting keys, and
 * fixed scheme host and path values, so callers share one spelling of each.
 */
package com.didi.drn.router.adapter

object Const {
  const val DRN_INSTANCE_CONFIG = "DRN_INSTANCE_CONFIG"
  const val DRN_URL_PARAM = "drnUrl"
  const val DRN_URLS_PARAM = "drnURLs"
  const val DRN_PAGE_PARAM = "drnPage"
  const val DRN_BUNDLE_PARAM = "drnBundle"
  const val DRN_CONTAINER_DELEGATE = "DRN_CONTAINER_DELEGATE"
  const val DRN_DELEGATE_PARAM = "drnDelegate"
  const val DRN_IS_NEW_BUNDLE_MANAGER_PARAM = "isNewBundleManager"
  const val DRN = "drn"
  const val DRN_DEV_PATH = "router"
  /**
   * A fully qualified class name held as a plain string rather than a class reference.
   */
  const val DRN_DEFAULT_CONTAINER = "com.didi.drn.container.DRNActivity"
  const val SCHEME_DRN_HOST = "dev"
  const val SCHEME_DRN_PATH = "/page"
}
