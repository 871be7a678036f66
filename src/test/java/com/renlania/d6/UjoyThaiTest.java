/*
 * Checks what UjoyThai does to the host and to UjoyGameApi. Host results pile up as strings in a
 * list. The Ujoy-side calls are read back from the log lines UjoyGameApi writes under tag "Ujoy".
 * Each test gets a new channel that setUp has given an activity, created and initialised with
 * appId app7. So every host list starts with one init message and every call log starts with
 * onCreate. Most assertions check only the tail of the log, so earlier calls in a test don't
 * disturb them.
 */
package com.renlania.d6;

import static org.junit.Assert.*;

import android.app.Activity;

import com.zulong.sdk.core.open.SDKInterface;
import com.zulong.sdk.core.param.OrderParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class UjoyThaiTest {
    /**
     * Holds every CompleteCallBack string and every custom action, written as name plus params, in
     * arrival order.
     */
    private final List<String> host = new ArrayList<>();
    private final SDKInterface.CompleteCallBack callBack = host::add;
    private final UjoyThai channel = new UjoyThai();

    @Before
    public void setUp() throws Exception {
        channel.setActivity(Robolectric.buildActivity(Activity.class).setup().get());
        channel.onCreate(null, callBack);
        channel.init("{\"appId\":\"app7\"}", callBack);
    }

    /**
     * Lines are "call " plus Arrays.toString of the arguments. For example,
     * sqwSDKSendSelectSever(42) gives "sqwSDKSendSelectSever [42]". Both a call with no arguments
     * and one whose only argument is an empty string give "[]".
     */
    private String ujoy() {
        StringBuilder calls = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ujoy")) {
            calls.append(item.msg).append('\n');
        }
        return calls.toString();
    }

    /**
     * The whole log is the failure message, so a mismatch shows every call made.
     */
    private void assertLastCalls(String calls) {
        assertTrue(ujoy(), ujoy().endsWith(calls));
    }

    /**
     * The action callback writes name and map together, for example "onLoginOut{serverId=3}".
     */
    private String act(String name, String key, String value) {
        HashMap<String, String> params = new HashMap<>();
        params.put(key, value);
        return channel.customAction(name, params, (action, p) -> host.add(action + p));
    }

    @Test
    public void lifecycleReachesUjoy() {
        channel.onStart(callBack);
        channel.onResume(callBack);
        channel.onActivityResult(1, 2, null, callBack);
        channel.onPause(callBack);
        channel.onStop(callBack);
        channel.onDestroy(callBack);
        // onCreate receives the activity's Intent, whose text varies, hence the ".*". A null data
        // Intent prints as null.
        assertTrue(ujoy(), ujoy().matches("onCreate \\[Intent.*]\nonStart \\[]\nonResume \\[]\n"
                + "onActivityResult \\[1, 2, null]\nonPause \\[]\nonStop \\[]\nonDestroy \\[]\n"));
    }

    @Test
    public void channelInfo() {
        assertEquals("Sea_thaiSdk", channel.getChannelName());
        assertEquals("2", channel.getVersion());
        assertEquals(0, channel.getChannelId());
    }

    @Test
    public void initKeepsAppIdAndNeedsIt() throws Exception {
        channel.init("{\"appId\":\"a2\"}", callBack);
        // CHANNEL_APPID is static, so each init overwrites it for every later reader.
        assertEquals("a2", Sea_thaiConfigReader.CHANNEL_APPID);
        assertEquals("a2", act("getAppId", "k", "v"));
        // Both inits report success, so two messages appear.
        assertEquals("[sdk init success info, sdk init success info]", host.toString());
        assertThrows(JSONException.class, () -> channel.init("{}", callBack));
    }

    @Test
    public void loginShowsViewThenLogsInAutomatically() {
        channel.login(callBack);
        String userId = channel.getAccount().getUserId();
        // The token is expected as a 36-character UUID-style sign, '$', then the saved seconds
        // timestamp.
        assertTrue(channel.getAccount().getToken().matches("[-0-9a-f]{36}\\$\\d+"));
        // The guest ID is now saved, so this login is expected to auto-login with the same user
        // ID. The tail shows the first login's view and then the check and auto login.
        channel.login(callBack);
        assertEquals(userId, channel.getAccount().getUserId());
        assertEquals("[sdk init success info, login success info, login success info]", host.toString());
        assertLastCalls("sqwSDKPresentLoginView []\nsqwSDKWhetherCanAutoLogin []\nsqwSDKAutoLogin []\n");
    }

    @Test
    public void logoutReportsAndSendsLastParams() {
        channel.login(callBack);
        act("showOfficialWeb", "serverId", "3");
        channel.logout(callBack);
        // Logout reports success and then replays the last custom action's params to the action
        // callback as onLoginOut.
        assertTrue(host.toString().endsWith("logout success, onLoginOut{serverId=3}]"));
        assertLastCalls("sqwSDKPresentOffcialWebsiteView []\nsqwSDKLogOut []\n");
    }

    @Test
    public void logoutWithoutCustomActionReportsSuccess() {
        channel.login(callBack);
        channel.logout(callBack);
        assertTrue(host.toString().endsWith("logout success]"));
    }

    @Test
    public void payBillsTheOrder() {
        OrderParams order = new OrderParams();
        order.productId = "gems";
        order.price = "30";
        order.serverId = "7";
        order.roleName = "Hero";
        order.lv = "12";
        order.productCount = "2";
        order.roleId = "r1";
        channel.pay(order);
        // 123 is the fixed billing type the channel passes. The orderId is SDKBase's UUID and the
        // extra argument is empty. "(?s)" lets ".*" span the earlier log lines.
        assertTrue(ujoy(), ujoy().matches("(?s).*googlePlayInAppBilling \\[gems, 123, 30, 7, Hero, 12, 2, [-0-9a-f]{36}, , r1]\n"));
    }

    @Test
    public void userCenterUsesSelectedServer() {
        // Before any role selection, the user center gets an empty server ID, which prints as
        // "[]".
        act("userCenter", "k", "v");
        act("selectRoleSuccess", "serverId", "42");
        act("userCenter", "k", "v");
        assertLastCalls("sqwSDKPresentUserCenterView []\nsqwSDKSendSelectSever [42]\nsqwSDKPresentUserCenterView [42]\n");
    }

    @Test
    public void showNoteShowsTipDialog() {
        act("showNote", "k", "v");
        assertLastCalls("sqwSDKPresentTipDialog []\n");
    }

    @Test
    public void customerServiceShowsFloatWindow() {
        act("showCustomerService", "k", "v");
        assertLastCalls("sqwSDKPresentFloatWindow [1]\n");
    }

    @Test
    public void levelUpSendsEventAtThreeLevelsOnly() {
        // Level 16 must send nothing; a line between 15 and 25 would break the tail. Levels go out
        // as doubles, hence 15.0.
        for (String level : new String[] {"15", "16", "25", "35"}) {
            act("playerLevelUp", "level", level);
        }
        assertLastCalls("[Lv, 15.0, Lv15_card play]\nsqwSDKInitFBEvents [Lv, 25.0, Lv25_Open the seal]\n"
                + "sqwSDKInitFBEvents [Lv, 35.0, Lv35_country war]\n");
    }

    @Test
    public void changeAccountShowsLoginOrLogsOut() {
        // The first call finds no sign-in and opens the login view, which signs in a guest. The
        // second call therefore logs out and reports onLoginOut with {k=v}.
        act("changeAccount", "k", "v");
        assertLastCalls("sqwHaveLogin []\nsqwSDKPresentLoginView []\n");
        act("changeAccount", "k", "v");
        assertLastCalls("sqwHaveLogin []\nsqwSDKLogOut []\n");
        assertTrue(host.toString().endsWith("onLoginOut{k=v}]"));
    }

    @Test
    public void unknownActionDoesNothing() {
        // An unknown name returns "" and must reach no sqw call.
        assertEquals("", act("dance", "k", "v"));
        assertFalse(ujoy().contains("sqw"));
    }

    @Test
    public void showUserCenterUsesParamsServer() {
        // The server ID comes straight from the given params; no selectRoleSuccess has run.
        channel.showUserCenter(new HashMap<>(java.util.Map.of("serverId", "9")));
        assertLastCalls("sqwSDKPresentUserCenterView [9]\n");
    }
}
