/*
 * Declares the JSON shape of a business detail payload: five lists of Lanvono, customer,
 * transaction and cashbook records plus pagination data, all six required.
 */
package com.tech.bazaar.talnevik.business.model.dto

import com.tech.bazaar.talnevik.customer.model.LanvonoCustomerDTO
import com.tech.bazaar.talnevik.sync.model.cashbook.CashbookDTO
import com.tech.bazaar.talnevik.sync.model.khata.LanvonoDTO
import com.tech.bazaar.talnevik.transaction.model.cashbook.tranaction.CashbookTransactionDTO
import com.tech.bazaar.talnevik.transaction.model.khata.transaction.LanvonoTransactionDTO

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The khaatas property maps to the JSON key khatas, so the code name and the JSON name differ
 * here, as they do for customers and transactions.
 */
@JsonClass(generateAdapter = true)
data class BusinessDetailDTO(

    @Json(name = "khatas")
    val khaatas: List<LanvonoDTO>,

    @Json(name = "khataCustomers")
    val customers : List<LanvonoCustomerDTO>,

    @Json(name = "khataTransactions")
    val transactions : List<LanvonoTransactionDTO>,

    @Json(name = "cashbooks")
    val cashbooks: List<CashbookDTO>,

    @Json(name = "cashbookTransactions")
    val cashbookTransactions : List<CashbookTransactionDTO>,

    @Json(name = "paginationDto")
    val paginationDto: PaginationDto,
)
