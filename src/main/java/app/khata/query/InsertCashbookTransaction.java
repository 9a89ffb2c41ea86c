package app.khata.query;

import com.tech.bazaar.talnevik.room.entity.CashbookTransaction;

import java.util.concurrent.Callable;

public final class InsertCashbookTransaction implements Callable {
    public final CashbookDaoImpl dao;
    public final CashbookTransaction transaction;

    public InsertCashbookTransaction(CashbookDaoImpl cashbookDaoImpl, CashbookTransaction cashbookTransaction) {
        this.dao = cashbookDaoImpl;
        this.transaction = cashbookTransaction;
    }

    @Override
    public final Object call() {
        // db.k() runs on both the return path and the throw path. db.o() is skipped when the
        // upsert throws, and the throwable is rethrown unchanged.
        this.dao.__db.c();
        try {
            this.dao.__upsertionAdapterOfOCashbookTransaction.e(this.transaction);
            this.dao.__db.o();
            Object unit = q20.q_2.a;
            this.dao.__db.k();
            return unit;
        } catch (Throwable th) {
            this.dao.__db.k();
            throw th;
        }
    }
}
