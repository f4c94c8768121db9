package com.didi.map.setting.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CompoundButton;

import androidx.fragment.app.FragmentActivity;

import com.didi.map.setting.sdk.extrastorage.ExtraStorage;

/** 导航设置页：该页面类型的语音播报与夜间模式，存于该页面类型的 store。 */
public class MapSettingNavigationActivity extends FragmentActivity {
    /** 本页设置的 {@link SettingStore} key（1 开启，0 关闭）。 */
    public static final int KEY_VOICE = 1;
    public static final int KEY_NIGHT_MODE = 2;

    public static void start(FragmentActivity activity, String from, boolean isDriver, int pageType, boolean fromNavi) {
        Intent intent = new Intent(activity, MapSettingNavigationActivity.class);
        intent.putExtra("from", from);
        intent.putExtra("is_driver", isDriver);
        intent.putExtra("page_type", pageType);
        intent.putExtra("from_navi", fromNavi);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.map_setting_activity_navigation);
        ExtraStorage storage = new ExtraStorage(this, getIntent().getIntExtra("page_type", 0));
        CompoundButton voice = findViewById(R.id.map_setting_voice);
        voice.setChecked(storage.isVoiceEnabled());
        voice.setOnCheckedChangeListener((button, on) -> {
            storage.setVoiceEnabled(on);
            storage.settingStore.put(KEY_VOICE, on ? 1 : 0);
        });
        CompoundButton night = findViewById(R.id.map_setting_night_mode);
        night.setChecked(storage.isNightMode());
        night.setOnCheckedChangeListener((button, on) -> {
            storage.setNightMode(on);
            storage.settingStore.put(KEY_NIGHT_MODE, on ? 1 : 0);
        });
    }
}
