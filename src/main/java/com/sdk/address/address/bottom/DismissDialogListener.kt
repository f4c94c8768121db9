/*
 * A shared click listener that simply closes whichever alert dialog fragment delivered the click.
 */
package com.sdk.address.address.bottom

import android.view.View
import com.didi.sdk.view.dialog.AlertDialogFragment

object DismissDialogListener : AlertDialogFragment.OnClickListener {
    override fun onClick(alertDialogFragment: AlertDialogFragment, v: View) {
        alertDialogFragment.dismiss()
    }
}
