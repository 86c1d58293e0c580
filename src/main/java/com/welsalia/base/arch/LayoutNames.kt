package com.welsalia.base.arch

import android.content.Context

/**
 * The layout of a page by the framework's naming rule: LeadActivity → activity_lead,
 * NewHomeFragment → fragment_new_home. 0 when there is no such layout.
 */
internal fun layoutIdOf(context: Context, page: Class<*>): Int {
    val name = page.simpleName
    val suffix = listOf("Activity", "Fragment").firstOrNull { name.endsWith(it) } ?: return 0
    val words = name.removeSuffix(suffix).replace(Regex("([a-z0-9])([A-Z])"), "$1_$2").lowercase()
    return context.resources.getIdentifier("${suffix.lowercase()}_$words", "layout", context.packageName)
}
