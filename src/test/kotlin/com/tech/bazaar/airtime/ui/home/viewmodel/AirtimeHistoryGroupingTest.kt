/*
 * Calls IntroScreenViewModel.groupByDate directly with four entries: two on the 16th, one on the
 * 15th and one whose timestamp can't be parsed. The expected result shows groups in order of first
 * appearance, entries kept in input order within a day, and months in upper case. The unparseable
 * entry goes under a null key.
 */
package com.tech.bazaar.airtime.ui.home.viewmodel

import airtime.theme.DateFormat
import app.model.enums.Telco
import app.sync.LoadType
import app.transactions.TransactionHistory
import org.junit.Assert.assertEquals
import org.junit.Test

/** The airtime home's history, grouped under one date header a day. */
class AirtimeHistoryGroupingTest {

    private fun load(number: String, timestamp: String) =
        TransactionHistory(number, Telco.JAZZ, "03001234567", 100.0, 2.0, timestamp, LoadType.LOAD, transactionDate = null)

    @Test
    fun historyIsGroupedByDayUnderTheFormattedDate() {
        val groups = IntroScreenViewModel.groupByDate(
            listOf(load("T1", "2026-12-16T09:00:00"), load("T2", "2026-12-15T10:00:00"), load("T3", "2026-12-16T18:30:00"), load("T4", "not a date")),
            DateFormat("dd MMM yyyy"),
        )!!
        assertEquals(listOf("16 DEC 2026", "15 DEC 2026", null), groups.keys.toList())
        assertEquals(listOf("T1", "T3"), groups["16 DEC 2026"]!!.map { it.transactionNumber })
        assertEquals(listOf("T4"), groups[null]!!.map { it.transactionNumber })
    }
}
