/*
 * Decodes and encodes OtpValidateResponseModel, where hashToken may be null and expiry may be
 * absent. fromJson records in a bit mask which defaulted parameters it saw. If any is missing, it
 * builds the object through the Kotlin default-arguments constructor, found by reflection and
 * cached.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class OtpValidateResponseModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OtpValidateResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hashToken", "expiry")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "hashToken")

  private val stringAdapter1: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "expiry")

  /**
   * Volatile cache of the reflective constructor; two threads may both look it up, but each stores
   * an equivalent value.
   */
  @Volatile
  private var constructorRef: Constructor<OtpValidateResponseModel>? = null

  public override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("OtpValidateResponseModel").append(')')
  }

  public override fun fromJson(reader: JsonReader): OtpValidateResponseModel {
    var hashToken: String? = null
    var expiry: String? = null
    // All bits set means every defaulted parameter is still unset, and bit 1 (value 2) stands for
    // expiry, the second parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
          hashToken = stringAdapter.fromJson(reader)
          // hashToken is nullable, so don't clear mask0
      }
      1 -> {
          expiry = stringAdapter1.fromJson(reader) ?: throw Util.unexpectedNull("expiry",
              "expiry", reader)
          mask0 = mask0 and 0xfffffffd.toInt()
      }
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // This holds only when expiry was read, so the plain constructor is used. Example:
    // {"hashToken":"a"} leaves mask0 at -1, so the else branch runs.
    return if (mask0 == 0xfffffffd.toInt()) {
      OtpValidateResponseModel(
          hashToken = hashToken,
          expiry = expiry as String
      )
    } else {
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<OtpValidateResponseModel> =
          this.constructorRef ?: OtpValidateResponseModel::class.java.getDeclaredConstructor(java.lang.String::class.java,
              java.lang.String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it                                                           }
      // The set bits in mask0 make the constructor apply defaults, so a missing expiry becomes an
      // empty string, and the trailing null fills the marker parameter.
      localConstructor.newInstance(
          hashToken,
          expiry,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: OtpValidateResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hashToken")
    stringAdapter.toJson(writer, value.hashToken)
    writer.name("expiry")
    stringAdapter1.toJson(writer, value.expiry)
    writer.endObject()
  }
}
