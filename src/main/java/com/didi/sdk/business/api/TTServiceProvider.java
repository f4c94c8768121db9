package com.didi.sdk.business.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * TTS（语音消息）播放服务 {@link TTService} 的类型。
 */
public interface TTServiceProvider {

    int PRIORITY_LOW = 0;
    int PRIORITY_NORMAL = 1;
    int PRIORITY_HIGH = 2;

    /** 高优先级任务先于等待中的低优先级任务播放。 */
    @Retention(RetentionPolicy.SOURCE)
    @interface Priority {
    }

    /** 任务开始播放及结束（播完或取消）时通知。 */
    interface Listener {
        void onTtsStart(int taskId);

        void onTtsEnd(int taskId);
    }
}
