package com.didi.sdk.business.api;

import android.app.Dialog;

import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用的对话框服务：对话框显示的内容（{@link DialogInfo}）、各样式的构建方式（{@link DialogFactory}）
 * 以及加载对话框。
 */
public interface DialogServiceProvider {

    /** 为 DialogInfo 构建某一样式的对话框。 */
    interface DialogFactory {
        DialogFragment create(DialogInfo info);
    }

    /** 告知点击的按钮（其下标），以及按钮和对话框的 tag。 */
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
        /** 1：显示带关闭按钮的头部；0：隐藏。 */
        public int showHeader = 1;
        public boolean cancelable = true;
        public List<DialogButtonInfo> button;
        public Object tag;
        /** 1：居中通知样式；否则为底部样式。 */
        public int windowStyle;

        public static class DialogButtonInfo {
            public String text;
            public boolean is_highlight;
            public boolean isDisable;
            public int type;
            public int style;
            /** 按钮自动执行前的倒计时秒数；0：不倒计时。 */
            public int btnCountDown;
            /** 倒计时结束时只关闭对话框，不执行按钮动作。 */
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

        /** 对话框显示时上报的埋点事件。 */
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
