// Stand-in for the game's SDK layer (not served anywhere): the base that the host drives a channel plug-in through.
package com.zulong.sdk.core.open;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.zulong.sdk.core.config.ConfigReader;
import com.zulong.sdk.core.param.Account;
import com.zulong.sdk.core.param.OrderParams;
import com.zulong.sdk.core.param.Param;

import java.util.Map;
import java.util.UUID;

import org.json.JSONException;

public abstract class SDKBase {
    private Activity activity;
    private Map<String, Param> initConfig;
    private String commonOrderId;
    private final Account account = new Account();
    private SDKInterface.CompleteCallBack initCallBack, loginCallBack, logoutCallBack;

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void onCreate(Bundle savedInstanceState, SDKInterface.CompleteCallBack callBack) {}

    public void onStart(SDKInterface.CompleteCallBack callBack) {}

    public void onStop(SDKInterface.CompleteCallBack callBack) {}

    public void onPause(SDKInterface.CompleteCallBack callBack) {}

    public void onResume(SDKInterface.CompleteCallBack callBack) {}

    public void onDestroy(SDKInterface.CompleteCallBack callBack) {}

    public void onActivityResult(int requestCode, int resultCode, Intent data, SDKInterface.CompleteCallBack callBack) {}

    public void init(String channelInitConfig, SDKInterface.CompleteCallBack callBack) throws JSONException {
        initCallBack = callBack;
        initConfig = getConfigReader().read(channelInitConfig);
        initImpl();
    }

    public void login(SDKInterface.CompleteCallBack callBack) {
        loginCallBack = callBack;
        doLoginImpl();
    }

    public void logout(SDKInterface.CompleteCallBack callBack) {
        logoutCallBack = callBack;
        doLogoutImpl();
    }

    public void pay(OrderParams order) {
        commonOrderId = UUID.randomUUID().toString();
        doPayImpl(order);
    }

    public Account getAccount() {
        return account;
    }

    protected Map<String, Param> getInitConfig() {
        return initConfig;
    }

    protected String getCommonOrderId() {
        return commonOrderId;
    }

    protected void initSucceed(String info) {
        report(initCallBack, info);
    }

    protected void loginSucceed(String info) {
        report(loginCallBack, info);
    }

    protected void logoutSucceed() {
        report(logoutCallBack, "logout success");
    }

    private static void report(SDKInterface.CompleteCallBack callBack, String info) {
        if (callBack != null) {
            callBack.onComplete(info);
        }
    }

    public abstract String getChannelName();

    protected abstract String getVersion();

    public abstract int getChannelId();

    protected abstract ConfigReader getConfigReader();

    protected abstract void initImpl();

    protected abstract void doLoginImpl();

    protected abstract void doLogoutImpl();

    protected abstract void doPayImpl(OrderParams data);
}
