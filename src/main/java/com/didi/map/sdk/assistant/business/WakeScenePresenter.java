/*
 * Base class for a presenter that runs one wake scene. enterScene stores the scene and its id and
 * binds a view presenter, and that presenter's view events are forwarded to the subclass's
 * onViewEvent. The view presenter is held only through a weak reference and counts as absent once
 * it is collected or reports itself released. dismiss marks the scene ended so getActiveScene
 * returns null, and subclasses handle results in onActionResult.
 */
package com.didi.map.sdk.assistant.business;

import android.content.Context;

import com.didi.map.sdk.assistant.log.AssistantLogger;
import com.didi.map.sdk.assistant.net.action.ActionResult;
import com.didi.map.sdk.assistant.ui.DidiVoiceView;
import com.didi.map.sdk.assistant.ui.DidiVoiceViewPresenter;
import com.didi.map.sdk.assistant.ui.WakeScene;
import com.didi.map.sdk.assistant.ui.WakeSceneHost;

import java.lang.ref.WeakReference;

public abstract class WakeScenePresenter {
    private static final String TAG = "WakeScenePresenter";
    protected WakeSceneHost host;

    protected boolean dismissed;
    protected WakeScene wakeScene;
    private String sceneId;

    private WeakReference<DidiVoiceViewPresenter> viewPresenterRef;

    // 场景开始时被调用
    public void enterScene(Context context, String sceneId, WakeScene wakeScene,
                           WakeSceneManager.Callbacks.SceneCallback callback, DidiVoiceViewPresenter viewPresenter) {
        log("enterScene " + wakeScene);
        this.wakeScene = wakeScene;
        this.sceneId = sceneId;
        bindViewPresenter(viewPresenter);
    }

    /**
     * Returns null in three cases: nothing was bound, the weak reference has been cleared, or the
     * bound presenter reports it is released. Callers must null-check the result before use.
     */
    protected DidiVoiceViewPresenter getViewPresenter() {
        if (viewPresenterRef != null) {
            final DidiVoiceViewPresenter ret = viewPresenterRef.get();
            if (ret != null) {
                if (ret.isReleased()) {
                    return null;
                }
                return ret;
            }
        }
        return null;
    }

    void setHost(WakeSceneHost host) {
        this.host = host;
    }

    /**
     * Returns the host's remaining time only while both a scene and a host are set. It returns -1
     * otherwise, for example before enterScene runs or after dismiss clears wakeScene.
     */
    protected long getRetainTime() {
        if (wakeScene != null && host != null) {
            long hostRemainTime = host.getRemainTime() ;
            log("getWakeSceneRetainTime hostRemainTime=" + hostRemainTime);
            return hostRemainTime;
        }
        return -1;
    }

    protected WakeScene getScene() {
        return wakeScene;
    }

    protected String getSceneId() {
        return sceneId;
    }

    /**
     * A null argument is logged and leaves any earlier reference unchanged. Otherwise the
     * presenter installs a listener that forwards only onViewEvent to this object and ignores
     * show, hide and dismiss.
     */
    void bindViewPresenter(DidiVoiceViewPresenter viewPresenter) {
        if (viewPresenter == null) {
            log("bindDidiVoiceViewPresenter failed for presenter is null");
            return;
        }
        viewPresenterRef = new WeakReference<>(viewPresenter);
        viewPresenter.setListener(new DidiVoiceViewPresenter.Listener() {
            @Override
            public void onViewEvent(DidiVoiceView view, int event) {
                WakeScenePresenter.this.onViewEvent(view, event);
            }

            @Override
            public void onViewShow(DidiVoiceView view) {}

            @Override
            public void onViewHide(DidiVoiceView view) {}

            @Override
            public void onViewDismiss(DidiVoiceView view) {}
        });
    }

    protected void log(String msg) {
        AssistantLogger.getInstance()
                .log(TAG, msg);
    }


    protected abstract void onViewEvent(DidiVoiceView view, int event);

    /**
     * 场景优先级.
     */
    public int getPriority() {
        return 0;
    }

    /**
     * 当前场景状态.
     * 如场景已结束, return null.
     */
    public WakeScene getActiveScene() {
        // Nothing in this class resets dismissed, so once dismiss has run this returns null even
        // if enterScene later sets wakeScene again.
        if (dismissed) {
            return null;
        }

        return this.wakeScene;
    }

    /**
     * 主使场景结束
     */
    public void dismiss() {
        dismissed = true;
        wakeScene = null;
    }

    public String getSceneName() {
        return null;
    }

    /**
     * 事件处理接口.
     *
     * @param result 无论参数形式为那种action, 结果均以ActionResult返回.
     */
    public abstract void onActionResult(ActionResult result);
}
