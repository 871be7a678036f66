// Stand-in for the game's SDK layer (not served anywhere): parses a channel's init config for its reader.
package com.zulong.sdk.core.config;

import android.content.Context;

import com.zulong.sdk.core.param.Param;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class ConfigReader {
    public ConfigReader(Context context) {}

    public Map<String, Param> read(String channelInitConfig) throws JSONException {
        return readChannelInitParams(new JSONObject(channelInitConfig));
    }

    protected abstract Map<String, Param> readChannelInitParams(JSONObject channelInitConfig) throws JSONException;
}
