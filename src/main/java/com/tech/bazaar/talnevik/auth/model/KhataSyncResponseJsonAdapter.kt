/*
 * Converts KhataSyncResponse to and from a JSON object with four required keys. Each list key is
 * read through a Moshi list adapter built for its element type, and sync goes through the
 * SyncModel adapter. The read loop accepts keys in any order and skips unknown ones. It builds the
 * object only after endObject and fails if any key was absent.
 */
package com.tech.bazaar.talnevik.auth.model

import com.tech.bazaar.talnevik.customer.model.LanvonoCustomerDTO
import com.tech.bazaar.talnevik.sync.model.SyncModel
import com.tech.bazaar.talnevik.sync.model.khata.LanvonoDTO
import com.tech.bazaar.talnevik.transaction.model.khata.transaction.LanvonoTransactionDTO
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class KhataSyncResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<KhataSyncResponse>() {
  /**
   * The branch numbers 0 to 3 in fromJson are indexes into this list, so the two must change
   * together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("khaatas", "customers", "transactions", "sync")

  /**
   * Types.newParameterizedType describes List<LanvonoDTO> at runtime, because a plain Java Class
   * cannot carry the element type argument.
   */
  private val khaatasAdapter: JsonAdapter<List<LanvonoDTO>> = moshi.adapter<List<LanvonoDTO>>(Types.newParameterizedType(
      MutableList::class.java, LanvonoDTO::class.java), emptySet(), "khaatas")

  private val customersAdapter: JsonAdapter<List<LanvonoCustomerDTO>> = moshi.adapter<List<LanvonoCustomerDTO>>(Types.newParameterizedType(
      MutableList::class.java, LanvonoCustomerDTO::class.java), emptySet(), "customers")

  private val transactionsAdapter: JsonAdapter<List<LanvonoTransactionDTO>> =
      moshi.adapter<List<LanvonoTransactionDTO>>(Types.newParameterizedType(MutableList::class.java,
      LanvonoTransactionDTO::class.java), emptySet(), "transactions")

  private val syncAdapter: JsonAdapter<SyncModel> = moshi.adapter<SyncModel>(SyncModel::class.java,
      emptySet(), "sync")

  override fun fromJson(reader: JsonReader): KhataSyncResponse {
    var khaatas: List<LanvonoDTO>? = null
    var customers: List<LanvonoCustomerDTO>? = null
    var transactions: List<LanvonoTransactionDTO>? = null
    var sync: SyncModel? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null for any list fails here, while an empty array is accepted and yields an
        // empty list.
        0 -> khaatas = khaatasAdapter.fromJson(reader) ?: throw Util.unexpectedNull("khaatas", "khaatas",
            reader)
        1 -> customers = customersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customers",
            "customers", reader)
        2 -> transactions = transactionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactions",
            "transactions", reader)
        3 -> sync = syncAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sync", "sync", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each elvis throws for its own key, so the first absent key in argument order is the one
    // reported.
    return KhataSyncResponse(
        khaatas = khaatas ?: throw Util.missingProperty("khaatas", "khaatas", reader),
        customers = customers ?: throw Util.missingProperty("customers", "customers", reader),
        transactions = transactions ?: throw Util.missingProperty("transactions", "transactions",
            reader),
        sync = sync ?: throw Util.missingProperty("sync", "sync", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: KhataSyncResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the same fixed order as options, whatever order they were read in.
    writer.beginObject()
    writer.name("khaatas")
    khaatasAdapter.toJson(writer, value.khaatas)
    writer.name("customers")
    customersAdapter.toJson(writer, value.customers)
    writer.name("transactions")
    transactionsAdapter.toJson(writer, value.transactions)
    writer.name("sync")
    syncAdapter.toJson(writer, value.sync)
    writer.endObject()
  }

  /**
   * 39 equals the text length: 21 prefix characters, 17 for KhataSyncResponse and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("KhataSyncResponse").append(')')
    }
}
