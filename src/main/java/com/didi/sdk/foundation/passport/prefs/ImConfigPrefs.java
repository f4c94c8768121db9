/*
 * Keeps IM settings in a preferences store named "imconfig" through one shared instance, and
 * caches the driver phone and numeric driver ID in static fields. getDriverIdLong parses the text
 * from getDriverId and keeps the number while it is non-zero. clear calls the base clear and
 * resets both caches.
 */
package com.didi.sdk.foundation.passport.prefs;

import android.content.Context;
import android.text.TextUtils;

import com.didi.sdk.business.api.ApiLogger;
import com.didi.sdk.tools.utils.StringUtils;
import com.didi.unifylogin.api.LoginStore;

public final class ImConfigPrefs extends BasePreferences {
    public static final String CANCEL_MAP = "cancel_map";
    public static final String GUIDE_VERSION = "guide_version";
    public static final String BOTTOM_BAR_FIRST_POP_TIPS = "bottom_bar_first_pop_tips";
    public static final String HAVE_NEW_VERSION = "have_new_version";
    public static final String MIN_SYS = "min_sys";

    private static ImConfigPrefs instance;

    private ImConfigPrefs(Context context) {
        super(context);
    }

    /**
     * Only the context from the first call builds the instance; later calls get that same instance
     * whatever context they pass.
     */
    public static ImConfigPrefs getInstance(Context context) {
        synchronized (ImConfigPrefs.class) {
            if (instance == null) {
                synchronized (ImConfigPrefs.class) {
                    if (instance == null) {
                        instance = new ImConfigPrefs(context);
                    }
                }
            }
            return instance;
        }
    }

    private static volatile String driverPhone;

    /**
     * An empty or null cache triggers a read of "driver_phone" under the class lock; if nothing is
     * stored, the cache stays null and each call reads again.
     */
    public String getDriverPhone() {
        if (StringUtils.isEmpty(driverPhone)) {
            synchronized (ImConfigPrefs.class) {
                if (StringUtils.isEmpty(driverPhone)) {
                    driverPhone = getString("driver_phone", null);
                }
            }
        }
        return driverPhone;
    }

    private static volatile String cachedValue;

    public String getUid() {
        return LoginStore.getInstance().getUid();
    }

    private static volatile long cachedDriverIdLong;

    /**
     * long型司机ID，解析失败时记录日志并返回0
     */
    public long getDriverIdLong() {

        try {
            // Zero means unset, so a stored 0 or a failed parse is retried on the next call; for
            // example, stored "12345" becomes 12345 and later calls skip parsing.
            if (cachedDriverIdLong == 0L) {
                cachedDriverIdLong = Long.parseLong(getDriverId());
            }
        } catch (Exception e) {
            ApiLogger.getInstance().log("uid parse long has exception, current uid is: " + getDriverId() + "NumberFormatException, rturn 0");
        }
        if (cachedDriverIdLong == 0L) {
            ApiLogger.getInstance().log("IMLog   getdddrrrrt()  IMDLong=" + cachedDriverIdLong);
        }
        return cachedDriverIdLong;
    }

    private static volatile String cachedCityId;

    public String getDriverId() {
        // Once the number is cached, its decimal text is returned without reading storage;
        // otherwise "new_driver_id" is read, defaulting to "0".
        String dddc = cachedDriverIdLong + "";
        synchronized (ImConfigPrefs.class) {
            if (cachedDriverIdLong == 0L) {
                dddc = getString("new_driver_id", "0");
                if (TextUtils.isEmpty(dddc)) {
                    ApiLogger.getInstance().log("IMLog getdddid() IMDddc=" + dddc);
                }
            }
        }
        return dddc;
    }

    @Override
    public void clear() {
        super.clear();
        // After this reset, the next phone or ID request reads preferences again.
        synchronized (ImConfigPrefs.class) {
            driverPhone = null;
            cachedDriverIdLong = 0L;
        }
    }

    @Override
    protected String getPrefsName() {
        return "imconfig";
    }

}
