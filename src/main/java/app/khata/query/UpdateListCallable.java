package app.khata.query;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Applies customerUpdateAdapter to the whole list in one transaction. Either every update commits
 * or, if one throws, none does.
 */
public final class UpdateListCallable implements Callable<Unit> {
    public final KhataCustomerDao dao;
    public final List list;

    public UpdateListCallable(final KhataCustomerDao dao, final List list) {
        this.dao = dao;
        this.list = list;
    }

    @Override
    public Unit call() {
        this.dao.roomDatabase.beginTransaction();
        try {
            this.dao.customerUpdateAdapter.handleMultiple(this.list);
            this.dao.roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            this.dao.roomDatabase.endTransaction();
        }
    }
}
