/*
 * Turns a wallet ledger reply object into WalletLedgerResponseModel and back. fromJson reads the
 * body through the nested data-model adapter and the three inherited status fields through
 * nullable adapters. It builds the model from the body alone, then copies over only the status
 * fields that appeared. toJson writes all four keys in a fixed order.
 */
package com.tech.bazaar.wallet.data.remote.source.wallet_history.model

import com.tech.bazaar.wallet.data.remote.source.wallet_history.model.WalletLedgerResponseModel.WalletLedgerDataModel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class WalletLedgerResponseModelJsonAdapter(moshi: Moshi) : JsonAdapter<WalletLedgerResponseModel>() {
  /**
   * The position of each name here is the index selectName returns, so the branches in fromJson
   * must keep this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("body", "statusCode", "message",
      "errors")

  private val nullableWalletLedgerDataModelAdapter: JsonAdapter<WalletLedgerDataModel?> =
      moshi.adapter(WalletLedgerDataModel::class.java, emptySet(), "responseData")

  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "statusCode")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "message")

  private val nullableListOfStringAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "errors")

  public override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter").append('(').append("WalletLedgerResponseModel").append(')')
    }

  public override fun fromJson(reader: JsonReader): WalletLedgerResponseModel {
    reader.beginObject()
    // The Set flags record presence, not value: a key given as null still sets its flag.
    var statusCodeSet = false
    var responseData: WalletLedgerDataModel? = null
    var statusCode: Int? = null
    var message: String? = null
    var errors: List<String>? = null
    var messageSet = false
    var errorsSet = false
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A missing or null body leaves responseData null, and no error is raised.
        0 -> responseData = nullableWalletLedgerDataModelAdapter.fromJson(reader)
        1 -> {
          statusCode = nullableIntAdapter.fromJson(reader)
          statusCodeSet = true
        }
        2 -> {
          message = nullableStringAdapter.fromJson(reader)
          messageSet = true
        }
        3 -> {
          errors = nullableListOfStringAdapter.fromJson(reader)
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
    val result = WalletLedgerResponseModel(
        responseData = responseData
    )
    // Inherited properties are only overwritten when present in the JSON.
    if (statusCodeSet) {
      // For example, {"statusCode": null} sets statusCodeSet, so the field is set to null rather
      // than left as the model was constructed.
      result.statusCode = statusCode
    }
    if (messageSet) {
      result.message = message
    }
    if (errorsSet) {
      result.errors = errors
    }
    return result
  }

  /**
   * Each of the four keys is passed to the writer in turn, with null values going through the
   * nullable adapters.
   */
  public override fun toJson(writer: JsonWriter, value_: WalletLedgerResponseModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("body")
    nullableWalletLedgerDataModelAdapter.toJson(writer, value_.responseData)
    writer.name("statusCode")
    nullableIntAdapter.toJson(writer, value_.statusCode)
    writer.name("message")
    nullableStringAdapter.toJson(writer, value_.message)
    writer.name("errors")
    nullableListOfStringAdapter.toJson(writer, value_.errors)
    writer.endObject()
  }
}
