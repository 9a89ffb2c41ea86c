/*
 * Converts ClientMfaSteps to and from a JSON object. The channel goes through Moshi's OtpChannel
 * adapter, and the fallbacks go through a list adapter built for Fallback elements. Reading
 * accepts keys in any order and skips unknown keys. Both keys must be present and non-null.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import auth.otp.OtpChannel

class ClientMfaStepsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ClientMfaSteps>() {
  /**
   * selectName returns the index of a key in this list, so 0 is name and 1 is fallbacks;
   * reordering these strings changes which branch handles each key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "fallbacks")

  private val nameAdapter: JsonAdapter<OtpChannel> = moshi.adapter<OtpChannel>(OtpChannel::class.java,
      emptySet(), "name")

  private val fallbacksAdapter: JsonAdapter<List<Fallback>> = moshi.adapter<List<Fallback>>(Types.newParameterizedType(
      MutableList::class.java, Fallback::class.java), emptySet(), "fallback")

  override fun fromJson(reader: JsonReader): ClientMfaSteps {
    var name: OtpChannel? = null
    var fallbacks: List<Fallback>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a key repeats, the later value overwrites the earlier one; an explicit JSON null
        // fails at once instead of waiting for the missing-property check.
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> fallbacks = fallbacksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fallback",
            "fallbacks", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ClientMfaSteps(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        fallback = fallbacks ?: throw Util.missingProperty("fallback", "fallbacks", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: ClientMfaSteps?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("fallbacks")
    fallbacksAdapter.toJson(writer, value.fallback)
    writer.endObject()
  }

  /**
   * 36 is the exact text length: 21 characters for the prefix, 14 for ClientMfaSteps and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("ClientMfaSteps").append(')')
    }
}
