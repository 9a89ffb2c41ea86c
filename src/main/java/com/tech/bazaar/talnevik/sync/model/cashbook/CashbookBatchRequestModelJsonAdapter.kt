/*
 * Converts CashbookBatchRequestModel to and from JSON, covering its own cashbooks list and the
 * businessId and state fields it inherits. fromJson reads keys in any order, requires a non-null
 * cashbooks array, and treats the inherited keys as optional. The object is built from cashbooks
 * first, because the constructor needs it, and the inherited fields are assigned afterwards.
 */
package com.tech.bazaar.talnevik.sync.model.cashbook

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CashbookBatchRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CashbookBatchRequestModel>() {
    /**
     * Indices 0, 1 and 2 in this table match the branches of fromJson's when.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("cashbooks", "businessId",
            "state")
    /**
     * Built from a parameterized List type, so each element goes through the adapter Moshi
     * supplies for CashbookRequestModel.
     */
    private val cashbooksAdapter: JsonAdapter<List<CashbookRequestModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, CashbookRequestModel::class.java),
            emptySet(), "cashbooks")
    private val businessIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "businessId")
    private val stateAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(),
        "state")

    public override fun toString(): String = buildString(47) {
        append("GeneratedJsonAdapter(").append("CashbookBatchRequestModel").append(')')
    }

    public override fun fromJson(reader: JsonReader): CashbookBatchRequestModel {
        var cashbooks: List<CashbookRequestModel>? = null
        var businessId: String? = null
        var businessIdSet = false
        var state: Long? = null
        var stateSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null array throws unexpectedNull at once. A missing key is caught
                // later by missingProperty, when the object is built.
                0 -> cashbooks = cashbooksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cashbooks",
                    "cashbooks", reader)
                1 -> {
                    businessId = businessIdAdapter.fromJson(reader)
                    businessIdSet = true
                }
                2 -> {
                    state = stateAdapter.fromJson(reader)
                    stateSet = true
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        var result = CashbookBatchRequestModel(
                cashbooks = cashbooks ?: throw Util.missingProperty("cashbooks", "cashbooks",
                reader)
            )
        // Assigned only when the key appeared, so an absent key keeps the inherited initial null.
        if (businessIdSet) {
            result.businessId = businessId
        }
        if (stateSet) {
            result.state = state
        }
        return result
    }

    public override fun toJson(writer: JsonWriter, value_: CashbookBatchRequestModel?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output always lists cashbooks before the inherited businessId and state.
        writer.beginObject()
        writer.name("cashbooks")
        cashbooksAdapter.toJson(writer, value_.cashbooks)
        writer.name("businessId")
        businessIdAdapter.toJson(writer, value_.businessId)
        writer.name("state")
        stateAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
