package com.didichuxing.upgrade.download;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.didichuxing.download.engine.DownloadCallbacks;
import com.didichuxing.download.engine.DownloadCallbacks.Storage;
import com.didichuxing.download.engine.DownloadManager;
import com.didichuxing.download.engine.DownloadTask;
import com.didichuxing.upgrade.model.UpgradeInfo;
import com.didichuxing.upgrade.util.FileUtils;
import com.didichuxing.upgrade.util.SpaceChecker;
import com.didichuxing.upgrade.util.UpgradeLog;

import java.io.File;

/**
 * DESC：apk 更新下载管理类，提供下载
 */
public class UpgradeManager {

    private static final String LOG_TAG = "UpgradeSDK_DownLoad";
    private static final int MSG_START = 1;
    private static final int MSG_PROGRESS = 2;
    private static final int MSG_PAUSE = 3;
    private static final int MSG_ERROR = 4;
    private static final int MSG_VERIFY = 5;
    private static final int MSG_FAILED = 6;
    private static final int MSG_SUCCESS = 7;
    private static UpgradeManager instance;

    private UpgradeCallback callback;

    private DownloadTask downloadTask;

    private Context context;

    private boolean downloading = false;

    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_START:
                    downloading = true;
                    if (callback != null) {
                        callback.onStart();
                    }
                    break;
                case MSG_PROGRESS:
                    downloading = true;
                    if (callback != null) {
                        callback.onDownloading(msg.arg1);
                    }
                    break;
                case MSG_PAUSE:
                    downloading = false;
                    if (callback != null) {
                        callback.onPause();
                    }
                    break;
                case MSG_ERROR:
                    downloading = false;
                    if (callback != null) {
                        callback.onError(msg.arg1, (String)msg.obj);
                    }
                    break;
                case MSG_VERIFY:
                    if (callback != null) {
                        callback.onVerifying();
                    }
                    break;
                case MSG_FAILED:
                    if (callback != null) {
                        callback.onFailure(msg.arg1);
                    }
                    break;
                case MSG_SUCCESS:
                    if (callback != null) {
                        File file = (File) msg.obj;
                        callback.onSuccess(file);
                        FileUtils.saveApkPath(context,file.getAbsolutePath());
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private UpgradeManager() {
    }

    public static UpgradeManager getInstance() {
        if (instance == null) {
            synchronized (UpgradeManager.class) {
                if (instance == null) {
                    instance = new UpgradeManager();
                }
            }
        }
        return instance;
    }

    public boolean isDownloading(){
        return downloading;
    }
    public void start(Context context, final UpgradeInfo info, UpgradeCallback callback) {

        this.context = context;
        this.callback = callback;

        DownloadManager downloadManager = new DownloadManager(context);
        downloadTask = downloadManager.newTask();

        final int[] lastProgress = {0};

        // 创建下载请求对象
        DownloadCallbacks.DownloadRequest downloadRequest = new DownloadCallbacks.DownloadRequest.Builder()
                .setListener(new DownloadCallbacks.Listener() {   // 设置回调
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onProgress(int progress) {
                        if (progress <= lastProgress[0]) return;
                        lastProgress[0] = progress;
                        sendMessage(MSG_PROGRESS, progress, null);
                    }

                    @Override
                    public void onFailure(Throwable e, int state) {
                        String errMsg = "";
                        if (e != null) {
                            errMsg = e.getMessage();
                        }
                        sendMessage(MSG_ERROR, state, errMsg);

                    }

                    @Override
                    public void onSuccess(File file) {
                        sendState(MSG_PAUSE);
                        downloadTask.pause();
                        handleDownloadFile(info, file);
                    }
                })
                .setProgressStep(100)
                .setUrl(info.url)    // 设置下载链接
                .setMd5(info.md5)    // 比对md5
                .build();
        sendState(MSG_START);
        downloadTask.enqueue(downloadRequest);
    }

    public void pause() {
        if (downloadTask != null) {
            downloadTask.pause();
        }
    }


    private void handleDownloadFile(UpgradeInfo info, File file) {
        sendState(MSG_VERIFY);
        if (info.isFull) {
            boolean pass = FileUtils.checkMd5(info.md5, file);
            if (pass) {
                sendMessage(MSG_SUCCESS, 0, file);
            } else {
                sendMessage(MSG_FAILED, 7, null);
            }
            return;
        }

        /**
         * Patch Check
         */
        if (!FileUtils.checkMd5(info.patchMd5, file)) {
            UpgradeLog.log(LOG_TAG,"patch md5 = ");
            sendMessage(MSG_FAILED, 6, null);
            return;
        }

        /**
         * Space Check
         */
        if (!SpaceChecker.hasEnoughSpace(info.size)) {
            sendMessage(MSG_FAILED, 5, null);
            FileUtils.deleteFile(file);
            UpgradeLog.log(LOG_TAG,"\u6587\u4ef6\u7a7a\u95f4\u4e0d\u8db3");
            return;
        }

        /**
         * Temp Apk File
         */
        Storage storage = Storage.getInstance();
        File newFile = FileUtils.createFile(context, "upgrade.apk");
        if (newFile == null) {
            UpgradeLog.log(LOG_TAG,"\u6587\u4ef6\u521b\u5efa\u5931\u8d25");
            sendMessage(MSG_FAILED, 9, null);
            return;
        }
        FileUtils.deleteFile(newFile);
        FileUtils.mergePatch(context, file, newFile);

        if (!FileUtils.checkMd5(info.md5, newFile)) {
            UpgradeLog.log(LOG_TAG,"apk \u6587\u4ef6md5 \u6821\u9a8c\u5931\u8d25");
            sendMessage(MSG_FAILED, 7, null);
            FileUtils.deleteFile(file);
            return;
        }
        File destFile;

        destFile = storage.getFile("upgrade.apk");
        if (destFile == null) {
            destFile = newFile;
        }
        /**
         * GO FOR APK FILE
         */
        if (!newFile.renameTo(destFile)) {
            UpgradeLog.log(LOG_TAG,"apk \u91cd\u65b0\u547d\u540d\u5931\u8d25");
            sendMessage(MSG_FAILED, 4, null);
            return;
        }
        sendMessage(MSG_SUCCESS, 0, destFile);

    }

    private void sendState(int state) {
        handler.sendEmptyMessage(state);
    }

    private void sendMessage(int state, int progress, Object obj) {
        Message message = new Message();
        message.what = state;
        message.arg1 = progress;
        message.obj = obj;
        handler.sendMessage(message);
    }

}
