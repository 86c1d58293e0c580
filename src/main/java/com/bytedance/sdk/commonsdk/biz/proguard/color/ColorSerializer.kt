/*
 * Encodes a Color as its bare Int through kotlinx.serialization, so formats see a primitive INT
 * named "Color" rather than an object; Color's @Serializable annotation points here.
 */
package com.bytedance.sdk.commonsdk.biz.proguard.color

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object ColorSerializer : KSerializer<Color> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Color", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): Color = Color(decoder.decodeInt())
    override fun serialize(encoder: Encoder, value: Color) = encoder.encodeInt(value.value)
}
