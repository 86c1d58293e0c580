/*
 * Holds small static helpers for arithmetic, hashing, string building and FqName children. It also
 * implements two SDK callbacks that simply delegate to TokenConfigProvider and SettingsLoader.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.common

import com.bytedance.sdk.commonsdk.api.IGetNewTokenApiConfigCallback
import com.bytedance.sdk.commonsdk.biz.proguard.token.TokenConfigProvider
import com.bytedance.sdk.commonsdk.biz.proguard.setting.SettingsLoader
import com.bytedance.sdk.djx.net.api.TokenApiConfig
import com.bytedance.sdk.djx.setting.ILoadSettingCallback

import kotlin.jvm.internal.Intrinsics
import kotlin.reflect.jvm.internal.impl.name.FqName
import kotlin.reflect.jvm.internal.impl.name.Name

class ExceptionUtil : ILoadSettingCallback, IGetNewTokenApiConfigCallback {

    companion object {
        /**
         * Shifts by origin, scales, then offsets. For example, linear(5, 2, 3, 1) = (5 - 2) * 3 +
         * 1 = 10.
         */
        @JvmStatic
        fun linear(value: Double, origin: Double, scale: Double, offset: Double): Double {
            return ((value - origin) * scale + offset)
        }

        /**
         * Int arithmetic wraps on overflow. For example, hashScale(1, 2, "a") = (1 + 97) * 2 =
         * 196.
         */
        @JvmStatic
        fun hashScale(value: Int, multiplier: Int, str: String): Int {
            return ((value + str.hashCode()) * multiplier)
        }

        /**
         * Mutates sb. A null message is appended as the text "null".
         */
        @JvmStatic
        fun appendMessage(ex: Exception, sb: StringBuilder): String {
            sb.append(ex.message)
            return sb.toString()
        }

        @JvmStatic
        fun newStringBuilder(base: String): StringBuilder {
            return StringBuilder().append(base)
        }

        /**
         * The message is the text reported if the child comes back null.
         */
        @JvmStatic
        fun childName(base: String, parent: FqName, message: String): FqName {
            val child = parent.child(Name.identifier(base))
            Intrinsics.checkNotNullExpressionValue(child, message)
            return child
        }

        /**
         * The four parts are joined in this order with no separators, so "a","b","c","d" gives
         * "abcd".
         */
        @JvmStatic
        fun appendAll(sb: StringBuilder, id: String, uuid: String, appCode: String, appKey: String) {
            sb.append(id)
            sb.append(uuid)
            sb.append(appCode)
            sb.append(appKey)
        }
    }

    override fun getNewTokenApiConfig(): TokenApiConfig {
        return TokenConfigProvider.getConfig()
    }

    override fun loadSettingCfg() {
        SettingsLoader.load()
    }
}
