package com.renlania.d6;

import android.content.Context;

import com.zulong.sdk.core.config.ConfigReader;
import com.zulong.sdk.core.param.Param;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Exposes the channel app id read from the init config through the static CHANNEL_APPID field.
 */
public class Sea_thaiConfigReader extends ConfigReader{
    public static String CHANNEL_APPID;

    public static boolean DEBUG_MODEL = false;
    public static boolean showPayHistory = true;
    public static boolean showChangeAccoutBt = false;
    public Sea_thaiConfigReader(Context context) {
        super(context);
    }

    /**
     * Reads the channel app id and keeps it in {@link #CHANNEL_APPID}.
     * @param channelInitConfig channel init config
     * @return channel params keyed by name
     * @throws JSONException if the app id is missing
     */
    protected Map<String, Param> readChannelInitParams(JSONObject channelInitConfig) throws JSONException {
        Map<String,Param> channelParams = new HashMap<String, Param>();
        String appId = channelInitConfig.getString("appId");
        Param paramAppId = new Param("channel_appId", appId ,true);
        // Stored under "appId", the key that UjoyThai.getChannelAppid looks up, although the Param
        // itself is named "channel_appId".
        channelParams.put("appId", paramAppId);

        // Stays null until a config holding "appId" has been read.
        CHANNEL_APPID = appId;
        return channelParams;
    }

}
