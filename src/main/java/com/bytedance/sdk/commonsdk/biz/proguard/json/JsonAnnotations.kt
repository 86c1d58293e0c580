package com.bytedance.sdk.commonsdk.biz.proguard.json

/** The qualifier annotations the JSON adapters are asked with: none. */
object JsonAnnotations {
    val annotations: Set<Annotation> = emptySet()
}
