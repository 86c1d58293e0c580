/*
 * Combines four single-method interfaces on one class: reading a database version, building an
 * empty deque, mapping a chat response to a code, and a bounce interpolator. The companion adds
 * static helpers for string building, views, iteration null-checks and synchronized maps.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.util

import android.util.Pair
import android.view.View
import android.widget.TextView
import android.content.Context

import androidx.arch.core.util.Function
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.sqlite.db.SupportSQLiteDatabase

import com.anythink.basead.ui.component.emdcardimprove.RedPacketPage
import com.anythink.core.common.t.o
import com.bytedance.msdk.dq.s.ox
import com.bytedance.sdk.commonsdk.biz.proguard.callback.CallbackHolder
import com.google.gson.internal.ObjectConstructor
import com.bytedance.sdk.commonsdk.biz.proguard.chat.ChatResponseMapper
import com.bytedance.sdk.pai.idl.model.AiChatCompletionsResponse

import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap

import kotlin.jvm.internal.Intrinsics
import kotlin.sequences.Sequence

class StringUtils : Function<Any?, Any?>, CallbackHolder.Factory, ObjectConstructor<Any?>, Interpolator {

    override fun apply(input: Any?): Any? {
        // Throws ClassCastException unless the input is a SupportSQLiteDatabase.
        return (input as SupportSQLiteDatabase).version
    }

    override fun construct(): Any? {
        // Each call returns a new empty deque, so constructed instances share no state.
        return ArrayDeque<Any?>()
    }

    override fun getCode(response: Any?): Pair<*, *>? {
        // The response must be an AiChatCompletionsResponse. Mapping is left to
        // ChatResponseMapper.
        return ChatResponseMapper.extractCode(response as AiChatCompletionsResponse)
    }

    override fun getInterpolation(fraction: Float): Float {
        // 4 is the bounce curve
        return Transition.getInterpolator(4, null).getInterpolation(fraction)
    }

    companion object {
        @JvmStatic
        fun findViewByName(page: RedPacketPage, idName: String, defType: String): View? {
            // The id comes from o.a and is looked up under the page. The result is null if no such
            // view exists.
            val id = o.a(page.context, idName, defType)
            return page.findViewById(id)
        }

        @JvmStatic
        fun createTextView(context: Context, id: Int): TextView {
            val tv = TextView(context)
            // Setting the id lets findViewById locate this view after it is added to a layout.
            tv.id = id
            return tv
        }

        @JvmStatic
        fun appendNumber(number: Int, base: String): String {
            // For example, appendNumber(7, "id") gives "id7".
            val sb = StringBuilder(base)
            sb.append(number)
            return sb.toString()
        }

        @JvmStatic
        fun appendTimestamp(sb: StringBuilder): String {
            // The caller's builder is mutated as well as returned.
            sb.append(System.currentTimeMillis())
            return sb.toString()
        }

        // Null-checks both arguments under the given parameter names and returns the iterator.
        @JvmStatic
        fun iterate(items: Iterable<*>?, itemsName: String, action: Function1<*, *>?, actionName: String): Iterator<*> {
            Intrinsics.checkNotNullParameter(items, itemsName)
            Intrinsics.checkNotNullParameter(action, actionName)
            // The !! cannot fail here, because the check above has already thrown on null. The
            // action is checked but never invoked.
            return items!!.iterator()
        }

        @JvmStatic
        fun iterateSequence(items: Sequence<*>?, itemsName: String, action: Function1<*, *>?, actionName: String): Iterator<*> {
            Intrinsics.checkNotNullParameter(items, itemsName)
            Intrinsics.checkNotNullParameter(action, actionName)
            return items!!.iterator()
        }

        @JvmStatic
        fun newSynchronizedMap(): MutableMap<Any?, Any?> {
            // Each call wraps a fresh HashMap. Iterating it still needs a manual synchronized
            // block on the map.
            return Collections.synchronizedMap(HashMap<Any?, Any?>())
        }

        @JvmStatic
        fun appendAndLog(sb: StringBuilder, value: String, tag: String) {
            sb.append(value)
            // The builder keeps the appended value, so the caller sees the longer text afterwards.
            ox.dq(tag, sb.toString())
        }
    }
}
