/*
 * Holds one module-internal string constant, TAG, for this download package.
 */
package com.didi.drn.download.pkg

internal const val TAG = "DRN-Bundle-Download"
