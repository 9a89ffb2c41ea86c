package app.khata.query;

import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomDatabase;
import kotlin.Unit;

/**
 * Hands the whole list to one adapter call inside a single transaction. Any failure leaves none of
 * that call's writes committed.
 */
public final class InsertCustomersCallable implements Callable {
    public final CashbookDao2 dao;
    public final List customers;

    public InsertCustomersCallable(CashbookDao2 cashbookDao2, List list) {
        this.dao = cashbookDao2;
        this.customers = list;
    }

    @Override
    public final Object call() {
        CashbookDao2 cashbookDao2 = this.dao;
        RoomDatabase roomDatabase = cashbookDao2.database;
        roomDatabase.beginTransaction();
        try {
            cashbookDao2.cashbookInsertAdapter.h((List) this.customers);
            roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            roomDatabase.endTransaction();
        }
    }
}
