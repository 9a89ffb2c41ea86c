/*
 * Reads and writes one ledger row, WalletLedgerList. fromJson collects each field into a nullable
 * local, rejecting explicit nulls for non-null fields as it goes. After the loop it checks that
 * the five required fields arrived before building the row. Only walletReason has a declared
 * default, so the mask tracks that one key: if it is present the primary constructor runs, and if
 * it is absent the cached reflective defaults constructor runs. toJson writes the seven keys back
 * in the same order as the options list.
 */
package com.tech.bazaar.wallet.data.remote.source.wallet_history.model

import com.tech.bazaar.wallet.data.remote.source.wallet_history.model.WalletLedgerResponseModel.EntryType
import com.tech.bazaar.wallet.data.remote.source.wallet_history.model.WalletLedgerResponseModel.WalletReason
import com.tech.bazaar.wallet.data.remote.source.wallet_history.model.WalletLedgerResponseModel.WalletLedgerDataModel.WalletLedgerList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WalletLedgerResponseModel_WalletLedgerDataModel_WalletLedgerListJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WalletLedgerList>() {
  /**
   * The constructor is looked up only when a row lacks walletReason, then reused for later rows.
   */
  @Volatile
  private var constructorRef: Constructor<WalletLedgerList>? = null

  /**
   * Indices 0 to 6 match the when branches in fromJson, so reordering the names here would send
   * values into the wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("date", "walletId",
      "transactionId", "amount", "entryType", "transactionType", "walletReason")

  /**
   * @Json(name = "date")
   */
  private val dateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "date")

  /**
   * @Json(name = "amount")
   */
  private val amountAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java, emptySet(),
      "amount")

  /**
   * @Json(name = "entryType")
   */
  private val entryTypeAdapter: JsonAdapter<EntryType> = moshi.adapter(EntryType::class.java,
      emptySet(), "entryType")

  /**
   * @Json(name = "transactionType")
   */
  private val transactionTypeAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "transactionType")

  /**
   * @Json(name = "walletReason")
   */
  private val reasonAdapter: JsonAdapter<WalletReason?> =
      moshi.adapter(WalletReason::class.java, emptySet(), "reason")

  public override fun toString(): String = buildString(86) {
      append("GeneratedJsonAdapter").append('(').append("WalletLedgerResponseModel.WalletLedgerDataModel.WalletLedgerList").append(')')
    }

  public override fun fromJson(reader: JsonReader): WalletLedgerList {
    reader.beginObject()
    // Each cleared bit marks a defaulted property read from the JSON.
    var mask0 = -1
    // The locals start null so that a missing required key can be told apart after the loop and
    // reported as a missing property.
    var amount: Double? = null
    var date: String? = null
    var walletId: String? = null
    var transactionId: String? = null
    var entryType: EntryType? = null
    var transactionType: String? = null
    var reason: WalletReason? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> date = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("date", "date",
            reader)
        // walletId and transactionId reuse the String adapter held in dateAdapter.
        1 -> walletId = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("walletId",
            "walletId", reader)
        2 -> transactionId = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "transactionId", "transactionId", reader)
        // A JSON null for amount or entryType throws unexpectedNull here, while a missing key only
        // fails later, in missingProperty.
        3 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
            "amount", reader)
        // An entryType string other than CREDIT or DEBIT makes the enum adapter throw, which fails
        // the whole row.
        4 -> entryType = entryTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "entryType", "entryType", reader)
        // transactionType is nullable with no default, so both a null value and a missing key
        // leave it null without touching the mask.
        5 -> transactionType = transactionTypeAdapter.fromJson(reader)
        6 -> {
          // Bit 6 (0x40) stands for the seventh constructor parameter, reason; clearing it turns
          // the mask from -1 into -65.
          reason = reasonAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
      }
    }
    reader.endObject()
    // A mask of -65 means walletReason was present, so the plain constructor runs; for example, a
    // row with all seven keys lands here.
    if (mask0 == -65) {
      return WalletLedgerList(
          date = date ?: throw Util.missingProperty("date", "date", reader),
          walletId = walletId ?: throw Util.missingProperty("walletId", "walletId", reader),
          transactionId = transactionId ?: throw Util.missingProperty("transactionId",
              "transactionId", reader),
          amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
          entryType = entryType ?: throw Util.missingProperty("entryType", "entryType", reader),
          transactionType = transactionType,
          reason = reason
      )
    } else {
      // Some properties are missing, so the synthetic defaults constructor fills them in.
      val localConstructor: Constructor<WalletLedgerList> = this.constructorRef
          ?: WalletLedgerList::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Double::class.javaPrimitiveType,
          EntryType::class.java, String::class.java, WalletReason::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Here mask0 is still -1. Only bit 6 belongs to a parameter with a default, so it alone
      // makes the constructor use null for reason. The required fields are still checked first.
      return localConstructor.newInstance(
          date ?: throw Util.missingProperty("date", "date", reader),
          walletId ?: throw Util.missingProperty("walletId", "walletId", reader),
          transactionId ?: throw Util.missingProperty("transactionId", "transactionId", reader),
          amount ?: throw Util.missingProperty("amount", "amount", reader),
          entryType ?: throw Util.missingProperty("entryType", "entryType", reader),
          transactionType,
          reason,
          mask0,
          null
      )
    }
  }

  /**
   * Keys are written in options order, and the Double amount and both enums go through their
   * adapters, so each enum is written as its constant name.
   */
  public override fun toJson(writer: JsonWriter, value_: WalletLedgerList?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("date")
    dateAdapter.toJson(writer, value_.date)
    writer.name("walletId")
    dateAdapter.toJson(writer, value_.walletId)
    writer.name("transactionId")
    dateAdapter.toJson(writer, value_.transactionId)
    writer.name("amount")
    amountAdapter.toJson(writer, value_.amount)
    writer.name("entryType")
    entryTypeAdapter.toJson(writer, value_.entryType)
    writer.name("transactionType")
    transactionTypeAdapter.toJson(writer, value_.transactionType)
    writer.name("walletReason")
    reasonAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
