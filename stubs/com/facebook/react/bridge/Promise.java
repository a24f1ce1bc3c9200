// Stand-in for React Native's Promise: the answer to one JavaScript call; JavaScript's side
// (a caller of the modules) implements it.
package com.facebook.react.bridge;

public interface Promise {
    void resolve(Object value);

    void reject(String code, String message);

    void reject(String code, Throwable throwable);
}
