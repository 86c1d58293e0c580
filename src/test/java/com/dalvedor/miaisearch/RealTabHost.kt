package com.dalvedor.miaisearch

import android.widget.TabHost
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

/**
 * The host's TabHost: Robolectric's own shadow keeps tabs in a list and adds no indicator views,
 * so the tab bar would be empty. This one implements nothing, so TabHost's real code runs.
 */
@Implements(TabHost::class)
class RealTabHost : ShadowViewGroup()

/** Likewise for its tab specs, whose tag and indicator the real TabHost reads. */
@Implements(TabHost.TabSpec::class)
class RealTabSpec
