package com.dallebex.taoyuanri2023.utils;

import androidx.annotation.NonNull;

import com.dallebex.taoyuanri2023.listener.OkHttpListener;
import com.dallebex.taoyuanri2023.listener.OkHttpListenerArray;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * The one HTTP client of the app. Requests carry JSON bodies (POST) or none (GET); after login
 * every request carries the token as "Authorization: Bearer <token>". A reply reaches onResponse
 * only when its status is a success and its body parses; anything else reaches onFailed. The
 * callbacks run on OkHttp's threads.
 */
public class OkHttpUtil {
    /**
     * The backend's address: the stand-in on this machine (stubs/backend), unless the system
     * property "backend.url" names another.
     */
    public static String baseUrl = System.getProperty("backend.url", "http://127.0.0.1:8080/");
    /**
     * Web host of the SOP documents; NotificationFragment appends a notification's SOPURL to it.
     */
    public static String baseUrlTest2 = baseUrl;
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static OkHttpUtil instance;
    private final OkHttpClient client = new OkHttpClient();
    private String token;

    /**
     * Requests run one at a time in the order they are sent, so a list asked for together with an
     * edit or a new report is read after it.
     */
    private OkHttpUtil() {
        client.dispatcher().setMaxRequestsPerHost(1);
    }

    public static synchronized OkHttpUtil getInstance() {
        if (instance == null) {
            instance = new OkHttpUtil();
        }
        return instance;
    }

    /**
     * Keeps the login token for the requests that follow; null ends the session.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public void sendBimWithoutToken(String api, JsonObject body, OkHttpListener listener) {
        enqueue(post(api, body, null), listener);
    }

    public void sendBim(String api, JsonObject body, OkHttpListener listener) {
        enqueue(post(api, body, token), listener);
    }

    /**
     * Hands the reply over as raw text. A null token means the login token.
     */
    public void sendBim(String api, JsonObject body, String token, OkHttpListenerArray listener) {
        enqueue(post(api, body, token != null ? token : this.token), listener::onResponse, listener::onFailed);
    }

    public void sendBimArray(String api, JsonArray body, OkHttpListener listener) {
        enqueue(post(api, body, token), listener);
    }

    /**
     * A GET request. A null token means the login token.
     */
    public void getBim(String api, OkHttpListener listener, String token) {
        enqueue(request(api, token != null ? token : this.token).get().build(), listener);
    }

    public void getAPIVersion(OkHttpListener listener) {
        enqueue(request("APIVersion", null).get().build(), listener);
    }

    private Request post(String api, JsonElement body, String token) {
        return request(api, token).post(RequestBody.create(body.toString(), JSON)).build();
    }

    private Request.Builder request(String api, String token) {
        Request.Builder builder = new Request.Builder().url(baseUrl + api);
        if (token != null) {
            builder.header("Authorization", "Bearer " + token);
        }
        return builder;
    }

    private void enqueue(Request request, OkHttpListener listener) {
        enqueue(request, text -> {
            JsonObject output;
            try {
                output = JsonParser.parseString(text).getAsJsonObject();
            } catch (RuntimeException e) {
                listener.onFailed();
                return;
            }
            listener.onResponse(output);
        }, listener::onFailed);
    }

    /**
     * Hands the body of a successful reply to onSuccess; a failed call or a reply that is not a
     * success runs onFailed.
     */
    private void enqueue(Request request, Consumer<String> onSuccess, Runnable onFailed) {
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                onFailed.run();
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String text = response.body().string();
                if (response.isSuccessful()) {
                    onSuccess.accept(text);
                } else {
                    onFailed.run();
                }
            }
        });
    }
}
