package com.didi.map.sdk.assistant.ui;

/** 驱动语音助手视图，并把视图上发生的事件通知给监听者。 */
public class DidiVoiceViewPresenter {

    public interface Listener {
        void onViewEvent(DidiVoiceView view, int event);

        void onViewShow(DidiVoiceView view);

        void onViewHide(DidiVoiceView view);

        void onViewDismiss(DidiVoiceView view);
    }

    private final DidiVoiceView view;
    private Listener listener;
    private boolean released;

    public DidiVoiceViewPresenter(DidiVoiceView view) {
        this.view = view;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
        listener = null;
    }

    /** 视图事件（点击、关闭等）。 */
    public void onViewEvent(int event) {
        if (listener != null) {
            listener.onViewEvent(view, event);
        }
    }
}
