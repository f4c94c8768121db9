/*
 * Supplies the audio recorder with its runtime context: most getters read the app context, record
 * config, flags and latest order from AudioRecordBizHolder.INSTANCE at call time. The time zone
 * offset, logger and uploader are lazily created once and shared across instances through static
 * fields guarded by the class lock. Logging and uploading are adapters that forward to the
 * holder's logger and upload service, translating the upload response and failure into the
 * recorder's own types. Mix recording is off, recording is independent and the mode is fixed to
 * the alternate mode.
 */
package com.didi.sdk.foundation.core.audiorecorder.recorder;

import android.content.Context;

import com.didi.sdk.audiorecorder.AudioRecordContext;
import com.didi.sdk.audiorecorder.model.UploadResponse;
import com.didi.sdk.audiorecorder.net.AudioUploader;
import com.didi.sdk.foundation.core.audiorecorder.AudioRecordBizHolder;
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig;
import com.didi.sdk.tools.utils.TimeUtils;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

import java.util.Calendar;
import java.util.Map;

import org.json.JSONObject;

/**
 * Registered under the mixing alias so it can be selected apart from other AudioRecordContext
 * providers.
 */
@ServiceProvider(value = AudioRecordContext.class,
                 alias = RecorderServiceImpl.mixingTag)
public class RecorderServiceImpl implements AudioRecordContext {

    public static final String mixingTag = "kf_hh_mixing";

    // 录音模式
    private static final int modeDefault = 0;
    /**
     * Returned by getRecordMode; the default mode is not returned anywhere here.
     */
    private static final int modeAlternate = 1;

    // 获取录制中时区
    private static int cachedZoneOffset = -1;
    //录音上传工具
    private static AudioUploader uploader;

    @Override
    public boolean isDebuggable() {

        return AudioRecordBizHolder.INSTANCE.isDebuggable();
    }

    @Override
    public Context getContext() {

        return AudioRecordBizHolder.INSTANCE.getAppContext();
    }

    @Override
    public String getRecordDirPath() {

        return AudioRecordBizHolder.INSTANCE.getRecordConfig().getRecordDir().getAbsolutePath();
    }

    @Override
    public int getSampleRate() {

        return AudioRecordBizHolder.INSTANCE.getRecordConfig().getSampleRate();
    }

    @Override
    public int getBitRate() {

        return AudioRecordBizHolder.INSTANCE.getRecordConfig().getBitRate();
    }

    @Override
    public long getMaxFileSize() {

        return AudioRecordBizHolder.INSTANCE.getRecordConfig().getMaxFileSize();
    }

    @Override
    public String getAudioFormat() {

        return AudioRecordBizHolder.INSTANCE.getRecordConfig().getAudioFormat();
    }

    @Override
    public int getTimeZoneOffset() {

        // -1 marks "not computed"; the check is repeated inside the lock so only the first thread
        // computes the offset.
        if (cachedZoneOffset == -1) {

            synchronized (RecorderServiceImpl.class) {

                if (cachedZoneOffset == -1) {

                    try {

                        // Uses the zone string from TimeUtils when it parses as an integer;
                        // otherwise falls back to the Calendar offset.
                        cachedZoneOffset = Integer.parseInt(TimeUtils.getCurrentTimeZone());
                    } catch (final NumberFormatException e) {

                        final Calendar cal = Calendar.getInstance();
                        // ZONE_OFFSET is in milliseconds and excludes daylight saving: for UTC+8,
                        // 28,800,000 / 60000 gives 480 minutes.
                        cachedZoneOffset = cal.get(Calendar.ZONE_OFFSET) / 60000;
                    }
                }
            }
        }
        return cachedZoneOffset;
    }

    @Override
    public String getSceneName() {

        return AudioRecordBizHolder.INSTANCE.getRecordConfig().getSceneName();
    }

    @Override
    public String getRecordSource() {

        return AudioRecordBizHolder.INSTANCE.getRecordConfig().getRecordSource();
    }

    @Override
    public String getBizName() {

        return AudioRecordBizHolder.INSTANCE.getRecordConfig().getBizName();
    }

