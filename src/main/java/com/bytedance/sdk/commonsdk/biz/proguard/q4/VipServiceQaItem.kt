package com.bytedance.sdk.commonsdk.biz.proguard.q4

import java.io.Serializable

/** One question of the VIP customer service, with its answer. */
data class VipServiceQaItem(val question: String, val answer: String) : Serializable
