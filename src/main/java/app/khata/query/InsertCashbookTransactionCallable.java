package app.khata.query;

import androidx.room.RoomDatabase;

import com.tech.bazaar.talnevik.room.entity.CashbookTransaction;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * Hands one cashbook transaction to transactionInsertAdapter inside its own database transaction.
 */
public final class InsertCashbookTransactionCallable implements Callable {
    public final CashbookDao2 dao;

    public final CashbookTransaction transaction;

    public InsertCashbookTransactionCallable(CashbookDao2 cashbookDao2, CashbookTransaction cashbookTransaction) {
        this.dao = cashbookDao2;
        this.transaction = cashbookTransaction;
    }

    @Override
    public final Object call() {
        CashbookDao2 cashbookDao2 = this.dao;
        RoomDatabase roomDatabase = cashbookDao2.database;
        roomDatabase.beginTransaction();
        try {
            // If this throws, success is never marked and the work is rolled back.
            cashbookDao2.transactionInsertAdapter.g(this.transaction);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
