/*
 * Declares the Room database over the Biller and InquiredBill entities at schema version 1,
 * exposing one DAO for both; the companion's build opens it under the file name
 * bill_payment_database.
 */
package com.tech.bazaar.billpayment.data.room.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.billpayment.db.BillLocalDataSource
import com.tech.bazaar.billpayment.data.source.local.cache.billInquiry.entity.InquiredBill
import com.tech.bazaar.billpayment.data.source.local.cache.biller.entity.Biller

/**
 * Any change to either entity's columns needs this version raised with a matching migration, or
 * Room rejects the stored schema when opening.
 */
@Database(entities = [Biller::class, InquiredBill::class], version = 1)
abstract class BillPaymentDatabase : RoomDatabase() {
    abstract fun billPaymentDao(): BillLocalDataSource

    companion object {
        /** Opens the app's biller and inquired-bill cache. */
        fun build(context: Context): BillPaymentDatabase =
            Room.databaseBuilder(context, BillPaymentDatabase::class.java, "bill_payment_database").build()
    }
}
