/*
 * Persists the signed-in user and auth token in the app's private SharedPreferences and keeps an
 * in-memory copy of that user. saveUser updates the shared user live data and currentUser first,
 * then writes Moshi JSON to preferences, so in-process observers see the new user before the disk
 * write ends. isFirstLogin reads a one-shot flag that it clears itself.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.account

import android.content.Context
import android.content.SharedPreferences

import com.welsalia.common.data.bean.AhzyGlobalLiveData
import com.welsalia.common.data.bean.AuthTokenInfo
import com.welsalia.common.data.bean.User
import org.koin.java.KoinJavaComponent
import com.squareup.moshi.Moshi

/**
 * 凭据存储工具类
 */
object AuthStore {

    /**
     * Last user passed to saveUser in this process; null until saveUser runs.
     */
    @JvmField
    var currentUser: User? = null

    @JvmStatic
    fun getPreferences(context: Context): SharedPreferences {
        // The file is named after the package, so every caller on the same app shares one
        // preferences file.
        return context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)
    }

    @JvmStatic
    fun isFirstLogin(context: Context): Boolean {
        // A missing key counts as a first login, so a fresh install returns true.
        val isFirstLogin = getPreferences(context).getBoolean("sp_is_first_login", true)
        if (isFirstLogin) {
            // Writing false here means only the first call returns true. Later calls, and calls
            // after a restart, return false.
            getPreferences(context).edit().putBoolean("sp_is_first_login", false).apply()
        }
        return isFirstLogin
    }

    @JvmStatic
    fun saveUser(context: Context, user: User, authTokenInfo: AuthTokenInfo?) {
        AhzyGlobalLiveData.oAhzyUserLiveData.setUserInfo(user)
        currentUser = user


        // Moshi comes from the Koin container, so Koin must be started before saveUser runs.
        val moshi = KoinJavaComponent.get(Moshi::class.java) as Moshi
        val preferences = getPreferences(context)
        val editor = preferences.edit()
        editor.putString("sp_user", moshi.adapter(User::class.java).toJson(user))
        // A null token leaves any stored token in place, so only the user JSON is replaced.
        if (authTokenInfo != null) {
            editor.putString("sp_auth_token_info", moshi.adapter(AuthTokenInfo::class.java).toJson(authTokenInfo))
        }
        // commit writes synchronously and blocks the calling thread until the write finishes.
        editor.commit()
    }
}
