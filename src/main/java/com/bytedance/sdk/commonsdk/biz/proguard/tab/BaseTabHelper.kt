package com.bytedance.sdk.commonsdk.biz.proguard.tab

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.FragmentManager
import com.welsalia.base.R
import com.welsalia.base.widget.tab.SimpleMenuItem
import com.welsalia.base.widget.tab.StableFragmentTabHost
import com.bytedance.sdk.commonsdk.biz.proguard.dg.TabAdapter
import com.bytedance.sdk.commonsdk.biz.proguard.hometab.TabChangedCallback
import com.dalvedor.miaisearch.module.home_tab.HomeTabActivity

/**
 * Represent tab adapter classes of all types, it contains internal logic
 * of tab and api that can be used.
 */
abstract class BaseTabHelper {
    var selectedTab = 0
    /**
     * Index of the last selected tab, written by TabChangeListener after each change.
     */
    var previousTab = 0
    /**
     * These lateinit fields must be assigned before any method here runs, or access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var activity: HomeTabActivity
    var tabChangedCallback: TabChangedCallback? = null
    lateinit var tabHost: StableFragmentTabHost
    lateinit var tabChangeListener: TabChangeListener
    lateinit var fragmentManager: FragmentManager


    /**
     * Tints the tab icon with the highlight color when selected, clears the tint otherwise.
     */
    fun setTabIconTint(position: Int, select: Boolean) {
        // position must be a valid tab index. Only the left compound drawable (index 0) is tinted.
        val tab = tabHost.tabWidget.getChildTabViewAt(position)
        val icon: TextView = tab.findViewById<View>(R.id.ivTabIcon) as SimpleMenuItem
        val iconDrawable = icon.compoundDrawables[0]
        // mutate() keeps the tint from reaching other drawables that share the same constant
        // state.
        if (select) DrawableCompat.setTintList(
            iconDrawable.mutate(),
            ColorStateList.valueOf((this as TabAdapter).highlightColor)
        ) else DrawableCompat.setTintList(iconDrawable.mutate(), null)
    }


    /**
     * Set the selected highlight icon of a tab
     * @param position Position of the tab to be highlighted
     * @param select   Whether to highlight the tab or not
     */
    fun setTabIcon(position: Int, select: Boolean) {

        val tab = tabHost.tabWidget.getChildTabViewAt(position)

        val icon: SimpleMenuItem = tab.findViewById<View>(R.id.ivTabIcon) as SimpleMenuItem
        // The matching icon set must be non-null and have an entry at position, or !! or get
        // throws.
        val selectDrawableResource = if (select) {
            (this as TabAdapter).selectedIcons!!.get(position)
        } else {
            (this as TabAdapter).normalIcons!!.get(position)
        }
        icon.setIcon(
            ContextCompat.getDrawable(
                activity,
                selectDrawableResource
            )
        )
    }


    /**
     * Creates the tab view which is to be displayed in tab.
     */
    fun createTabView(text: Int?, icon: Int?): View {
        // The view is inflated without a parent, so the root's layout params are ignored until the
        // tab host adds it.
        val tabView: View = LayoutInflater.from(activity).inflate(
            R.layout.tab_item_home, null
        )
        // A null text or icon hides that view with GONE instead of leaving it empty.
        if (text != null) (tabView.findViewById<View>(R.id.tvTabText) as TextView).setText(text) else (tabView.findViewById<View>(
            R.id.tvTabText
        ) as TextView).visibility = View.GONE
        if (icon != null) (tabView.findViewById<View>(R.id.ivTabIcon) as SimpleMenuItem)
            .setIcon(ContextCompat.getDrawable(activity, icon))
        else (tabView.findViewById<View>(R.id.ivTabIcon) as SimpleMenuItem).visibility = View.GONE
        return tabView
    }

}
