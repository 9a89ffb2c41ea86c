package com.tech.bazaar.billpayment.data.room.database

import androidx.room.RoomDatabase
import app.billpayment.db.BillLocalDataSource

abstract class BillPaymentDatabase : RoomDatabase() {
    /**
     * Room generates this DAO accessor's body, so it must stay abstract.
     */
    abstract fun billPaymentDao(): BillLocalDataSource
}
