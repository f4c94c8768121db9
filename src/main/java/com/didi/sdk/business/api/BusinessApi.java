package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.tools.utils.Schedulers;
import com.didi.sdk.tools.utils.ktx.AppContextKt;
import com.peltelin.driver.R;

/**
 * 司机的账户资料（城市查询的去处）、城市及最后位置；栈顶页面上的加载对话框。
 */
public final class BusinessApi {

    private static final BusinessApi INSTANCE = new BusinessApi();

    private ProgressDialog loading;

    public static BusinessApi getInstance() {
        return INSTANCE;
    }

    private BusinessApi() {
    }

    /** Application 上下文。 */
    public android.content.Context getContext() {
        return AppInfo.getInstance().getContext();
    }

    /** 栈顶页面；不是 FragmentActivity 时为 null。 */
    public FragmentActivity getTopActivity() {
        Activity top = ActivityStackManager.getInstance().getTopActivity();
        return top instanceof FragmentActivity ? (FragmentActivity) top : null;
    }

    public void showLoading() {
        Schedulers.executeOnMainThread((Runnable) () -> {
            Activity activity = ActivityStackManager.getInstance().getTopActivity();
            if (activity == null || (loading != null && loading.isShowing())) {
                return;
            }
            loading = ProgressDialog.show(activity, null, null, true, false);
        });
    }

    public void hideLoading() {
        Schedulers.executeOnMainThread((Runnable) () -> {
            if (loading != null && loading.isShowing()) {
                loading.dismiss();
            }
            loading = null;
        });
    }

    public AccountInfo accountInfo() {
        return new AccountInfo();
    }

    /** 当前城市 id，未知时为 ""。 */
    public String cityId() {
        int id = CityInfo.getInstance().getCityId();
        return id == 0 ? "" : String.valueOf(id);
    }

    /** 最后位置，首次定位前为 null。 */
    public LatLng lastLatLng() {
        LocationService l = LocationService.getInstance();
        return l.getLat() == 0 && l.getLng() == 0 ? null : new LatLng(l.getLat(), l.getLng());
    }

    public static final class LatLng {
        public final double lat;
        public final double lng;

        LatLng(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }

    public static final class AccountInfo {
        public Account account() {
            return new Account();
        }
    }

    public static final class Account {
        public Profile profile() {
            return new Profile();
        }
    }

    /** 账户资料的城市查询：接口 host 及配置路径。 */
    public static final class Profile {
        public String url() {
            return ApiConfig.getInstance().getBaseUrl();
        }

        public String path() {
            return AppContextKt.getAppContext().getString(R.string.location_geo_reverse_path);
        }

        public boolean needCounty() {
            return AppContextKt.getAppContext().getResources().getBoolean(R.bool.location_need_county);
        }
    }
}
