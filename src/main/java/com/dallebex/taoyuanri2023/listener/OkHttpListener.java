/*
 * Receives either a parsed JSON object or a bare failure signal.
 */
package com.dallebex.taoyuanri2023.listener;

import com.google.gson.JsonObject;

public interface OkHttpListener {
    void onResponse(JsonObject jsonObject);
    void onFailed();
}
