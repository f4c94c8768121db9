package com.didi.sdk.business.api.host;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;

import com.didi.sdk.business.api.ActivityStackManager;
import com.didi.sdk.business.api.AppInfo;
import com.didi.sdk.business.api.LocationService;
import com.didi.sdk.business.api.UserInfo;
import com.didi.sdk.tools.utils.ktx.AppContextKt;
import com.didi.unifylogin.api.LoginStore;
import com.didichuxing.foundation.service.annotation.ServiceProvider;
import com.peltelin.driver.R;

import java.util.Locale;

/**
 * 应用对业务模块有关宿主问询的应答（由 {@link HostInfoHolder} 提供）。
 */
@ServiceProvider(HostInfo.class)
public final class AppHostInfo implements HostInfo {

    private static final int PLATFORM_ANDROID = 2;

    private final HostConfig config = new HostConfig();

    @Override
    public Context getContext() {
        return AppContextKt.getAppContext();
    }

    @Override
    public String getAppId() {
        return AppInfo.getInstance().getAppId();
    }

    @Override
    public String getPhone() {
        return UserInfo.getInstance().getPhone();
    }

    @Override
    public String getLanguage() {
        return Locale.getDefault().toLanguageTag();
    }

    /** 应用签名证书的 SHA-1（十六进制）；包未签名时为 null。 */
    @Override
    public String getSign() {
        try {
            PackageInfo p = getContext().getPackageManager()
                    .getPackageInfo(getContext().getPackageName(), PackageManager.GET_SIGNATURES);
            if (p.signatures == null || p.signatures.length == 0) {
                return null;
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : java.security.MessageDigest.getInstance("SHA-1").digest(p.signatures[0].toByteArray())) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public String getUid() {
        return UserInfo.getInstance().getUid();
    }

    @Override
    public int getVersionCode() {
        PackageInfo p = packageInfo();
        return p == null ? 0 : p.versionCode;
    }

    @Override
    public String getToken() {
        return LoginStore.getInstance().getToken();
    }

    @Override
    public Activity getActivity() {
        return ActivityStackManager.getInstance().getTopActivity();
    }

    @Override
    public Activity getTopActivity() {
        return ActivityStackManager.getInstance().getTopActivity();
    }

    @Override
    public String getAppVersion() {
        PackageInfo p = packageInfo();
        return p == null ? null : p.versionName;
    }

    @Override
    public boolean isDebug() {
        return AppInfo.getInstance().isDebug();
    }

    /** 司机最后位置，以定位模块上报为准（首次定位前为 0）。 */
    @Override
    public double getLatitude() {
        return LocationService.getInstance().getLat();
    }

    @Override
    public double getLongitude() {
        return LocationService.getInstance().getLng();
    }

    @Override
    public int getPlatform() {
        return PLATFORM_ANDROID;
    }

    @Override
    public String getDeviceId() {
        return Settings.Secure.getString(getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @Override
    public String getChannel() {
        return getContext().getString(R.string.business_host_channel);
    }

    @Override
    public String getCountryCode() {
        return Locale.getDefault().getCountry();
    }

    @Override
    public HostConfig getConfig() {
        return config;
    }

    private PackageInfo packageInfo() {
        try {
            return getContext().getPackageManager().getPackageInfo(getContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
