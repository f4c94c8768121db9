package com.didi.map.sdk.assistant.ui;

/** Drives the voice-assistant view and tells its listener what happens to it. */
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

    /** An event of the view (a tap, a close, ...). */
    public void onViewEvent(int event) {
        if (listener != null) {
            listener.onViewEvent(view, event);
        }
    }
}
