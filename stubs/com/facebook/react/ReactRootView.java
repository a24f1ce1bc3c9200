// Stand-in for React Native's ReactRootView: the view that runs a JavaScript component.
package com.facebook.react;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;
import com.facebook.react.bridge.ReactApplicationContext;

public class ReactRootView extends FrameLayout {
    private String jsModuleName;

    public ReactRootView(Context context) {
        super(context);
    }

    /**
     * Only records and logs the name, whereas React Native's version also runs the component.
     */
    public void startReactApplication(ReactApplicationContext reactContext, String moduleName) {
        jsModuleName = moduleName;
        Log.i("ReactNative", "Running \"" + moduleName + "\" with native modules "
                + reactContext.getNativeModuleNames());
    }

    public String getJSModuleName() {
        return jsModuleName;
    }
}
