package com.didi.map.setting.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.FragmentActivity;

import com.didi.map.setting.sdk.extrastorage.ExtraStorage;

/** 选择导航应用的页面：所选序号即该页面类型在其 store 中的 index。 */
public class MapSettingSelectedActivity extends FragmentActivity {

    public static void start(FragmentActivity activity, boolean isDriver, String from, boolean showAll, int pageType) {
        Intent intent = new Intent(activity, MapSettingSelectedActivity.class);
        intent.putExtra("is_driver", isDriver);
        intent.putExtra("from", from);
        intent.putExtra("show_all", showAll);
        intent.putExtra("page_type", pageType);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_setting_activity_selected);
        ExtraStorage storage = new ExtraStorage(this, getIntent().getIntExtra("page_type", 0));
        RadioGroup apps = findViewById(R.id.map_setting_apps);
        ((RadioButton) apps.getChildAt(storage.getNavigationAppType())).setChecked(true);
        apps.setOnCheckedChangeListener((group, checkedId) -> {
            int index = group.indexOfChild(group.findViewById(checkedId));
            storage.setNavigationApp(BaseSettingStorage.NAVIGATION_APPS[index]);
            storage.settingStore.setIndex(storage.getCurrentType(), index);
        });
    }
}
