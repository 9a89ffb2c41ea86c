/*
 * Reads and writes CreateWalletResponseModel as a JSON object with body, statusCode, message and
 * errors keys. The body value is handed to the WalletDetailsModel adapter, so that adapter's
 * customerId rule applies inside it, while the other three keys use nullable Int, String and
 * List<String> adapters. Reading constructs the object from body alone and then copies the three
 * status fields onto it, because they are mutable properties that are not constructor parameters.
 */
package com.tech.bazaar.wallet.data.remote.source.wallet.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class CreateWalletResponseModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CreateWalletResponseModel>() {
  /**
   * The order of these names fixes the indices 0 to 3 that the when branches in fromJson match.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("body", "statusCode", "message", "errors")

  private val walletDetailsModelAdapter: JsonAdapter<WalletDetailsModel?> =
      moshi.adapter(WalletDetailsModel::class.java, emptySet(), "data")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "statusCode")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val listOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "errors")

  public override fun fromJson(reader: JsonReader): CreateWalletResponseModel {
    var data: WalletDetailsModel? = null
    var statusCode: Int? = null
    // Each Set flag records whether its key appeared, so an explicit null still overwrites the
    // property while an absent key leaves it at whatever the constructed object started with.
    var statusCodeSet: Boolean = false
    var message: String? = null
    var messageSet: Boolean = false
    var errors: List<String>? = null
    var errorsSet: Boolean = false

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A null body and an absent body both leave data null; a nested object that lacks
          // customerId makes the inner adapter throw and aborts the whole read.
          data = walletDetailsModelAdapter.fromJson(reader)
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

    return CreateWalletResponseModel(
        data = data
    ).apply {
      // Example: {"statusCode":null} sets the flag and assigns null, whereas {} skips the
      // assignment entirely.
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

  public override fun toJson(writer: JsonWriter, value: CreateWalletResponseModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All four keys are written in a fixed order, whether or not they were present in any JSON
    // this object was read from.
    writer.beginObject()
    writer.name("body")
    walletDetailsModelAdapter.toJson(writer, value.data)
    writer.name("statusCode")
    intAdapter.toJson(writer, value.statusCode)
    writer.name("message")
    stringAdapter.toJson(writer, value.message)
    writer.name("errors")
    listOfStringAdapter.toJson(writer, value.errors)
    writer.endObject()
  }

  /**
   * 47 is 21 + 25 + 1, the exact length of the prefix, the class name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("CreateWalletResponseModel").append(')') }
}
