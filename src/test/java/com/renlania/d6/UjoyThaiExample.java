/*
 * Drives one UjoyThai channel through a whole host session under Robolectric and prints each step:
 * lifecycle start, init, login, a set of custom actions, one purchase, logout and teardown. Host
 * callbacks print as "host <-" lines. The channel's calls into UjoyGameApi print as the "Ujoy" log
 * lines that API writes, so the two sides interleave in call order.
 */
package com.renlania.d6;

import android.app.Activity;

import com.zulong.sdk.core.open.SDKInterface;
import com.zulong.sdk.core.param.OrderParams;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** The start: does the host's part for the channel once and prints what comes back and what Ujoy was asked. */
@RunWith(RobolectricTestRunner.class)
public class UjoyThaiExample {
    @Test
    public void run() throws Exception {
        // Routes android.util.Log output to stdout. Without this line, the "Ujoy"-tagged call log
        // would stay inside Robolectric and only host lines would print.
        ShadowLog.stream = System.out;
        // SDKBase hands this one callback the init, login and logout result strings.
        SDKInterface.CompleteCallBack host = info -> System.out.println("host <- " + info);
        SDKInterface.CustomActionCallBack actions = (name, params) -> System.out.println("host <- action " + name + " " + params);
        UjoyThai channel = new UjoyThai();
        // setup() takes the Robolectric activity through create, start and resume. That gives the
        // channel a live Intent and SharedPreferences before its own onCreate.
        channel.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
        channel.onCreate(null, host);
        channel.onStart(host);
        channel.onResume(host);
        // The config must carry appId; the tests expect "{}" to throw JSONException.
        channel.init("{\"appId\":\"10086\"}", host);
        // On fresh preferences the tests expect the login view, which saves a guest ID. getAccount
        // then holds that ID and a token of sign and timestamp joined by '$'.
        channel.login(host);
        System.out.println("host <- account " + channel.getAccount().getUserId() + " token " + channel.getAccount().getToken());
        HashMap<String, String> params = new HashMap<>();
        params.put("serverId", "7");
        params.put("level", "15");
        // Only getAppId returns something worth reading here, the "10086" from init. With level
        // 15, playerLevelUp is expected to send the Lv15 event.
        for (String action : new String[] {"selectRoleSuccess", "playerLevelUp", "userCenter", "showCustomerService", "getAppId"}) {
            System.out.println("host <- " + action + " returned \"" + channel.customAction(action, params, actions) + "\"");
        }
        OrderParams order = new OrderParams();
        order.productId = "gems_60";
        order.price = "30";
        order.serverId = "7";
        order.roleId = "r1";
        order.roleName = "Hero";
        order.lv = "15";
        order.productCount = "1";
        // SDKBase.pay gives the order a fresh UUID first. Fields left unset, such as exchangeRate,
        // stay null.
        channel.pay(order);
        channel.logout(host);
        channel.onPause(host);
        channel.onStop(host);
        channel.onDestroy(host);
    }
}
