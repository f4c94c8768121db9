/*
 * Requests update information from the dAppUpdate/index path, sending the current city id, and
 * hands the resulting NAppUpdateResponse to the caller's callback.
 */
package com.peltelin.driver.other.upgrade;

import com.didi.sdk.business.api.LocationService;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.NetManager;
import com.didi.sdk.tools.utils.Schedulers;

public class UpdateChecker {

    /**
     * 请求版本更新信息
     *
     * @param notifykey   调用方标识（当前未使用）
     * @param medLevelCbk 版本更新请求的回调监听
     */

    public void checkUpdate(final String notifykey, final NetRequestCallback<NAppUpdateResponse>
            medLevelCbk) {

        // The request is queued on the disk I/O scheduler, so neither the network call nor the
        // city lookup runs on the calling thread, and checkUpdate returns at once.
        Schedulers.executeOnDiskIO(new Runnable() {
            @Override
            public void run() {

                NetManager.getInstance().execute(new
                                NetRequest.Builder().path("dAppUpdate/index")
                                        .addParam("city_id", LocationService.getInstance()
                                                .getCityId()).build(),
                                medLevelCbk);
            }
        });
    }
}
