/*
 * Deserialization-only strategy that reads a JSON string and wraps it in a Hostname. The STRING
 * primitive descriptor makes the format expect a bare string rather than an object.
 */
package app.serializers

import com.appmattus.certificatetransparency.internal.loglist.model.v2.Hostname
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder

/**
 * A [DeserializationStrategy] for [Hostname]. The hostname field is represented as a string.
 */
class HostnameSerializer : DeserializationStrategy<Hostname?> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("Hostname", PrimitiveKind.STRING)
    /**
     * The declared type is Hostname?, but this never returns null, because every decoded string is
     * wrapped.
     */
    override fun deserialize(decoder: Decoder): Hostname = Hostname(decoder.decodeString())
}
