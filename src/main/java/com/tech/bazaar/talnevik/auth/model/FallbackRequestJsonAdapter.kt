/*
 * Converts FallbackRequest to and from JSON and keeps the Kotlin default for fallbackFactor when
 * that key is absent. A bit mask records which defaulted parameters were read. If all of them were
 * read, the plain constructor runs; otherwise a reflective defaults constructor is looked up and
 * cached.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FallbackRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FallbackRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("token", "fallbackFactor")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "token")

  /**
   * Volatile, so a constructor cached by one thread is visible to the others; a race only repeats
   * the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<FallbackRequest>? = null

  override fun fromJson(reader: JsonReader): FallbackRequest {
    var token: String? = null
    var fallbackFactor: String? = null
    // All bits start set, which means use the default, and bit 1 (value 2) stands for
    // fallbackFactor.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token", "token",
            reader)
        1 -> {
          fallbackFactor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fallbackFactorType",
              "fallbackFactor", reader)
          mask0 = mask0 and 2.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 and not 2 gives -3, so this test means fallbackFactor was read as non-null, which is why
    // the cast below cannot fail.
    if (mask0 == -3) {
      return FallbackRequest(
          token = token ?: throw Util.missingProperty("token", "token", reader),
          fallbackFactorType = fallbackFactor as String
      )
    }
    // The Int is the mask, and the marker keeps this signature apart from the public constructor.
    // With mask -1, bit 1 is still set, so the constructor substitutes WHATSAPP_OTP for the null
    // fallbackFactor.
    val localConstructor: Constructor<FallbackRequest> = this.constructorRef ?:
        FallbackRequest::class.java.getDeclaredConstructor(String::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    return localConstructor.newInstance(
        token ?: throw Util.missingProperty("token", "token", reader),
        fallbackFactor,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: FallbackRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("token")
    stringAdapter.toJson(writer, value.token)
    writer.name("fallbackFactor")
    stringAdapter.toJson(writer, value.fallbackFactorType)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("FallbackRequest").append(')')
    }
}
