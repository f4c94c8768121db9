package com.didi.sdk.business.core.sfc;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.didi.sdk.business.core.home.api.model.HomeContainerData;
import com.didi.sdk.business.core.home.util.HomeContainerManager;
import com.didi.sdk.business.core.sfc.api.SfcApi;
import com.didi.sdk.business.core.sfc.api.config.SfcConfig;
import com.didi.sdk.business.core.sfc.chooseorder.view.SFCChooseOrderActivity;
import com.didi.sdk.business.core.sfc.home.util.SFCHomeInfoManager;
import com.didi.sdk.business.core.sfc.home.view.fragment.SFCHomeFragment;
import com.didi.sdk.business.core.sfc.home.view.fragment.SFCUnavailableFragment;
import com.didi.sdk.business.core.sfc.pre.SFCTravelBeforeDetailActivity;
import com.didi.sdk.business.core.sfc.selectcity.view.SelectCityActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * 顺风车模块在 SfcApiImpl 背后的 provider（META-INF/services）：提供其首页，首页容器在顺风车上展示通知时则提供不可用页；
 * 按 alias 提供各页面，args（JSON 对象）作为 extras 传入。
 */
public class SfcApiProviderImpl implements SfcApi {

    private static final Map<String, Class<? extends Activity>> PAGES = new HashMap<>();

    static {
        PAGES.put("choose_order", SFCChooseOrderActivity.class);
        PAGES.put("travel_detail", SFCTravelBeforeDetailActivity.class);
        PAGES.put("select_city", SelectCityActivity.class);
    }

    private final SfcConfig config = new SfcConfig();

    @Override
    public Fragment getEntranceFragment() {
        HomeContainerData data = HomeContainerManager.INSTANCE.getDataLiveData().getValue();
        boolean unavailable = data != null && data.getTitleInfo() != null && !TextUtils.isEmpty(data.getTitleInfo().getText());
        return unavailable ? SFCUnavailableFragment.Companion.newInstance() : new SFCHomeFragment();
    }

    @Override
    public void startEntrance(Context context, String alias) {
        startEntranceWithArgs(context, alias, null);
    }

    @Override
    public void startEntranceWithArgs(Context context, String alias, String args) {
        Class<? extends Activity> page = PAGES.get(alias);
        if (context == null || page == null) {
            return;
        }
        Intent intent = new Intent(context, page);
        try {
            JSONObject json = new JSONObject(args == null ? "{}" : args);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                intent.putExtra(key, json.optString(key));
            }
        } catch (JSONException ignored) {
            // 不是 JSON 对象的 args 不带 extras
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public SfcConfig getConfig() {
        return config;
    }

    @Override
    public void reset() {
        SFCHomeInfoManager.INSTANCE.clear();
    }
}
