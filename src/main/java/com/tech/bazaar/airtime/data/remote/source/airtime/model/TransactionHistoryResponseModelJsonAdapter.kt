/*
 * Reads and writes TransactionHistoryResponseModel JSON with Moshi by matching the four keys body,
 * statusCode, message and errors. fromJson collects each value into a local and builds the model
 * from body alone. It then copies the other three onto the inherited mutable properties only when
 * their key appeared, so a missing key leaves whatever value the base model already holds. Nested
 * values go through adapters taken from the Moshi instance at construction, so the list of records
 * is decoded by whatever adapter Moshi resolves for TransactionHistoryDto.
 */
package com.tech.bazaar.airtime.data.remote.source.airtime.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class TransactionHistoryResponseModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<TransactionHistoryResponseModel>() {
  /**
   * selectName returns the index of a name in this list, so the order here must match the branch
   * numbers 0 to 3 in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body",
      "statusCode",
      "message",
      "errors")

  private val responseDataAdapter: JsonAdapter<List<TransactionHistoryResponseModel.TransactionHistoryDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      TransactionHistoryResponseModel.TransactionHistoryDto::class.java), emptySet(), "responseData")

  private val statusCodeAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statusCode")

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "message")

  private val errorsAdapter: JsonAdapter<List<String>?> = moshi.adapter(Types.newParameterizedType(List::class.java,
      String::class.java), emptySet(), "errors")

  public override fun fromJson(reader: JsonReader): TransactionHistoryResponseModel {
    var responseData: List<TransactionHistoryResponseModel.TransactionHistoryDto>? = null
    var statusCode: Int? = null
    var message: String? = null
    var errors: List<String>? = null
    // These flags tell a key that was absent apart from one sent as JSON null; only a key that
    // appeared, even with null, overwrites the base property.
    var statusCode_set: Boolean = false
    var message_set: Boolean = false
    var errors_set: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // body needs no flag because it goes straight into the constructor; if the key is absent,
        // responseData stays null.
        0 -> responseData = responseDataAdapter.fromJson(reader)
        1 -> {
          statusCode = statusCodeAdapter.fromJson(reader)
          statusCode_set = true
        }
        2 -> {
          message = messageAdapter.fromJson(reader)
          message_set = true
        }
        3 -> {
          errors = errorsAdapter.fromJson(reader)
          errors_set = true
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    val result = TransactionHistoryResponseModel(
      responseData = responseData
    )

    if (statusCode_set) {
      result.statusCode = statusCode
    }
    if (message_set) {
      result.message = message
    }
    if (errors_set) {
      result.errors = errors
    }
    return result
  }

  /**
   * Always writes all four keys in a fixed order, and hands a null value to the matching adapter
   * to write.
   */
  public override fun toJson(writer: JsonWriter, value_: TransactionHistoryResponseModel?):
      Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    responseDataAdapter.toJson(writer, value_.responseData)
    writer.name("statusCode")
    statusCodeAdapter.toJson(writer, value_.statusCode)
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.name("errors")
    errorsAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("TransactionHistoryResponseModel").append(')') }
}
