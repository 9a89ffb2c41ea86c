package app.khata.query;

import app.khata.entity.ReferenceEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Inserts the business through documentDeleteInsertionAdapter inside one transaction. If it
 * throws, success is never marked and endTransaction rolls the insert back.
 */
public final class InsertBusinessCallable implements Callable<Unit> {
    public final KhataCustomerDao dao;
    public final ReferenceEntity business;

    public InsertBusinessCallable(final KhataCustomerDao dao, final ReferenceEntity business) {
        this.dao = dao;
        this.business = business;
    }

    @Override
    public Unit call() {
        this.dao.roomDatabase.beginTransaction();
        try {
            this.dao.documentDeleteInsertionAdapter.insert(this.business);
            this.dao.roomDatabase.setTransactionSuccessful();
            return Unit.INSTANCE;
        }
        finally {
            this.dao.roomDatabase.endTransaction();
        }
    }
}
