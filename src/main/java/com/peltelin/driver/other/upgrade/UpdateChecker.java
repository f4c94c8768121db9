package com.peltelin.driver.other.upgrade;

import com.didi.sdk.business.api.CityService;
import com.didi.sdk.foundation.net.NetRequest;
import com.didi.sdk.foundation.net.NetRequestCallback;
import com.didi.sdk.foundation.net.NetRequestManager;
import com.didi.sdk.tools.utils.TaskRunner;

public class UpdateChecker {

    /**
     * 请求版本更新信息
     *
     * @param notifykey   调用方标识（当前未使用）
     * @param medLevelCbk 版本更新请求的回调监听
     */

    public void checkUpdate(final String notifykey, final NetRequestCallback<NAppUpdateResponse>
            medLevelCbk) {

        TaskRunner.execute(new Runnable() {
            @Override
            public void run() {

                NetRequestManager.getInstance().send(new
                                NetRequest.Builder().setPath("dAppUpdate/index")
                                        .addParam("city_id", CityService.getInstance()
                                                .getCityId()).build(),
                                medLevelCbk);
            }
        });
    }
}
