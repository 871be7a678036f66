/*
 * Connects the UjoyGameApi channel SDK to the SDKBase framework. Each Activity lifecycle hook runs
 * the base class first and then forwards to the ujoy instance built in onCreate. initImpl keeps
 * the init config and registers login, logout and billing handlers on the shared
 * UjoyCallbackInstance singleton before it reports success. Those handlers later fill in the
 * account and report login or logout to the base. customAction dispatches requests from the game
 * by name and remembers the latest callback and params, so the logout handler can pass them back.
 */
package com.renlania.d6;

import android.content.Intent;
import android.os.Bundle;

import com.ujoy.sdk.api.UjoyCallback;
import com.ujoy.sdk.api.UjoyCallbackInstance;
import com.ujoy.sdk.api.UjoyCallbackType;
import com.ujoy.sdk.api.UjoyGameApi;
import com.zulong.sdk.core.open.SDKBase;
import com.zulong.sdk.core.open.SDKInterface;
import com.zulong.sdk.core.param.OrderParams;
import com.zulong.sdk.core.param.Param;
import com.zulong.sdk.core.util.LogUtil;

import java.util.HashMap;
import java.util.Map;

public class UjoyThai extends SDKBase {
    private static final String CHANNEL_NAME = "Sea_thaiSdk";
    private static final String VERSION = "2";
    private static final String TAG = UjoyThai.class.getName();
    UjoyGameApi ujoy;
    /**
     * getChannelId returns this fixed zero.
     */
    private static final int CHANNEL_ID = 0;
    /**
     * Both this and m_params are overwritten by every customAction call, and the logout handler
     * reads whatever the latest call left here.
     */
    SDKInterface.CustomActionCallBack m_customActCallBack = null;
    HashMap<String, String> m_params = new HashMap<String,String>();

    /**
     * This stays empty until a selectRoleSuccess action arrives, so a userCenter request made
     * before any role is selected passes an empty server id.
     */
    private String _serverId = "";
    private Map<String, Param> initParams = null;

    @Override
    public void onCreate(Bundle savedInstanceState, SDKInterface.CompleteCallBack callBack) {
        super.onCreate(savedInstanceState, callBack);
        // Every other lifecycle hook and action dereferences ujoy, so onCreate must run before
        // them or they throw NullPointerException.
        ujoy = new UjoyGameApi(getActivity());
        ujoy.onCreate(getActivity().getIntent());
    }
    @Override
    public void onStart(SDKInterface.CompleteCallBack callBack) {
        super.onStart(callBack);
        ujoy.onStart();
    }
    @Override
    public void onStop(SDKInterface.CompleteCallBack callBack) {
        super.onStop(callBack);
        ujoy.onStop();
    }
    @Override
    public void onPause(SDKInterface.CompleteCallBack callBack) {
        super.onPause(callBack);
        ujoy.onPause();
    }
    @Override
    public void onResume(SDKInterface.CompleteCallBack callBack) {
        super.onResume(callBack);
        ujoy.onResume();
    }
    @Override
    public void onDestroy(SDKInterface.CompleteCallBack callBack) {
        super.onDestroy(callBack);
        ujoy.onDestroy();
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data,SDKInterface.CompleteCallBack callBack) {
        super.onActivityResult(requestCode, resultCode, data,callBack);
        ujoy.onActivityResult(requestCode, resultCode, data);
    }
    @Override
    protected void doLoginImpl() {

        // Neither branch returns a result here; the outcome arrives later through the LOGIN_TYPE
        // handler registered in sdkCallback.
        if(ujoy.sqwSDKWhetherCanAutoLogin(this.getActivity())){
            ujoy.sqwSDKAutoLogin(this.getActivity());
        }else{
            ujoy.sqwSDKPresentLoginView();
        }

    }
    @Override
    protected void doLogoutImpl() {
        ujoy.sqwSDKLogOut();
    }
    @Override
    protected void doPayImpl(OrderParams data) {

        data.getRoleId();
        data.getRoleName();
        data.getLv();
        data.getPrice();
        data.getExchangeRate();
        data.getProductId();
        data.getProductCount();
        data.getCurrencyName();
        data.getAppName();
        data.getServerName();
        data.getBalance();
        data.getVip();
        data.getPartyName();
        data.getCompany();

        // Numeric order fields are turned into strings with String.valueOf, and the framework's
        // common order id is passed alongside the channel fields.
        ujoy.googlePlayInAppBilling(data.getProductId(), 123, String.valueOf(data.getPrice()), String.valueOf(data.getServerId()), String.valueOf(data.getRoleName()), String.valueOf(data.getLv()),String.valueOf(data.getProductCount()), getCommonOrderId(),"",String.valueOf(data.getRoleId()));

    }

    @Override
    public String getChannelName() {
        return CHANNEL_NAME;
    }

    @Override
    protected String getVersion() {
        return VERSION;
    }
    @Override
    public int getChannelId() {
        return CHANNEL_ID;
    }

    @Override
    protected Sea_thaiConfigReader getConfigReader() {
        return new Sea_thaiConfigReader(getActivity());
    }


