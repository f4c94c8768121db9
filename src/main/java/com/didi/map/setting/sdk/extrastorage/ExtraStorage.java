/*
 * Keeps map settings for one page type: the constructor builds a SettingStore and a
 * DriverSettingManager from the application context and that same type. The read methods pass
 * straight to the store and answer 0 or false when no store is set. openSettingPage picks one of
 * two setting activities. addExtraDriverInfo turns null strings into empty ones, writes them into
 * the business setting, creating one when absent, and then saves.
 */
package com.didi.map.setting.sdk.extrastorage;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import com.didi.map.setting.sdk.BaseSettingStorage;
import com.didi.map.setting.sdk.MapSettingNavigationActivity;
import com.didi.map.setting.sdk.MapSettingSelectedActivity;
import com.didi.map.setting.sdk.SettingLog;
import com.didi.map.setting.sdk.SettingStore;
import com.didi.map.setting.sdk.business.driver.DriverSettingManager;

public class ExtraStorage extends BaseSettingStorage implements SettingProvider {
    private static final String TAG = "ExtraStorage";
    private int pageType;

    public ExtraStorage(Context context, int i) {
        // The application context is kept rather than the caller's context, and both helpers below
        // are built from it, so the constructor needs a non-null context.
        super.appContext = context.getApplicationContext();
        this.pageType = i;
        super.settingStore = new SettingStore(super.appContext, i);
        super.driverSettingManager = new DriverSettingManager(super.appContext, i, true);
    }

    public void setBusinessSetting(com.didi.map.setting.sdk.business.BusinessSetting businessSetting) {
        super.businessSetting = businessSetting;
    }

    @Override
    public void openSettingPage(Context context, int i) {
        if (context != null) {
            // Only i == 1 opens MapSettingSelectedActivity; any other value, such as 0 or 2, opens
            // MapSettingNavigationActivity. Both branches cast context, so a Context that is not a
            // FragmentActivity throws ClassCastException.
            if (i != 1) {
                MapSettingNavigationActivity.start((FragmentActivity) context, "home", true, this.pageType, false);
            } else {
                MapSettingSelectedActivity.start((FragmentActivity) context, true, "home", true, this.pageType);
            }
        }
    }

    @Override
    public int getLevel() {
        if (super.settingStore != null) {
            return super.settingStore.getLevel();
        }
        return 0;
    }

    @Override
    public boolean isSet(int i) {
        if (super.settingStore != null) {
            return super.settingStore.isSet(i);
        }
        return false;
    }

    @Override
    public int getIndex() {
        if (super.settingStore != null) {
            // The index is looked up for the type that getCurrentType returns, not for the
            // pageType field.
            return super.settingStore.getIndex(super.getCurrentType());
        }
        return 0;
    }

    @Override
    public boolean hasKey(int i) {
        if (super.settingStore != null) {
            return super.settingStore.hasKey(i, super.getCurrentType());
        }
        return false;
    }

    @Override
    public void addExtraDriverInfo(String str, int i, String str2, String str3, int i2, String str4) {
        String str5;
        String str6;
        String str7;
        // Each null string is logged and replaced by an empty string, so setExtraDriverInfo never
        // receives null for these three values.
        if (str2 == null) {
            SettingLog.log(TAG, "addExtraDriverInfo phone == null");
            str5 = "";
        } else {
            str5 = str2;
        }
        if (str3 == null) {
            SettingLog.log(TAG, "addExtraDriverInfo token == null");
            str6 = "";
        } else {
            str6 = str3;
        }
        if (str4 == null) {
            SettingLog.log(TAG, "addExtraDriverInfo appVersion == null");
            str7 = "";
        } else {
            str7 = str4;
        }
        com.didi.map.setting.sdk.business.BusinessSetting businessSetting = getBusinessSetting();
        if (businessSetting == null) {
            businessSetting = new com.didi.map.setting.sdk.business.BusinessSetting();
        }
        businessSetting.setExtraDriverInfo(str, i, str5, str6, i2, str7);
        // Storing the object back matters when it was just created above, and save runs only after
        // that.
        setBusinessSetting(businessSetting);
        save();
    }

    /**
     * Equality and hashCode use value only and ignore type: a key with type 1 and value 5 equals
     * one with type 2 and value 5, and both hash to 5.
     */
    public static class IntKey {
        public int type;
        public int value;

        @Override
        public boolean equals(Object obj) {
            return obj != null && (obj instanceof IntKey) && ((IntKey) obj).value == this.value;
        }

        @Override
        public int hashCode() {
            return this.value;
        }
    }
}
