package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.ProgressDialog;

import androidx.fragment.app.FragmentActivity;

import com.didi.sdk.tools.utils.Schedulers;
import com.didi.sdk.tools.utils.ktx.AppContextKt;
import com.peltelin.driver.R;

/**
 * The driver's account profile (where the city lookup goes), city and last position; the loading dialog on the top screen.
 */
public final class BusinessApi {

    private static final BusinessApi INSTANCE = new BusinessApi();

    private ProgressDialog loading;

    public static BusinessApi getInstance() {
        return INSTANCE;
    }

    private BusinessApi() {
    }

    /** The application context. */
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

    /** The current city id, "" until one is known. */
    public String cityId() {
        int id = CityInfo.getInstance().getCityId();
        return id == 0 ? "" : String.valueOf(id);
    }

    /** The last position, or null before the first fix. */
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

    /** The city lookup of the account profile: the api host and the path of the settings. */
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
