/*
 * Reads and writes WalletDetailsResponseModel as a JSON object with body, statusCode, message and
 * errors keys, storing body in responseData. Nested body objects are delegated to the
 * WalletDetailsModel adapter, so a body without customerId fails the whole read. Only responseData
 * is passed to the constructor. The three status fields are assigned afterwards on the built
 * object, and only for keys the input contained.
 */
package com.tech.bazaar.wallet.data.remote.source.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WalletDetailsResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WalletDetailsResponseModel>() {
  /**
   * The positions 0 to 3 in this list are what selectName returns and what the when branches
   * match.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("body", "statusCode", "message", "errors")

  /**
   * The final argument is the property name Moshi reports if no adapter can be found for the type.
   */
  private val walletDetailsModelAdapter: JsonAdapter<WalletDetailsModel?> =
      moshi.adapter(WalletDetailsModel::class.java, emptySet(), "responseData")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "statusCode")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "errors")

  public override fun fromJson(reader: JsonReader): WalletDetailsResponseModel {
    var responseData: WalletDetailsModel? = null
    var statusCode: Int? = null
    // The Set flags separate a key present with null from a key that is absent: the first assigns
    // null, the second leaves the property untouched.
    var statusCodeSet: Boolean = false
    var message: String? = null
    var messageSet: Boolean = false
    var errors: List<String>? = null
    var errorsSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      // Duplicate keys are read again and the last value wins; unknown keys are skipped together
      // with their whole value, including nested objects or arrays.
      when (reader.selectName(options)) {
        0 -> {
          responseData = walletDetailsModelAdapter.fromJson(reader)
        }
        1 -> {
          statusCode = intAdapter.fromJson(reader)
          statusCodeSet = true
        }
        2 -> {
          message = stringAdapter.fromJson(reader)
          messageSet = true
        }
        3 -> {
          errors = listOfStringAdapter.fromJson(reader)
          errorsSet = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return WalletDetailsResponseModel(
        responseData = responseData
    ).apply {
      // These assignments run after construction because the properties are not constructor
      // parameters of this class.
      if (statusCodeSet) {
        this.statusCode = statusCode
      }
      if (messageSet) {
        this.message = message
      }
      if (errorsSet) {
        this.errors = errors
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value: WalletDetailsResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written on each call, even when its value was absent from the JSON the object
    // was read from.
    writer.beginObject()
    writer.name("body")
    walletDetailsModelAdapter.toJson(writer, value.responseData)
    writer.name("statusCode")
    intAdapter.toJson(writer, value.statusCode)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("errors")
    listOfStringAdapter.toJson(writer, value.errors)
    writer.endObject()
  }

  /**
   * 48 matches the built text: 21 characters of prefix, 26 for the class name and 1 for the
   * closing parenthesis.
   */
  public override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("WalletDetailsResponseModel").append(')') }
}
