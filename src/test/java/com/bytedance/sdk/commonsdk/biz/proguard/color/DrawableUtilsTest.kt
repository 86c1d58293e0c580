/*
 * Under Robolectric, checks that a string resolves by its numeric resource id, and that
 * tintDrawable returns the same tab icon it was given rather than a wrapper.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.color

import android.graphics.Color
import androidx.appcompat.content.res.AppCompatResources
import com.dalvedor.miaisearch.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DrawableUtilsTest {
    @Test
    fun tintsTabIconFromResourcesApk() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals("我的", context.getString(2131821215))
        val icon = AppCompatResources.getDrawable(context, R.drawable.ic_tab_home)!!
        // the compat wrapper is unwrapped again: the caller keeps its own drawable
        assertSame(icon, icon.tintDrawable(Color.parseColor("#FFDCFB8A")))
    }
}
