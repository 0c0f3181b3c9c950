/*
 * Receives either a JSON array as raw text or a bare failure signal.
 */
package com.dallebex.taoyuanri2023.listener;

public interface OkHttpListenerArray {
    void onResponse(String jsonArray);
    void onFailed();
}
