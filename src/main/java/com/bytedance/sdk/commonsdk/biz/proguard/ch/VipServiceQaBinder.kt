/*
 * Holds small static helpers for building strings, filling maps and restoring a canvas, plus one
 * object that implements three callback interfaces. The database function reports whether a
 * database is read-only. The constructor hands out a new empty sorted map. The row tap handler
 * opens the VIP service QA fragment with the tapped item passed as an extra. The three overrides
 * share no state, so they can run in any order.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.ch

import android.graphics.Canvas
import android.view.View
import androidx.arch.core.util.Function
import androidx.sqlite.db.SupportSQLiteDatabase
import com.welsalia.common.module.mine.vip.service.qa.AhzyVipServiceQaFragment
import com.anythink.core.common.c.t
import com.anythink.core.d.b
import com.google.gson.internal.ObjectConstructor
import com.bytedance.sdk.commonsdk.biz.proguard.o3.RowTapHandler
import com.bytedance.sdk.commonsdk.biz.proguard.q4.VipServiceQaItem
import com.bytedance.sdk.commonsdk.biz.proguard.ui.Navigator
import java.io.File
import java.util.HashMap
import java.util.TreeMap

/**
 * One object serves as the database function, the collection supplier and the item binder, so
 * each override handles a different input type.
 */
class VipServiceQaBinder : Function<Any?, Any?>, ObjectConstructor<Any?>, RowTapHandler {

    companion object {

        @JvmStatic
        fun defaultConfig(): b{
            return b.a(t.b().g())
        }

        @JvmStatic
        fun buildFilePath(prefix: String, file: File, suffix: String): String {
            // The File is appended through its string form, so prefix "a/", File("b.txt") and
            // suffix ".bak" give "a/b.txt.bak".
            return StringBuilder(prefix).append(file).append(suffix).toString()
        }

        @JvmStatic
        fun appendFlags(builder: StringBuilder, enabled: Boolean, separator: Char): String {
            builder.append(enabled).append(separator)
            // The result is the builder's whole content, not only the part just appended, and the
            // caller's builder stays changed.
            return builder.toString()
        }

        @JvmStatic
        fun appendErrorMessage(throwable: Throwable, builder: StringBuilder): String {
            builder.append(throwable.message)
            return builder.toString()
        }

        @JvmStatic
        fun putTwoEntries(firstValue: Int, map: HashMap<String, Int>, firstKey: String, secondValue: Int, secondKey: String) {
            map[firstKey] = firstValue
            // If both keys are equal, the second value wins: ("k", 1) then ("k", 2) leaves k
            // mapped to 2.
            map[secondKey] = secondValue
        }

        @JvmStatic
        fun restoreCanvas(canvas: Canvas, start: Int, count: Int, end: Int) {
            // Every save made after the save that produced count is popped.
            canvas.restoreToCount(count)
        }
    }

    override fun apply(input: Any?): Any {
        // Any input that is not a SupportSQLiteDatabase fails here with a ClassCastException.
        val db: SupportSQLiteDatabase = input as SupportSQLiteDatabase
        return db.isReadOnly
    }

    override fun construct(): Any {
        // Each call returns a new map, and its keys are kept in natural order.
        return TreeMap<Any,Any>()
    }

    // Opens the VIP service QA page for the given item
    override fun bind(itemView: View, view: View, item: Any, position: Int) {
        val item = item as VipServiceQaItem
        val navigator = Navigator(itemView.context)
        // The fragment reads the item back under this key.
        navigator.putExtra("ahzy_vip_service_qa", item)
        Navigator.startFragment(navigator, AhzyVipServiceQaFragment::class.java)
    }
}
