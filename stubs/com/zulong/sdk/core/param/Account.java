// Stand-in for the game's SDK layer (not served anywhere): the signed-in account.
package com.zulong.sdk.core.param;

public class Account {
    private String userId, token;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
