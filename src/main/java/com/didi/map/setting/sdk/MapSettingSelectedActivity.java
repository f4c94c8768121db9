package com.didi.map.setting.sdk;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

/** The page where the navigation app is chosen. */
public class MapSettingSelectedActivity extends FragmentActivity {

    public static void start(FragmentActivity activity, boolean isDriver, String from, boolean showAll, int pageType) {
        Intent intent = new Intent(activity, MapSettingSelectedActivity.class);
        intent.putExtra("is_driver", isDriver);
        intent.putExtra("from", from);
        intent.putExtra("show_all", showAll);
        intent.putExtra("page_type", pageType);
        activity.startActivity(intent);
    }
}
