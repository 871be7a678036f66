// Stand-in for the game's SDK layer (not served anywhere): one named config value.
package com.zulong.sdk.core.param;

public class Param {
    private final String value;

    public Param(String name, String value, boolean required) {
        this.value = value;
    }

    public String getStringValue() {
        return value;
    }
}
