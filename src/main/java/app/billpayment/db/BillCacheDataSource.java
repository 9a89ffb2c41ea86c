/*
 * Caches billers and inquired bills in a Room database and exposes each read or write as a
 * suspending call. Each public method builds a Callable holding its SQL work and passes it, with
 * the database and the continuation, to CoroutinesRoom.execute, which returns either the result or
 * the coroutine-suspended marker. Writes use the two insertion adapters or the two shared delete
 * statements built once in the constructor, and each write is wrapped in its own begin, commit and
 * end transaction. Reads acquire a pooled RoomSQLiteQuery, bind its argument and hand it to a
 * callable, which for the all-billers read closes the cursor and releases the query. The helper
 * callable classes reach into this object's public fields, so those fields are the state they
 * share.
 */
package app.billpayment.db;

import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.tech.bazaar.billpayment.data.source.local.cache.billInquiry.entity.InquiredBill;
import com.tech.bazaar.billpayment.data.source.local.cache.biller.entity.Biller;

import converters.Converters;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room-backed cache for billers and inquired bills. Each method wraps its SQL work in a Callable
 * and passes that callable, the database and the continuation to CoroutinesRoom.execute.
 */
public final class BillCacheDataSource implements BillLocalDataSource {
    public final Converters dateConverter = new Converters();
    /**
     * Every adapter, shared statement and callable in this class runs against this database, and
     * the helper callables read it through this public field.
     */
    public final RoomDatabase database;
    /**
     * Built once and reused by saveBillers for every list it stores.
     */
    public final EntityInsertionAdapter<Biller> billerInsertionAdapter;
    /**
     * Used by InsertInquiredBillCallable for each saveInquiredBill call.
     */
    public final EntityInsertionAdapter<InquiredBill> inquiredBillInsertionAdapter;
    /**
     * A shared compiled statement: callers must acquire it, run it and release it so that later
     * clear calls can reuse it.
     */
    public final BillerDeleteQuery deleteBillersQuery;
    /**
     * Follows the same acquire, run and release rule as the biller delete statement, through
     * DeleteInquiredBillsCallable.
     */
    public final InquiredBillDeleteQuery deleteInquiredBillsQuery;

