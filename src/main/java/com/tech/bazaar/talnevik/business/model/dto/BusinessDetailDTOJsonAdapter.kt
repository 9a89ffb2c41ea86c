/*
 * Converts a JSON object with six keys into a BusinessDetailDTO and back. Five list adapters and
 * one PaginationDto adapter are built from Moshi at construction, and each list adapter decodes
 * its elements with the adapter Moshi holds for that element type. fromJson fills nullable locals
 * while it scans names, then throws if any of the six is still null. toJson writes the six keys in
 * the same order as the options list.
 */
package com.tech.bazaar.talnevik.business.model.dto

import com.tech.bazaar.talnevik.customer.model.LanvonoCustomerDTO
import com.tech.bazaar.talnevik.sync.model.cashbook.CashbookDTO
import com.tech.bazaar.talnevik.sync.model.khata.LanvonoDTO
import com.tech.bazaar.talnevik.transaction.model.cashbook.tranaction.CashbookTransactionDTO
import com.tech.bazaar.talnevik.transaction.model.khata.transaction.LanvonoTransactionDTO

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.squareup.moshi.internal.Util

public class BusinessDetailDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BusinessDetailDTO>() {
    /**
     * Indices 0 to 5 here match the when branches in fromJson; reordering one without the other
     * sends values to the wrong field.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("khatas", "khataCustomers",
            "khataTransactions", "cashbooks", "cashbookTransactions", "paginationDto")

    /**
     * The last argument is the Kotlin property name, khaatas, which Moshi uses in its error
     * messages; the JSON key stays khatas.
     */
    private val khatasAdapter: JsonAdapter<List<LanvonoDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java, LanvonoDTO::class.java), emptySet(), "khaatas")

    private val customersAdapter: JsonAdapter<List<LanvonoCustomerDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java, LanvonoCustomerDTO::class.java), emptySet(), "customers")

    private val transactionsAdapter: JsonAdapter<List<LanvonoTransactionDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java, LanvonoTransactionDTO::class.java), emptySet(), "transactions")

    private val cashbooksAdapter: JsonAdapter<List<CashbookDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java, CashbookDTO::class.java), emptySet(), "cashbooks")

    private val cashbookTransactionsAdapter: JsonAdapter<List<CashbookTransactionDTO>> = moshi.adapter(Types.newParameterizedType(List::class.java, CashbookTransactionDTO::class.java), emptySet(), "cashbookTransactions")

    private val paginationDtoAdapter: JsonAdapter<PaginationDto> = moshi.adapter(PaginationDto::class.java, emptySet(), "paginationDto")

    public override fun fromJson(reader: JsonReader): BusinessDetailDTO {
        var khaatas: List<LanvonoDTO>? = null
        var customers: List<LanvonoCustomerDTO>? = null
        var transactions: List<LanvonoTransactionDTO>? = null
        var cashbooks: List<CashbookDTO>? = null
        var cashbookTransactions: List<CashbookTransactionDTO>? = null
        var paginationDto: PaginationDto? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Errors carry both names, with khaatas as the property and khatas as the JSON
                // key, so a failure on {"khatas": null} points to both the code and the payload.
                0 -> khaatas = khatasAdapter.fromJson(reader) ?: throw Util.unexpectedNull("khaatas", "khatas", reader)

                1 -> customers = customersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customers", "khataCustomers", reader)

                2 -> transactions = transactionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("transactions", "khataTransactions", reader)

                3 -> cashbooks = cashbooksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cashbooks", "cashbooks", reader)

                4 -> cashbookTransactions = cashbookTransactionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cashbookTransactions", "cashbookTransactions", reader)

                // An empty array is accepted for any of the lists; only a JSON null fails the
                // checks in these branches.
                5 -> paginationDto = paginationDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paginationDto", "paginationDto", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // Every key is required: a payload that lacks cashbookTransactions reads cleanly up to
        // here, then throws the missing-property error for it below.
        reader.endObject()
        return BusinessDetailDTO(
            khaatas = khaatas ?: throw Util.missingProperty("khaatas", "khatas", reader),
            customers = customers ?: throw Util.missingProperty("customers", "khataCustomers",
                    reader),
            transactions = transactions ?: throw Util.missingProperty("transactions",
                    "khataTransactions", reader),
            cashbooks = cashbooks ?: throw Util.missingProperty("cashbooks", "cashbooks", reader),
            cashbookTransactions = cashbookTransactions ?: throw Util.missingProperty("cashbookTransactions", "cashbookTransactions", reader),
            paginationDto = paginationDto ?: throw Util.missingProperty("paginationDto",
                    "paginationDto", reader)
        )
    }

    /**
     * Throws on a null value; list contents are written element by element by the per-type
     * adapters.
     */
    public override fun toJson(writer: JsonWriter, value_: BusinessDetailDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Output keys are the JSON names, so khaatas is written under khatas and the same adapter
        // reads it back unchanged.
        writer.name("khatas")
        khatasAdapter.toJson(writer, value_.khaatas)
        writer.name("khataCustomers")
        customersAdapter.toJson(writer, value_.customers)
        writer.name("khataTransactions")
        transactionsAdapter.toJson(writer, value_.transactions)
        writer.name("cashbooks")
        cashbooksAdapter.toJson(writer, value_.cashbooks)
        writer.name("cashbookTransactions")
        cashbookTransactionsAdapter.toJson(writer, value_.cashbookTransactions)
        writer.name("paginationDto")
        paginationDtoAdapter.toJson(writer, value_.paginationDto)
        writer.endObject()
    }

    /**
     * 39 equals 21 + 17 + 1, the length of the string built.
     */
    public override fun toString(): String = buildString(39) {
            append("GeneratedJsonAdapter(").append("BusinessDetailDTO").append(')')
        }
}
