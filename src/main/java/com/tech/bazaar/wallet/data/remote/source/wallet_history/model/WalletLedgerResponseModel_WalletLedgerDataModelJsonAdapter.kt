/*
 * Reads and writes WalletLedgerDataModel, the body holding ledgerHistory and hasMore. fromJson
 * records in a bit mask which of the two keys it saw. If it saw both, it calls the primary
 * constructor directly; otherwise it uses the reflective defaults constructor, so Kotlin's
 * declared defaults fill the gaps. The constructor lookup is cached across calls.
 */
package com.tech.bazaar.wallet.data.remote.source.wallet_history.model

import com.tech.bazaar.wallet.data.remote.source.wallet_history.model.WalletLedgerResponseModel.WalletLedgerDataModel
import com.tech.bazaar.wallet.data.remote.source.wallet_history.model.WalletLedgerResponseModel.WalletLedgerDataModel.WalletLedgerList
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class WalletLedgerResponseModel_WalletLedgerDataModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WalletLedgerDataModel>() {
  /**
   * This is filled on the first read that lacks a key. Concurrent first reads may each look it up,
   * and the later write just stores the same constructor again.
   */
  @Volatile
  private var constructorRef: Constructor<WalletLedgerDataModel>? = null

  private val options: JsonReader.Options = JsonReader.Options.of("ledgerHistory", "hasMore")

  private val ledgerListAdapter: JsonAdapter<List<WalletLedgerList>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      WalletLedgerList::class.java), emptySet(), "ledgerList")

  private val hasMoreAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "hasMore")

  public override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter").append('(').append("WalletLedgerResponseModel.WalletLedgerDataModel").append(')')
    }

  public override fun fromJson(reader: JsonReader): WalletLedgerDataModel {
    // This false is only a placeholder: when hasMore is absent, the mask routes to the defaults
    // constructor, which ignores it and uses the declared true.
    var hasMore: Boolean = false
    reader.beginObject()
    var ledgerList: List<WalletLedgerList>? = null
    // Each cleared bit marks a property read from the JSON.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          ledgerList = ledgerListAdapter.fromJson(reader)
          // Bit 0 stands for ledgerList and bit 1 for hasMore: the mask goes from -1 to -2 here,
          // and to -4 once hasMore is also read.
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // hasMore is non-null, so an explicit JSON null fails the read instead of falling back
          // to the default.
          hasMore = hasMoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasMore",
              "hasMore", reader)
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
    if (mask0 == -4) {
      return WalletLedgerDataModel(
          ledgerList = ledgerList,
          hasMore = hasMore
      )
    } else {
      // Some properties are missing, so the synthetic defaults constructor fills them in.
      val localConstructor: Constructor<WalletLedgerDataModel> = this.constructorRef
          ?: WalletLedgerDataModel::class.java.getDeclaredConstructor(List::class.java,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The Int mask tells the constructor which arguments to replace with defaults; for example,
      // -2 keeps ledgerList and defaults hasMore to true. The trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          ledgerList,
          hasMore,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: WalletLedgerDataModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ledgerHistory")
    ledgerListAdapter.toJson(writer, value_.ledgerList)
    writer.name("hasMore")
    hasMoreAdapter.toJson(writer, value_.hasMore)
    writer.endObject()
  }
}
