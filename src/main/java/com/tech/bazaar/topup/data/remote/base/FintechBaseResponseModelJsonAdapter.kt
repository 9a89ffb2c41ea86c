/*
 * Reads and writes FintechBaseResponseModel as a JSON object with Moshi. fromJson sends each known
 * name's value to its delegate adapter and records in _mask which of the three constructor
 * parameters were read. If all were read, it calls the primary constructor. Otherwise Kotlin's
 * synthetic defaults constructor, found by reflection and cached in constructorRef, fills the
 * absent ones with their declared defaults.
 */
package com.tech.bazaar.topup.data.remote.base

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

class FintechBaseResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<FintechBaseResponseModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("statusCode", "message", "errors")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "statusCode")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val listOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "errors")

  /**
   * Volatile so that a constructor found on one thread is seen by others; while it is null, it is
   * looked up again.
   */
  @Volatile
  private var constructorRef: Constructor<FintechBaseResponseModel>? = null

  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("FintechBaseResponseModel").append(')') }

  override fun fromJson(reader: JsonReader): FintechBaseResponseModel {
    var statusCode: Int? = 0
    var message: String? = null
    var errors: List<String>? = null
    // Every bit starts set, and clearing bit n marks parameter n as read, so reading only
    // statusCode leaves 0xfffffffe.
    var _mask = -1
    reader.beginObject()
    while(reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null statusCode throws here, because the property is a non-null Int.
          statusCode = intAdapter.fromJson(reader) ?: throw unexpectedNull("statusCode", "statusCode", reader)
          _mask = _mask and 0xfffffffe.toInt()
        }
        1 -> {
          message = stringAdapter.fromJson(reader)
          _mask = _mask and 0xfffffffd.toInt()
        }
        2 -> {
          errors = listOfStringAdapter.fromJson(reader)
          _mask = _mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 are all cleared, so all three properties were read.
    return if (_mask == 0xfffffff8.toInt()) {
      FintechBaseResponseModel(
          statusCode = statusCode as Int,
          message = message,
          errors = errors
      )
    } else {
      // The trailing Int and marker parameters belong to the defaults constructor. The mask makes
      // it use the declared default for each property whose bit is still set, so a missing errors
      // becomes listOf().
      val localConstructor: Constructor<FintechBaseResponseModel> = this.constructorRef ?:
          FintechBaseResponseModel::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType,
          String::class.java, List::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      localConstructor.newInstance(
          statusCode,
          message,
          errors,
          _mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: FintechBaseResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("statusCode")
    intAdapter.toJson(writer, value.statusCode)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("errors")
    listOfStringAdapter.toJson(writer, value.errors)
    writer.endObject()
  }
}
