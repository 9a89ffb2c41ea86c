/*
 * Works only with JSON decoders, since the cast at the start fails for any other format. An object
 * input is reshaped before State's own serializer decodes it, and any other element passes through
 * unchanged.
 */
package app.serializers

import com.appmattus.certificatetransparency.internal.loglist.model.v2.State
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Deserializes [State] objects.
 *
 * The single key of the JSON object names the type of [State]; it is copied into the
 * nested object as a string `type` property.
 */
class StateSerializer : DeserializationStrategy<State?> {
    private val serializer = State.serializer()

    override val descriptor: SerialDescriptor
        get() = serializer.descriptor

    override fun deserialize(decoder: Decoder): State {
        val jsonInput = decoder as JsonDecoder
        var element = jsonInput.decodeJsonElement()
        val json = jsonInput.json

        // Example: {"rejected":{"timestamp":1}} becomes {"timestamp":1,"type":"rejected"}. Only
        // the first key is used, and an existing type entry in the nested object is overwritten.
        if (element is JsonObject) {
            val jsonObject = element
            val jsonKey = jsonObject.keys.firstOrNull()
            // An empty object has no key, so null is cast to JsonObject and throws. A non-object
            // value under the key fails the same way.
            val stateObject: JsonObject =
                (if (jsonKey != null) jsonObject.get(jsonKey) else null) as JsonObject
            val newObject = JsonObject(stateObject +
                    (("type" to if (jsonKey == null) JsonNull else JsonPrimitive(jsonKey))))
            element = newObject
        }

        return json.decodeFromJsonElement(serializer, element)
    }
}
