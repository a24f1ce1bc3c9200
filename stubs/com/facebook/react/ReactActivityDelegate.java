// Stand-in for React Native's ReactActivityDelegate: loads the main component in a ReactRootView
// on the application's host and makes the resumed activity the context's current activity.
package com.facebook.react;

import android.app.Activity;
import android.os.Bundle;
import com.facebook.react.bridge.ReactApplicationContext;

public class ReactActivityDelegate {
    private final Activity activity;
    private final String mainComponentName;

    public ReactActivityDelegate(Activity activity, String mainComponentName) {
        this.activity = activity;
        this.mainComponentName = mainComponentName;
    }

    public String getMainComponentName() {
        return mainComponentName;
    }

    private ReactApplicationContext getReactContext() {
        return ((ReactApplication) activity.getApplication()).getReactNativeHost().getReactContext();
    }

    public void onCreate(Bundle savedInstanceState) {
        ReactRootView rootView = new ReactRootView(activity);
        rootView.startReactApplication(getReactContext(), getMainComponentName());
        activity.setContentView(rootView);
    }

    public void onResume() {
        getReactContext().onHostResume(activity);
    }

    public void onDestroy() {
        getReactContext().onHostDestroy(activity);
    }
}
