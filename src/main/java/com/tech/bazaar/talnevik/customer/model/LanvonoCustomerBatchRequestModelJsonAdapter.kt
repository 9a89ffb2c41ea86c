/*
 * Converts LanvonoCustomerBatchRequestModel to and from JSON with Moshi. It hands the customer
 * list, businessId and state to per-type adapters that are built once from the given Moshi.
 * fromJson accepts keys in any order and rejects a customers list that is missing or null. It sets
 * businessId and state on the built model only when their keys appeared in the JSON. toJson always
 * writes all three keys in the same fixed order.
 */
package com.tech.bazaar.talnevik.customer.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class LanvonoCustomerBatchRequestModelJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LanvonoCustomerBatchRequestModel>() {
    /**
     * selectName returns index 0, 1 or 2 for these names, matching the when branches in fromJson,
     * and -1 for any name not listed here.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("customers","businessId","state")

    private val customersAdapter: JsonAdapter<List<LanvonoCustomerRequestModel>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, LanvonoCustomerRequestModel::class.java),
            emptySet(), "customers")

    private val businessIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "businessId")

    /**
     * Uses the boxed Long type, so the property can hold null rather than only a primitive value.
     */
    private val stateAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "state")

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(")
        append("LanvonoCustomerBatchRequestModel")
        append(')')
    }

    override fun fromJson(reader: JsonReader): LanvonoCustomerBatchRequestModel {
        var customers: List<LanvonoCustomerRequestModel>? = null
        var businessId: String? = null
        // These flags tell an absent key from an explicit JSON null. For example, "businessId":
        // null still sets the flag, and the inherited value is later overwritten with null.
        var __businessId: Boolean = false
        var state: Long? = null
        var __state: Boolean = false
        reader.beginObject()
        while (reader.hasNext()) {
             when (reader.selectName(options)) {
                 -1 -> {

                     // An unknown key has both its name and its value consumed, so the reader
                     // stays aligned on the next key.
                     reader.skipName()

                     reader.skipValue()

                 }

                 // A customers value that is present but null fails here, while a duplicate
                 // customers key simply replaces the earlier list.
                 0 -> customers = customersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customers", "customers", reader)
                 1 -> {
                     businessId = businessIdAdapter.fromJson(reader)
                     __businessId = true
                 }

                 2 -> {
                     state = stateAdapter.fromJson(reader)
                     __state = true
                 }

             }
        }
        reader.endObject()
        // Inherited properties are only overwritten when present in the JSON
        return LanvonoCustomerBatchRequestModel(
            customers = customers ?: throw Util.missingProperty("customers", "customers", reader)
        ).apply {
                if (__businessId) { this.businessId = businessId }
                if (__state) { this.state = state }
            }
    }

    override fun toJson(writer: JsonWriter, value: LanvonoCustomerBatchRequestModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("customers")
        customersAdapter.toJson(writer, value.customers)
        writer.name("businessId")
        businessIdAdapter.toJson(writer, value.businessId)
        writer.name("state")
        stateAdapter.toJson(writer, value.state)
        writer.endObject()
    }
}
