/*
 * Fetches bank card details from the remote SignApi using the token held in LiveData, and
 * publishes the result through the bankCardInfo LiveData. The constructor builds the RPC client
 * once, against the base URL from UrlUtil. Callers must set token before calling loadBankCardInfo,
 * because the method reads the token's current value.
 */
package com.didi.payment.sign.viewmodel;

import android.app.Application;
import android.util.Log;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.didi.payment.base.utils.UrlUtil;
import com.didi.payment.sign.server.SignApi;
import com.didi.payment.sign.server.bean.BankCardInfo;
import com.didi.sdk.business.api.AppInfo;
import com.didichuxing.foundation.rpc.RpcBuilder;
import com.didichuxing.foundation.rpc.RpcCallback;

import java.io.IOException;
import java.util.HashMap;

public class PaymentSettingViewModel extends AndroidViewModel {
    private String tag = "PaymentSettingViewModel";
    private SignApi signApi;
    public PaymentSettingViewModel(Application application) {
        super(application);
        RpcBuilder rpcBuilder = new RpcBuilder(getApplication());
        // 配置服务器基础地址
        String baseUrl = UrlUtil.getBaseUrl(application);
        signApi = rpcBuilder.create(SignApi.class, baseUrl);
    }

    public MutableLiveData<BankCardInfo> bankCardInfo = new MutableLiveData();

    public MutableLiveData<String> token = new MutableLiveData();
    public void loadBankCardInfo(){
        String tokenValue = token.getValue();
        // A null or empty token skips the request entirely, so bankCardInfo keeps whatever value
        // it had.
        if(tokenValue == null || tokenValue.length() == 0){
            return;
        }
        HashMap<String, Object> body = new HashMap<>();
        body.put("token", tokenValue);
        body.put("appid", AppInfo.getInstance().getAppId());
        signApi.queryBankCardInfo(body, new RpcCallback.Callback<BankCardInfo>() {
            @Override
            public void onSuccess(BankCardInfo result) {
                Log.d(tag, "onSuccess result:" + result.toString());
                // postValue may be called from any thread, so this works whichever thread the RPC
                // callback runs on; observers are notified on the main thread.
                bankCardInfo.postValue(result);
            }

            @Override
            public void onFailure(IOException e) {
                // Failures are only logged, so bankCardInfo keeps its previous value and observers
                // get no notification.
                Log.e(tag, "onFailure result:" + e.getMessage());
            }
        });
    }
}
