package com.bytedance.sdk.commonsdk.biz.proguard.planet

import me.haowen.soulplanet.adapter.PlanetAdapter

/**
 * The planet's tag adapter under the name the app's adapters extend.
 */
abstract class TagAdapterBase : PlanetAdapter()