    @Override
    public String getBizType() {

        return AudioRecordBizHolder.INSTANCE.getRecordConfig().getBizType();
    }

    @Override
    public String getBizSource() {

        return AudioRecordBizHolder.INSTANCE.getRecordConfig().getBizSource();
    }

    @Override
    public String getBizExtra() {

        // Builds the extra business JSON, for example {"scene_flag":0,"base_product_id":...}
        // during a trip with a known order.
        final JSONObject bizExt = new JSONObject();
        try {

            // Inverted encoding: in travel gives 0, not in travel gives 1.
            final int inTrip = AudioRecordBizHolder.INSTANCE.getRecordFlags().isInTravel() ? 0 : 1;
            bizExt.put("scene_flag", inTrip);
            final AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.BizOrder currentOrder = AudioRecordBizHolder.INSTANCE
                    .getLatestRecordOrder();
            // With no recorded order the key is omitted and only scene_flag is sent.
            if (currentOrder != null) {
                bizExt.put("base_product_id", currentOrder.getBusinessLineId());
            }

        } catch (final Exception e) {
            // ignore
        }
        // Any exception above is swallowed, so the string holds whatever keys were added before
        // it, possibly just "{}".
        return bizExt.toString();
    }

    /**
     * Resolves the holder's logger on each call, so a logger swapped in the holder takes effect
     * immediately.
     */
    private static class LoggerAdapter implements AudioRecordContext.Logger {

        @Override
        public void info(final String msg) {

            AudioRecordBizHolder.INSTANCE.getLogger().log(msg);
        }

        @Override
        public void error(final String message, final Throwable t) {

            AudioRecordBizHolder.INSTANCE.getLogger().log(message, t);
        }
    }

    //录音日志工具
    private static AudioRecordContext.Logger logger;

    @Override
    public AudioRecordContext.Logger getLogger() {

        // Same double-checked lazy creation as the time zone offset, giving one shared adapter for
        // all instances.
        if (logger == null) {

            synchronized (RecorderServiceImpl.class) {

                if (logger == null) {

                    logger = new LoggerAdapter();
                }
            }
        }

        return logger;
    }

    @Override
    public String getUploadUrl() {

        return AudioRecordBizHolder.INSTANCE.getRecordConfig().getUploadUrl();
    }

    @Override
    public AudioUploader getUploader() {

        if (uploader == null) {

            synchronized (RecorderServiceImpl.class) {

                if (uploader == null) {

                    // One shared adapter; it keeps no state, each upload delegating to the
                    // holder's current upload service.
                    uploader = new AudioUploaderAdapter<>();
                }
            }
        }

        return uploader;
    }

    @Override
    public boolean isMixRecordEnabled() {
        return false;
    }

    @Override
    public String getRecordScene() {
        return "record_in_trip";
    }

    @Override
    public String getMixRecordTag() {

        // Null tag matches mixing being disabled above.
        return null;
    }

    @Override
    public boolean isIndependentRecord() {

        return true;
    }

    @Override
    public int getRecordMode() {

        return modeAlternate;
    }

    private static class AudioUploaderAdapter<T extends UploadResponse>
            implements AudioUploader {

        @Override
        public void upload(final String serverUrl, final Map<String, Object> params,
                           final AudioUploader.Callback callback) {

            // Copies errno, errmsg and retry from the business response into a new UploadResponse
            // before completing the recorder's callback.
            AudioRecordBizHolder.INSTANCE.getUploadService().upload(serverUrl, params,
                    new AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadCallback() {

                        @Override
                        public void onResponse(final AudioRecordServiceConfig.AudioRecordBizManagers.BizAudioUploader.UploadResponse response) {

                            final UploadResponse uploadResponse = new UploadResponse();
                            uploadResponse.errno = response.getErrno();
                            uploadResponse.errmsg = response.getErrmsg();
                            uploadResponse.retry = response.getRetry();
                            callback.onComplete(uploadResponse);
                        }

                        @Override
                        public void onFailure() {

                            // Failures carry no detail; the recorder only learns that the upload
                            // failed.
                            callback.onError();
                        }
                    });
        }
    }
}
