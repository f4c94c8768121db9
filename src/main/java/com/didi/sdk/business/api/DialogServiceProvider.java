package com.didi.sdk.business.api;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's dialog service: what a dialog shows ({@link DialogInfo}), how a skin builds it ({@link DialogFactory})
 * and the loading dialog.
 */
public interface DialogServiceProvider {

    /** Builds the dialog of one skin for a DialogInfo. */
    interface DialogFactory {
        DialogFragment create(DialogInfo info);
    }

    /** Told which button was pressed (its index), with the button and the dialog's tag. */
    interface OnButtonClickListener {
        void onClick(int which, DialogInfo.DialogButtonInfo button, Object tag);
    }

    interface LoadingDialog {
        Dialog show();

        Dialog show(long timeout);

        Dialog show(String msg);

        boolean isShowing();

        Dialog getInstance();

        void dismiss();
    }

    class DialogInfo {
        public String title;
        public String titleHighlightColor;
        public int titleGravity;
        public String content;
        public String contentHighlightColor;
        public int contentGravity;
        public int contentMaxLineCount;
        public String icon;
        public String mainIcon;
        /** 1: the header with the close button is shown; 0: hidden. */
        public int showHeader = 1;
        public boolean cancelable = true;
        public List<DialogButtonInfo> button;
        public Object tag;
        /** 1: the centred notice skin; otherwise the bottom skin. */
        public int windowStyle;

        public static class DialogButtonInfo {
            public String text;
            public boolean is_highlight;
            public boolean isDisable;
            public int type;
            public int style;
            /** Seconds that the button counts down before it acts by itself; 0: no countdown. */
            public int btnCountDown;
            /** At the end of the countdown the dialog only closes, without the button's action. */
            public boolean onlyCloseForCountDownFinish;
            public String callbackUrl;
            public ExtraParams extraParams;

            public static class ExtraParams {
                public int eventType;
            }

            public static class Builder {
                private final DialogButtonInfo info = new DialogButtonInfo();

                public Builder text(String text) {
                    info.text = text;
                    return this;
                }

                public Builder primary(boolean primary) {
                    info.is_highlight = primary;
                    return this;
                }

                public Builder style(int style) {
                    info.style = style;
                    return this;
                }

                public DialogButtonInfo build() {
                    return info;
                }
            }
        }

        /** The event tracked when the dialog is shown. */
        public static class TrackEvent {
        }

        public static class Builder {
            private final DialogInfo info = new DialogInfo();

            public Builder title(String title) {
                info.title = title;
                return this;
            }

            public Builder content(String content) {
                info.content = content;
                return this;
            }

            public Builder cancelable(boolean cancelable) {
                info.cancelable = cancelable;
                return this;
            }

            public Builder addButton(DialogButtonInfo button) {
                if (info.button == null) {
                    info.button = new ArrayList<>();
                }
                info.button.add(button);
                return this;
            }

            public DialogInfo build() {
                return info;
            }
        }
    }
}
