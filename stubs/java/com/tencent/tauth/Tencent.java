// Stand-in for the Tencent QQ sign-in SDK: signs in a local account on this device, no QQ server involved.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;


public class Tencent {
    private static final long EXPIRES_IN_SECONDS = 90L * 24 * 3600;
    private final String appId;
    private final Context context;
    private String openId;
    private String accessToken;

    private Tencent(String appId, Context context) {
        this.appId = appId;
        this.context = context.getApplicationContext();
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId, context);
    }

    public String getAppId() {
        return appId;
    }

    public String getOpenId() {
        return openId;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public boolean isSessionValid() {
        return accessToken != null;
    }

    /** Hands the token and profile of this device's account to the listener on the main thread. */
    public int login(Activity activity, String scope, IUiListener listener) {
        // this device's local QQ account, as the backend stand-in's users.json knows it (settings qq.token / qq.openid)
        openId = System.getProperty("miaisearch.qq.openid", "qq-open-id-1");
        accessToken = System.getProperty("miaisearch.qq.token", "qq-sign-in-1");
        JSONObject response = new JSONObject();
        try {
            response.put("ret", 0);
            response.put("openid", openId);
            response.put("access_token", accessToken);
            response.put("expires_in", EXPIRES_IN_SECONDS);
            response.put("unionid", "UID_" + openId);
            response.put("nickname", "QQ用户" + openId.substring(openId.length() - 1));
            response.put("figureurl_qq", "");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(response));
        return 0;
    }

    public void logout(Context context) {
        openId = null;
        accessToken = null;
    }
}
