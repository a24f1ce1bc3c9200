// Stand-in for React Native's DefaultNewArchitectureEntryPoint: the renderer flag; the stand-in
// has no renderer, so it stays off.
package com.facebook.react.defaults;

public class DefaultNewArchitectureEntryPoint {
    @Deprecated
    public static final boolean fabricEnabled = false;
}
