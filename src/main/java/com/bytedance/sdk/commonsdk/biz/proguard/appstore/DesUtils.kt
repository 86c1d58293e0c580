package com.bytedance.sdk.commonsdk.biz.proguard.appstore

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.DESKeySpec

/** DES (ECB, PKCS5) with the app's packet key, Base64 out: the packet signature sent at login. */
object DesUtils {
    private const val KEY = "miaisearch-packet"

    @JvmStatic
    fun desEncrypt(text: String): String {
        val key = SecretKeyFactory.getInstance("DES").generateSecret(DESKeySpec(KEY.toByteArray()))
        val cipher = Cipher.getInstance("DES/ECB/PKCS5Padding").apply { init(Cipher.ENCRYPT_MODE, key) }
        return Base64.encodeToString(cipher.doFinal(text.toByteArray()), Base64.NO_WRAP)
    }
}
