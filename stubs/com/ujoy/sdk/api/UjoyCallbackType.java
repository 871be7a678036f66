// Stand-in for the publisher's SDK (not served anywhere): the kinds of result callback.
package com.ujoy.sdk.api;

public enum UjoyCallbackType {
    LOGIN_TYPE, LOGOUT_TYPE, INAPPBILLING_TYPE
}
