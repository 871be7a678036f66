// Stand-in for the game's SDK layer (not served anywhere): the callbacks the host hands to a channel.
package com.zulong.sdk.core.open;

import java.util.HashMap;

public interface SDKInterface {
    interface CompleteCallBack {
        void onComplete(String info);
    }

    interface CustomActionCallBack {
        void onAction(String actionName, HashMap<String, String> params);
    }
}
