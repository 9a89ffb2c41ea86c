/*
 * Converts SignUpRequestModel.User to and from JSON, with fullName, phoneNumber and password
 * required and countryCode optional. fromJson marks in mask0 whether countryCode was read. When it
 * was, the ordinary constructor is called. Otherwise a reflective default-arguments constructor,
 * cached in constructorRef, fills in the default.
 */
package com.tech.bazaar.talnevik.auth.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SignUpRequestModel_UserJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SignUpRequestModel.User>() {
  private val options: JsonReader.Options = JsonReader.Options.of("fullName", "phoneNumber",
      "password", "countryCode")

  /**
   * A single non-null String adapter handles all four members.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "fullName")

  @Volatile
  private var constructorRef: Constructor<SignUpRequestModel.User>? = null

  public override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("SignUpRequestModel.User").append(')')
  }

  public override fun fromJson(reader: JsonReader): SignUpRequestModel.User {
    var fullName: String? = null
    var phoneNumber: String? = null
    var password: String? = null
    var countryCode: String? = null
    // Bit 3 (value 8) stands for countryCode, the fourth parameter, and -1 starts with it set,
    // meaning use the default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
      0 -> {
          fullName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fullName",
              "fullName", reader)
      }
      1 -> {
          phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
              "phoneNumber", reader)
      }
      2 -> {
          password = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("password",
              "password", reader)
      }
      3 -> {
          // A countryCode given as JSON null fails here instead of falling back to the default,
          // since only an absent member gets the default.
          countryCode = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("countryCode",
              "countryCode", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
      }
      -1 -> {
        // Unknown name, skip it.
        reader.skipName()
        reader.skipValue()
      }
      }
    }
    reader.endObject()
    // 0xfffffff7 is -1 with bit 3 cleared, so this holds exactly when countryCode was read, and
    // the cast below cannot see null.
    return if (mask0 == 0xfffffff7.toInt()) {
      SignUpRequestModel.User(
          fullName = fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
          phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber",
              reader),
          password = password ?: throw Util.missingProperty("password", "password", reader),
          countryCode = countryCode as String
      )
    } else {
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<SignUpRequestModel.User> =
          this.constructorRef ?: SignUpRequestModel.User::class.java.getDeclaredConstructor(java.lang.String::class.java,
              java.lang.String::class.java, java.lang.String::class.java, java.lang.String::class.java,
              Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Example: {"fullName":"A","phoneNumber":"1","password":"p"} leaves mask0 at -1, so
      // countryCode is passed as null and the constructor substitutes "PK". A missing required
      // member still throws before the object is built.
      localConstructor.newInstance(
          fullName ?: throw Util.missingProperty("fullName", "fullName", reader),
          phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
          password ?: throw Util.missingProperty("password", "password", reader),
          countryCode,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: SignUpRequestModel.User?) {
    // countryCode is written even when it holds the default, so the output always has all four
    // members.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("fullName")
    stringAdapter.toJson(writer, value.fullName)
    writer.name("phoneNumber")
    stringAdapter.toJson(writer, value.phoneNumber)
    writer.name("password")
    stringAdapter.toJson(writer, value.password)
    writer.name("countryCode")
    stringAdapter.toJson(writer, value.countryCode)
    writer.endObject()
  }
}
