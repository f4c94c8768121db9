package com.didi.map.setting.sdk;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/** The navigation settings page. */
public class MapSettingNavigationActivity extends FragmentActivity {

    public static void start(FragmentActivity activity, String from, boolean isDriver, int pageType, boolean fromNavi) {
        Intent intent = new Intent(activity, MapSettingNavigationActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("is_driver", isDriver);
        intent.putExtra("page_type", pageType);
        intent.putExtra("from_navi", fromNavi);
        activity.startActivity(intent);
    }
}
