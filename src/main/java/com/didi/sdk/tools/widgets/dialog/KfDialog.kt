package com.didi.sdk.tools.widgets.dialog

/** The app's Kf-styled dialog; its [Builder] describes the buttons. */
class KfDialog {

    class Builder {

        /** One button of the dialog: a disabled button does not act. */
        class ButtonBuilder {
            var isEnabled: Boolean = true
        }
    }
}
