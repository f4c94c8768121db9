package com.didichuxing.upgrade.download;

import com.didichuxing.upgrade.model.UpgradeResult;

import java.io.File;

/**
 * DESC：下载回调
 */
public interface UpgradeCallback {

    /**
     * 开始下载
     */
    void onStart();

    /**
     * 等待
     */
    void onPause();
    /**
     * 正在下载
     * @param progress 进度
     */
    void onDownloading(int progress);

    /**
     * 下载成功
     * @param file 文件
     */
    void onSuccess(File file);

    /**
     * 校验md5
     */
    void onVerifying();

    /**
     * 下载失败
     */
    void onFailure(int reason);

    /**
     * 错误回调
     */
    void onError(int errorType,String errorMsg);

    /**
     * 进度
     */
    void onProgress(int progress);

    /**
     *  返回升级相关信息
     * @param hasUpdate : 是否需要升级
     * @param upgradeResult : 提示信息
     */
    void onCheckResult(boolean hasUpdate, UpgradeResult upgradeResult);


}
