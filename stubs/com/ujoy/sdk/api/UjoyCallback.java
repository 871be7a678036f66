// Stand-in for the publisher's SDK (not served anywhere): a result callback.
package com.ujoy.sdk.api;

import java.util.Map;

public interface UjoyCallback {
    void callback(Map<String, String> codeMap);
}
