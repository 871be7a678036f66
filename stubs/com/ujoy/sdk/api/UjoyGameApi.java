// Stand-in for the publisher's sign-in, billing and UI SDK (not rebuilt): logs each call under tag "Ujoy",
// signs in guests remembered in SharedPreferences, and answers every purchase unpaid.
package com.ujoy.sdk.api;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class UjoyGameApi {
    private final Activity activity;
    private boolean signedIn;

    public UjoyGameApi(Activity activity) {
        this.activity = activity;
    }

    private static void log(String call, Object... args) {
        Log.d("Ujoy", call + " " + Arrays.toString(args));
    }

    private SharedPreferences session() {
        return activity.getSharedPreferences("ujoy_session", Activity.MODE_PRIVATE);
    }

    public void onCreate(Intent intent) { log("onCreate", intent); }
    public void onStart() { log("onStart"); }
    public void onStop() { log("onStop"); }
    public void onPause() { log("onPause"); }
    public void onResume() { log("onResume"); }
    public void onDestroy() { log("onDestroy"); }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        log("onActivityResult", requestCode, resultCode, data);
    }

    public boolean sqwSDKWhetherCanAutoLogin(Activity activity) {
        log("sqwSDKWhetherCanAutoLogin");
        return session().contains("ID");
    }

    public void sqwSDKAutoLogin(Activity activity) {
        log("sqwSDKAutoLogin");
        signIn();
    }

    public void sqwSDKPresentLoginView() {
        log("sqwSDKPresentLoginView");
        session().edit().putString("ID", "guest" + System.nanoTime() % 1000000).putString("sign", UUID.randomUUID().toString())
                .putString("TIMESTAMP", String.valueOf(System.currentTimeMillis() / 1000)).commit();
        signIn();
    }

    private void signIn() {
        signedIn = true;
        UjoyCallbackInstance.getInstance().fire(UjoyCallbackType.LOGIN_TYPE, new HashMap(session().getAll()));
    }

    public boolean sqwHaveLogin() {
        log("sqwHaveLogin");
        return signedIn;
    }

    public void sqwSDKLogOut() {
        log("sqwSDKLogOut");
        signedIn = false;
        session().edit().clear().commit();
        UjoyCallbackInstance.getInstance().fire(UjoyCallbackType.LOGOUT_TYPE, new HashMap<>());
    }

    public void googlePlayInAppBilling(String productId, int type, String price, String serverId, String roleName,
            String level, String count, String orderId, String extra, String roleId) {
        log("googlePlayInAppBilling", productId, type, price, serverId, roleName, level, count, orderId, extra, roleId);
        UjoyCallbackInstance.getInstance().fire(UjoyCallbackType.INAPPBILLING_TYPE, Map.of("orderId", orderId, "result", "unpaid"));
    }

    public void sqwSDKPresentUserCenterView(String serverId) { log("sqwSDKPresentUserCenterView", serverId); }
    public void sqwSDKInitFBEvents(String name, double value, String event) { log("sqwSDKInitFBEvents", name, value, event); }
    public void sqwSDKSendSelectSever(int serverCode) { log("sqwSDKSendSelectSever", serverCode); }
    public void sqwSDKPresentOffcialWebsiteView() { log("sqwSDKPresentOffcialWebsiteView"); }
    public void sqwSDKPresentFloatWindow(String type) { log("sqwSDKPresentFloatWindow", type); }
    public void sqwSDKPresentTipDialog() { log("sqwSDKPresentTipDialog"); }
}
