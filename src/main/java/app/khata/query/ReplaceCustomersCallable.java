package app.khata.query;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Hands every item to the adapter inside one transaction, so the items are written all together or
 * not at all.
 */
public final class ReplaceCustomersCallable implements Callable {
    public final CashbookDao2 dao;
    public final List items;

    public ReplaceCustomersCallable(CashbookDao2 cashbookDao2, List list) {
        this.dao = cashbookDao2;
        this.items = list;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            this.dao.transactionUpdateAdapter.handleMultiple(this.items);
            this.dao.database.setTransactionSuccessful();
            return Unit.INSTANCE;
        } finally {
            this.dao.database.endTransaction();
        }
    }
}