    /**
     * All adapters and statements are bound to this one database, so every write joins the
     * transactions opened on it.
     */
    public BillCacheDataSource(RoomDatabase roomDatabase) {
        database = roomDatabase;
        billerInsertionAdapter = new EntityInsertionAdapter<Biller>(roomDatabase) {
            @Override
            public final String createQuery() {
                // INSERT OR REPLACE means a row that collides on a unique or primary key replaces
                // the stored row instead of aborting the insert.
                return "INSERT OR REPLACE INTO `Biller` (`biller_id`,`name`,`company_code`,`category`,`crn_label`,`crn_length`,`logo`,`helper_image`,`commission`,`commission_type`,`service_fee`,`id`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds the 14 placeholders in the exact column order of createQuery, counting from 1.
            // A missing string is bound as SQL NULL, while crnLength, commission and serviceFee
            // are primitives and are always bound as numbers. Reordering either the column list or
            // these calls would store values under the wrong columns.
            @Override
            public final void bind(SupportSQLiteStatement statement, Biller biller) {
                if (biller.getBillerId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, biller.getBillerId());
                }
                if (biller.getName() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, biller.getName());
                }
                if (biller.getCompanyCode() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, biller.getCompanyCode());
                }
                if (biller.getCategory() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, biller.getCategory());
                }
                if (biller.getCrnLabel() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, biller.getCrnLabel());
                }
                statement.bindLong(6, biller.getCrnLength());
                if (biller.getLogo() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, biller.getLogo());
                }
                if (biller.getHelperImage() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, biller.getHelperImage());
                }
                statement.bindDouble(9, biller.getCommission());
                if (biller.getCommissionType() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, biller.getCommissionType());
                }
                statement.bindDouble(11, biller.getServiceFee());
                // The id is read from the public field rather than through a getter, and a null id
                // is bound as NULL.
                String id = biller.id;
                if (id == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, id);
                }
                // Dates are stored as Long timestamps through Converters, and a null result from
                // the converter is stored as NULL, so the read side must accept a missing
                // timestamp.
                Long createdAt = Converters.dateToTimestamp(biller.getCreatedAt());
                if (createdAt == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, createdAt);
                }
                Long updatedAt = Converters.dateToTimestamp(biller.getUpdatedAt());
                if (updatedAt == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, updatedAt);
                }
            }
        };
        inquiredBillInsertionAdapter = new EntityInsertionAdapter<InquiredBill>(roomDatabase) {
            @Override
            public final String createQuery() {
                // Lists eleven columns and uses the same replace-on-conflict rule as the Biller
                // adapter.
                return "INSERT OR REPLACE INTO `InquiredBill` (`inquired_bill_id`,`consumer_number`,`consumer_name`,`status`,`billing_month`,`due_date`,`amount_within_due_date`,`amount_after_due_date`,`id`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Binds placeholders 1 to 11 in the column order above. billingMonth and dueDate are
            // bound as plain strings rather than converted dates, and the two amounts are
            // primitives that are never bound as NULL.
            @Override
            public final void bind(SupportSQLiteStatement statement, InquiredBill bill) {
                if (bill.getInquiredBillId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, bill.getInquiredBillId());
                }
                if (bill.getConsumerNumber() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, bill.getConsumerNumber());
                }
                if (bill.getConsumerName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, bill.getConsumerName());
                }
                if (bill.getStatus() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, bill.getStatus());
                }
                if (bill.getBillingMonth() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, bill.getBillingMonth());
                }
                if (bill.getDueDate() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, bill.getDueDate());
                }
                statement.bindDouble(7, bill.getAmountWithinDueDate());
                statement.bindDouble(8, bill.getAmountAfterDueDate());
                String id = bill.id;
                if (id == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, id);
                }
                // createdAt and updatedAt go through the same Converters mapping used for billers
                // and fill placeholders 10 and 11.
                Long createdAt = Converters.dateToTimestamp(bill.getCreatedAt());
                if (createdAt == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindLong(10, createdAt);
                }
                Long updatedAt = Converters.dateToTimestamp(bill.getUpdatedAt());
                if (updatedAt == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindLong(11, updatedAt);
                }
            }
        };
        // Each SharedSQLiteStatement hands out one reusable compiled statement, so these are built
        // once here and acquired again for every clear call.
        deleteBillersQuery = new BillerDeleteQuery(roomDatabase);
        deleteInquiredBillsQuery = new InquiredBillDeleteQuery(roomDatabase);
    }

    @Override
    public final Object getBillers(Continuation<? super List<Biller>> continuation) {
        // The argument count is zero, so nothing is bound. The query comes from Room's pool, and
        // QueryAllBillersCallable releases it after reading.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Biller", 0);
        // The CancellationSignal lets Room cancel the running query when the calling coroutine is
        // cancelled.
        CancellationSignal signal = new CancellationSignal();
        QueryAllBillersCallable callable = new QueryAllBillersCallable(this, query);
        // false marks a read that needs no transaction. An empty table yields an empty list, not
        // null.
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    @Override
    public final Object saveInquiredBill(InquiredBill bill, Continuation<? super Unit> continuation) {
        // true tells Room this is a write to run on its transaction dispatcher. The callable still
        // opens the transaction that makes the insert commit or roll back as one unit.
        InsertInquiredBillCallable callable = new InsertInquiredBillCallable(this, bill);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object getBillerById(String billerId, Continuation<? super Biller> continuation) {
        // LIMIT 1 keeps only the first matching row, so duplicate biller_id values return just one
        // of them. A null id binds SQL NULL, and because '= NULL' is never true in SQL, that
        // lookup matches no row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Biller WHERE biller_id = (?) LIMIT 1", 1);
        if (billerId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, billerId);
        }
        CancellationSignal signal = new CancellationSignal();
        SingleBillerQuery callable = new SingleBillerQuery(this, query);
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    @Override
    public final Object saveBillers(List<Biller> billers, Continuation<? super Unit> continuation) {
        // The whole list is inserted in one transaction. If any row throws,
        // setTransactionSuccessful is skipped and endTransaction rolls back every row from this
        // call, and an empty list simply commits an empty transaction.
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                RoomDatabase roomDatabase = database;
                roomDatabase.beginTransaction();
                try {
                    billerInsertionAdapter.insert(billers);
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // endTransaction sits in finally so the transaction is closed after both
                    // success and an exception.
                    roomDatabase.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object getBillersByCategory(String category, Continuation<? super List<Biller>> continuation) {
        // There is no LIMIT, so every biller in the category is returned. A null category binds
        // NULL and matches no row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM Biller WHERE category = (?)", 1);
        if (category == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, category);
        }
        CancellationSignal signal = new CancellationSignal();
        BillerListQuery callable = new BillerListQuery(this, query);
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    @Override
    public final Object clearInquiries(Continuation<? super Unit> continuation) {
        // Clears the InquiredBill table inside a transaction through the shared delete statement.
        DeleteInquiredBillsCallable callable = new DeleteInquiredBillsCallable(this);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    @Override
    public final Object getInquiredBillByConsumerNumber(String consumerNumber, Continuation<? super InquiredBill> continuation) {
        // Returns at most one bill for the consumer number. With no ORDER BY, SQLite decides which
        // row comes first when several bills share that number.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM InquiredBill WHERE consumer_number = (?) LIMIT 1", 1);
        if (consumerNumber == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, consumerNumber);
        }
        CancellationSignal signal = new CancellationSignal();
        InquiredBillQuery callable = new InquiredBillQuery(this, query);
        return CoroutinesRoom.execute(database, false, signal, callable, continuation);
    }

    @Override
    public final Object clearBillers(Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                SharedSQLiteStatement deleteQuery = deleteBillersQuery;
                // The statement is acquired before the transaction begins and released only after
                // endTransaction, so it is held for the whole delete and returned even when the
                // delete throws.
                SupportSQLiteStatement statement = deleteQuery.acquire();
                RoomDatabase roomDatabase = database;
                roomDatabase.beginTransaction();
                try {
                    // This removes every Biller row, and the count of affected rows is ignored.
                    statement.executeUpdateDelete();
                    roomDatabase.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    roomDatabase.endTransaction();
                    deleteQuery.release(statement);
                }
            }
        };
        // Runs as a write, like the other save and clear calls.
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }
}
