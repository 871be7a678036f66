// Stand-in for the publisher's SDK (not served anywhere): holds one callback per type.
package com.ujoy.sdk.api;

import java.util.EnumMap;
import java.util.Map;

public class UjoyCallbackInstance {
    private static final UjoyCallbackInstance INSTANCE = new UjoyCallbackInstance();
    private final Map<UjoyCallbackType, UjoyCallback> callbacks = new EnumMap<>(UjoyCallbackType.class);

    public static UjoyCallbackInstance getInstance() {
        return INSTANCE;
    }

    public void setUjoyCallback(UjoyCallbackType type, UjoyCallback callback) {
        callbacks.put(type, callback);
    }

    void fire(UjoyCallbackType type, Map<String, String> codeMap) {
        callbacks.get(type).callback(codeMap);
    }
}
