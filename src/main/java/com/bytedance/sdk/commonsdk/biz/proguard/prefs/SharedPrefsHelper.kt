/*
 * Reads and writes one private preferences file named after the package; writes use apply, so they
 * reach memory at once and disk later.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.prefs

import android.content.Context

/** The maker's preferences: one file named after the package. */
object SharedPrefsHelper {
    private fun sp(context: Context) = context.getSharedPreferences(context.packageName, Context.MODE_PRIVATE)

    fun getString(context: Context, key: String, def: String?): String? = sp(context).getString(key, def)
    fun getBoolean(context: Context, key: String, def: Boolean): Boolean = sp(context).getBoolean(key, def)
    fun putBoolean(context: Context, key: String, value: Boolean) = sp(context).edit().putBoolean(key, value).apply()
    /**
     * def is returned when the key is absent; the returned set must not be modified.
     */
    fun getStringSet(context: Context, key: String, def: Set<String>): Set<String> = sp(context).getStringSet(key, def) ?: def
    fun putStringSet(context: Context, key: String, value: Set<String>) = sp(context).edit().putStringSet(key, value).apply()
}