    @Override
    protected void initImpl() {

        // This is stored before the handlers are registered and before success is reported, so
        // getChannelAppid can read it once init has completed.
        initParams = getInitConfig();

        sdkCallback();
        // Success is reported only after all three handlers are in place.
        initSucceed("sdk init success info");

    }
    public String getChannelAppid() {
        // This throws NullPointerException if initImpl has not run yet or if the config map has no
        // appId entry.
        return initParams.get("appId").getStringValue();
    }
    public void sdkCallback(){
        UjoyCallback loginCallback = new UjoyCallback() {

            @Override
            public void callback(Map<String, String> codeMap) {
                // token is "sign$TIMESTAMP"
                getAccount().setUserId(codeMap.get("ID"));
                // Java string concatenation turns a missing key into "null". For example, sign
                // "ab12" and TIMESTAMP "1700" give "ab12$1700", and a missing TIMESTAMP gives
                // "ab12$null".
                getAccount().setToken(codeMap.get("sign") + "$" + codeMap.get("TIMESTAMP"));
                loginSucceed("login success info");


            }
        };
        // Handlers are kept on the singleton, keyed by callback type.
        UjoyCallbackInstance.getInstance().setUjoyCallback(UjoyCallbackType.LOGIN_TYPE, loginCallback);


        UjoyCallback logoutCallback = new UjoyCallback() {

            @Override
            public void callback(Map<String, String> codeMap) {
                // The framework is told about the logout before the game's custom callback hears
                // of it.
                logoutSucceed();
                // Skipped until customAction has handed in a callback. It passes the params of the
                // most recent action.
                if (m_customActCallBack != null) {
                    m_customActCallBack.onAction("onLoginOut", m_params);
                }

            }
        };

        UjoyCallbackInstance.getInstance().setUjoyCallback(UjoyCallbackType.LOGOUT_TYPE, logoutCallback);

        UjoyCallback inAppBillingCallback = new UjoyCallback() {

            @Override
            public void callback(Map<String, String> codeMap) {
            }
        };
        UjoyCallbackInstance.getInstance().setUjoyCallback(UjoyCallbackType.INAPPBILLING_TYPE,inAppBillingCallback);
    }




    public String customAction(String actionName,
                               HashMap<String, String> params, SDKInterface.CustomActionCallBack callBack) {
        LogUtil.d(TAG, "customAction actionName ------------ " + actionName);
        // These are saved before dispatch, for every action name, including names that match no
        // branch.
        m_customActCallBack = callBack;
        m_params = params;

        if (actionName.equals("userCenter")) {
            System.out.println("inter userCenter");
            System.out.println("inter userCenter");
            ujoy.sqwSDKPresentUserCenterView(_serverId);
        } else if (actionName.equals("showNote")) {
            System.out.println("call showNote");
            showNoteUiThread(params);
        } else if (actionName.equals("playerLevelUp")) {
            // parseInt throws NumberFormatException when "level" is missing or not a number. Only
            // 15, 25 and 35 send an event; for example, "25" sends ("Lv", 25.0, "Lv25_Open the
            // seal"), while "20" sends nothing.
            int level = Integer.parseInt(params.get("level"));
            if(level == 15){
                ujoy.sqwSDKInitFBEvents("Lv",15.0,"Lv15_card play");
            }else if(level == 25){
                ujoy.sqwSDKInitFBEvents("Lv",25.0,"Lv25_Open the seal");
            }else  if(level == 35){
                ujoy.sqwSDKInitFBEvents("Lv",35.0,"Lv35_country war");
            }
        } else if (actionName.equals("selectRoleSuccess")) {
            String serverId = params.get("serverId");
            // The id is stored before it is parsed, so a non-numeric id is still kept for
            // userCenter even though parseInt then throws.
            _serverId = serverId;
            int serverCode =  Integer.parseInt(serverId);
            ujoy.sqwSDKSendSelectSever(serverCode);
        }  else if (actionName.equals("showOfficialWeb")) {
            ujoy.sqwSDKPresentOffcialWebsiteView();
        } else if (actionName.equals("showCustomerService")) {
            ujoy.sqwSDKPresentFloatWindow("1");
        } else if (actionName.equals("getAppId")) {
            // This is the only action that returns a non-empty value; every other path falls
            // through to the empty string.
            return getChannelAppid();
        }else if(actionName.equals("changeAccount")){
            System.out.println("call changeAccount!!!!!!!!!!!!!");
            System.out.println("call changeAccount!!!!!!!!!!!!!");
            System.out.println("call changeAccount!!!!!!!!!!!!!");
            System.out.println("(ujoy.sqwHaveLogin()"+ujoy.sqwHaveLogin());
            // When the user is logged in, the logout completes through the LOGOUT_TYPE handler,
            // which reports "onLoginOut". When no one is logged in, the login view is shown
            // instead.
            if(ujoy.sqwHaveLogin()){
                System.out.println("ujoy.sqwSDKLogOut()");
                System.out.println("ujoy.sqwSDKLogOut()");
                System.out.println("ujoy.sqwSDKLogOut()");
                System.out.println("ujoy.sqwSDKLogOut()");
                ujoy.sqwSDKLogOut();
            }else{
                ujoy.sqwSDKPresentLoginView();
            }

        }
        return "";
    }
    private void showNoteUiThread(final HashMap<String,String> params){
        // The runnable is posted to the Activity's UI thread, so customAction returns "" before
        // the tip dialog appears.
        getActivity().runOnUiThread(new Runnable(){
            @Override
            public void run() {
                showNote(params);
            }});
    }
    public void showNote(HashMap<String,String> params) {
        ujoy.sqwSDKPresentTipDialog();
    }

    private void showUserCenterUiThread(final HashMap<String,String> params){
        getActivity().runOnUiThread(new Runnable(){

            @Override
            public void run() {
                System.out.println("run userCenter");
                showUserCenter(params);
            }});
    }

    public void showUserCenter(HashMap<String,String> params) {
        System.out.println("show User Center");
        System.out.println("show User Center");
        // This takes the server id from the given params, not from the _serverId field that the
        // userCenter action uses.
        String serverId = params.get("serverId");
        ujoy.sqwSDKPresentUserCenterView(serverId);

    }

}
