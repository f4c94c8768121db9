package com.didi.sdk.foundation.passport.prefs;

import android.content.Context;

public final class DriverInfoPrefs extends BasePreferences {

    public static final String DRIVER_NAME = "driver_name";
    public static final String DRIVER_PHOTO_URL = "driver_photo_url";
    public static final String CAR_TYPE = "car_type";
    public static final String LICENSE = "license";
    public static final String COOP_MODE = "coop_mode";
    public static final String COMPANY = "company";
    public static final String QRCODE_URL = "qrcode_url";

    private String carType = null;

    private static DriverInfoPrefs instance;

    private DriverInfoPrefs(Context context) {
        super(context);
    }

    public static DriverInfoPrefs getInstance(Context context) {
        synchronized (DriverInfoPrefs.class) {
            if (instance == null) {
                synchronized (DriverInfoPrefs.class) {
                    if (instance == null) {
                        instance = new DriverInfoPrefs(context);
                    }
                }
            }
            return instance;
        }
    }

    @Override
    protected String getPrefsName() {
        return "driverInfo";
    }

    public String getCarType() {
        if (carType == null) {
            carType = getString(CAR_TYPE, "");
        }
        return carType;
    }

    public final static String DRIVER_BUSINESS_ID = "driver_business_id";
    public final static String DRIVER_CITY_ID = "driver_city_id";
    //当前司机所在城市
    public final static String DRIVER_CURRENT_CITY_NAME = "driver_current_city_name";
    //最近的一个账号
    public final static String NEAREST_ACCOUNT = "nearest_account";
    //司机序列号
    public final static String DRIVER_SERIAL_ID = "driver_serialid";
    public final static String DRIVER_DOUBLE_IDENTITY = "driver_double_identity";
    //记录司机的业务身份
    public final static String DRIVER_ROLE = "driver_role";
    public final static String DRIVER_CITY_NAME = "driver_city_name";
    //司机余额信息
    public final static String DRIVER_BALANCE = "driver_balance";
    //默认司机身份
    public final static int DEFAULT_DRIVER_ROLE = 2;
    public final static int DRIVER_ROLE_NONE = 0;

    public int getDriverRole() {
        return getInt(DRIVER_ROLE, DEFAULT_DRIVER_ROLE);
    }


    public void clearInfo() {
        clear();
        carType = null;
    }
}
