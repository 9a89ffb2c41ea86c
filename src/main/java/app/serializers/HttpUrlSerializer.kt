/*
 * Deserialization-only strategy that reads a string and parses it into an okhttp HttpUrl. The
 * STRING primitive descriptor makes the field decode as a plain string.
 */
package app.serializers

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * A [DeserializationStrategy] for [HttpUrl]. The URL is represented as a string.
 */
class HttpUrlSerializer : DeserializationStrategy<HttpUrl?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("HttpUrl", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): HttpUrl {
        val urlString = decoder.decodeString()
        // toHttpUrl throws IllegalArgumentException when the string is not a valid http or https
        // URL, so that input fails deserialization.
        return urlString.toHttpUrl()
    }
}
