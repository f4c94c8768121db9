/*
 * Contract the host app implements to give the SDK its context, current activities, user and
 * device identity, location, locale and config. The SPI annotation marks it for lookup through the
 * service loader, and HostInfoHolder is the shown caller.
 */
package com.didi.sdk.business.api.host;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.foundation.spi.annotation.ServiceProviderInterface;

@ServiceProviderInterface
public interface HostInfo {

    Context getContext();

    /**
     * app id
     */
    String getAppId();

    /**
     * 用户手机号
     */
    String getPhone();
    /**
     * 手机系统语言
     */
    String getLanguage();
    /**
     * 签名
     */
    String getSign();

    /**
     * 用户ID
     */
    String getUid();
    /**
     * 版本code
     */
    int getVersionCode();

    /**
     * token
     */
    String getToken();

    Activity getActivity();

    Activity getTopActivity();

    String getAppVersion();

    /**
     * 是否debug包
     */
    boolean isDebug();

    /**
     * 纬度
     */
    double getLatitude();

    /**
     * 经度
     */
    double getLongitude();

    /**
     * 手机平台：
     * IOS 1
     * ANDROID 2
     * PC 3
     *
     */
    int getPlatform();

    /**
     * 设备ID
     */
    String getDeviceId();

    /**
     * 渠道ID
     */
    String getChannel();

    /**
     * 国别码
     */
    String getCountryCode();

    /**
     * Returns the host's HostConfig; HostInfoHolder passes null through when no provider exists.
     */
    HostConfig getConfig();


}
