/*
 * Persists Khata rows and reads them back for a coroutine-based DAO interface. Reads bind their
 * arguments into a pooled RoomSQLiteQuery and hand it to a per-query callable. Writes go through
 * the Room adapters created in the constructor or through helper callables. Every write passes
 * true for inTransaction, as does the unsynced lookup. The two adapters bind the same ten Khata
 * fields in the same column order, and the update binds the id again for its WHERE clause.
 * loadBusinessesById fills a map of Business rows keyed by id, splitting large key sets and
 * recursing on each chunk.
 */
package app.khata.query;

import androidx.collection.ArrayMap;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import converters.Converters;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.Status;

import com.tech.bazaar.talnevik.room.entity.Business;
import com.tech.bazaar.talnevik.room.entity.Khata;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Khata data access. Every query builds its own statement and hands a callable to CoroutinesRoom.execute,
 * with or without a CancellationSignal, together with the continuation.
 */
public final class KhataDaoImpl implements KhataDao {
    /**
     * An instance of the converter type. The bind code shown here calls Converters' static methods
     * directly.
     */
    public final Converters converters = new Converters();
    public final RoomDatabase database;
    /**
     * Insertion adapter used by insertKhata to write whole Khata rows.
     */
    public final EntityInsertionAdapter syncUpdateStatement;
    /**
     * Updates a single Khata row, matched by its id.
     */
    public final EntityDeletionOrUpdateAdapter updateAdapter;
    public final KhataSyncUpdateStatement syncStateStatement;

    /**
     * All three statements are bound to the database passed in here.
     */
    public KhataDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.syncUpdateStatement = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public final String createQuery() {
                // OR REPLACE means a row that conflicts on a unique or primary key is deleted and
                // the new one inserted. As a result, insertKhata also overwrites an existing Khata
                // with the same key.
                return "INSERT OR REPLACE INTO `Khata` (`business_id`,`amount_payable`,`amount_receivable`,`external_id`,`id`,`sync_status`,`status`,`state`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
                Khata khata = (Khata) entity;
                // Placeholders are bound by position, 1 to 10, in the column order above. Nullable
                // text goes in as SQL NULL rather than an empty string.
                if (khata.businessId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, khata.businessId);
                }
                // Column 2 (amount_payable) takes khata.balance, column 3 (amount_receivable)
                // takes khata.creditLimit, and column 4 (external_id) takes khata.description.
                supportSQLiteStatement.bindDouble(2, khata.balance);
                supportSQLiteStatement.bindDouble(3, khata.creditLimit);
                if (khata.description == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, khata.description);
                }
                if (khata.getId() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, khata.getId());
                }
                // The boolean sync flag is stored as 1 or 0.
                supportSQLiteStatement.bindLong(6, khata.getSyncStatus() ? 1 : 0);
                Status status = khata.getStatus();
                // The status goes through Converters.fromStatus. A null result is written as SQL NULL.
                String statusName = Converters.fromStatus(status);
                if (statusName == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, statusName);
                }
                if (khata.getState() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, khata.getState());
                }
                // Dates are converted by Converters.dateToTimestamp. A null Date is written as NULL.
                Long timestamp = Converters.dateToTimestamp(khata.getCreatedAt());
                if (timestamp == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, timestamp.longValue());
                }
                Long timestamp2 = Converters.dateToTimestamp(khata.getUpdatedAt());
                if (timestamp2 == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, timestamp2.longValue());
                }
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public final String createQuery() {
                // OR ABORT makes a constraint violation fail this statement and undo its own
                // changes. The id is bound twice: once as the new value and once in the WHERE
                // clause.
                return "UPDATE OR ABORT `Khata` SET `business_id` = ?,`amount_payable` = ?,`amount_receivable` = ?,`external_id` = ?,`id` = ?,`sync_status` = ?,`status` = ?,`state` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object entity) {
                Khata khata = (Khata) entity;
                if (khata.businessId == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, khata.businessId);
                }
                supportSQLiteStatement.bindDouble(2, khata.balance);
                supportSQLiteStatement.bindDouble(3, khata.creditLimit);
                if (khata.description == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, khata.description);
                }
                if (khata.getId() == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, khata.getId());
                }
                supportSQLiteStatement.bindLong(6, khata.getSyncStatus() ? 1 : 0);
                Status status = khata.getStatus();
                String statusName = Converters.fromStatus(status);
                if (statusName == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, statusName);
                }
                if (khata.getState() == null) {
                    supportSQLiteStatement.bindNull(8);
                } else {
                    supportSQLiteStatement.bindString(8, khata.getState());
                }
                Long timestamp = Converters.dateToTimestamp(khata.getCreatedAt());
                if (timestamp == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindLong(9, timestamp.longValue());
                }
                Long timestamp2 = Converters.dateToTimestamp(khata.getUpdatedAt());
                if (timestamp2 == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindLong(10, timestamp2.longValue());
                }
                // Parameter 11 is the WHERE id. If getId() is null the clause becomes id = NULL,
                // which matches no row, so nothing is updated.
                if (khata.getId() == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindString(11, khata.getId());
                }
            }
        };
        this.syncStateStatement = new KhataSyncUpdateStatement(roomDatabase);
    }

    @Override
    public final Object deleteAllKhatas(Continuation continuation) {
        // A read-only EXISTS check over the whole Khata table, passed to KhataExistsQuery with no
        // bind arguments.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM Khata)", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new KhataExistsQuery(this, statement), continuation);
    }

    @Override
    public final Object getAllKhata(String businessId, Continuation continuation) {
        // A null businessId binds SQL NULL. Because business_id = NULL matches no row, no rows are
        // selected in that case.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM khata WHERE business_id = ?", 1);
        if (businessId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, businessId);
        }
        // false runs the read outside a transaction. The fresh CancellationSignal lets cancelling
        // the coroutine abort the running query.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new KhataListQuery(this, statement), continuation);
    }

    @Override
    public final Object deleteKhataRecords(String externalId, Continuation continuation) {
        // Only reads rows by external_id. KhataFirstRowLoader turns the result into the return
        // value.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM khata WHERE external_id = ?", 1);
        if (externalId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, externalId);
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new KhataFirstRowLoader(this, statement), continuation);
    }

    @Override
    public final Object updateKhatas(List khatas, Continuation continuation) {
        // The list is passed on as an ArrayList. An ArrayList or null is cast through unchanged,
        // and any other list is copied into a new ArrayList.
        return CoroutinesRoom.execute(this.database, true, new InsertListCallable(this, khatas == null || khatas instanceof ArrayList ? (ArrayList) khatas : new ArrayList(khatas)), continuation);
    }

    @Override
    public final Object getKhataByCode(String id, Continuation continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM khata WHERE id = ?", 1);
        // id is bound with bindString directly, without the null branch that the other lookups
        // use.
        statement.bindString(1, id);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new KhataFirstRowQuery(this, statement), continuation);
    }

    @Override
    public final Object getAllUnSyncedKhataByBusinessId(String businessId, Continuation continuation) {
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM khata WHERE sync_status = 0 AND business_id = ?", 1);
        if (businessId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, businessId);
        }
        // Unlike the other reads, this one passes true for inTransaction, so the query runs inside
        // a transaction.
        return CoroutinesRoom.execute(this.database, true, new CancellationSignal(), new KhataWithBusinessQuery(this, statement), continuation);
    }

    @Override
    public final Object insertKhata(Khata khata, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                // The insert runs in its own transaction. setTransactionSuccessful is reached only
                // if insert returns, so a throwing insert is rolled back by endTransaction in the
                // finally block.
                KhataDaoImpl.this.database.beginTransaction();
                try {
                    KhataDaoImpl.this.syncUpdateStatement.insert(khata);
                    KhataDaoImpl.this.database.setTransactionSuccessful();
                    // Unit.INSTANCE is the result the Kotlin continuation receives for this call.
                    return Unit.INSTANCE;
                } finally {
                    KhataDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public final Object insertKhataList(List khatas, Continuation continuation) {
        // The list is handed to InsertAllCallable unchanged, without the ArrayList conversion that
        // updateKhatas makes.
        return CoroutinesRoom.execute(this.database, true, new InsertAllCallable(this, khatas), continuation);
    }

    @Override
    public final Object updateKhata(Khata khata, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new KhataDeleter(this, khata), continuation);
    }

    @Override
    public final Object updateKhataDetails(String id, String externalId, String state, Continuation continuation) {
        // The helper gets externalId, state and id in that order, which differs from this method's
        // parameter order.
        return CoroutinesRoom.execute(this.database, true, new UpdateThreeStringsCallable(this, externalId, state, id), continuation);
    }

    @Override
    public final Object getActiveKhataByBusinessId(String businessId, Continuation continuation) {
        // Matches rows whose status column holds the text ACTIVE. LIMIT 1 keeps at most one row
        // even if several match.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM khata WHERE status = 'ACTIVE' AND business_id = ? LIMIT 1", 1);
        if (businessId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, businessId);
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new KhataLoader(this, statement), continuation);
    }

    /**
     * Fills arrayMap in place, treating each key as a Business id and putting the matching row as
     * its value. An empty map returns at once. On the direct path, ids with no row are left as
     * they are.
     */
    public final void loadBusinessesById(ArrayMap<String, Business> arrayMap) {
        java.util.Set keySet = (java.util.Set) arrayMap.keySet();
        if (!keySet.isEmpty()) {
            // Example: 2500 keys become chunks of 999, 999 and 502. Each chunk has at most 999
            // keys, so the recursive call takes the direct path.
            if (arrayMap.size() > 999) {
                // Large key sets are looked up in chunks of 999 bind parameters.
                ArrayMap<String, Business> chunk = new ArrayMap<>(999);
                int size = arrayMap.size();
                int index = 0;
                int chunkSize = 0;
                while (true) {
                    if (index < size) {
                        // Chunk keys start with null values. After the lookup, putAll copies every
                        // chunk entry back, so ids with no row are set to null in arrayMap.
                        chunk.put(arrayMap.keyAt(index), null);
                        index++;
                        chunkSize++;
                        if (chunkSize == 999) {
                            loadBusinessesById(chunk);
                            arrayMap.putAll((java.util.Map) chunk);
                            chunk = new ArrayMap<>(999);
                            chunkSize = 0;
                        }
                    } else {
                        // Any leftover partial chunk is loaded after the loop. When the size is an
                        // exact multiple of 999, nothing is left over.
                        if (chunkSize > 0) {
                            loadBusinessesById(chunk);
                            arrayMap.putAll((java.util.Map) chunk);
                        }
                        return;
                    }
                }
            } else {
                StringBuilder builder = new StringBuilder("SELECT `title`,`type`,`business_name`,`other_business_name`,`business_key`,`cashbook_state`,`khata_state`,`external_id`,`last_updated`,`khata_customer_usn`,`khata_transaction_usn`,`sync_failed`,`id`,`sync_status`,`status`,`state`,`created_at`,`updated_at` FROM `Business` WHERE `id` IN (");
                int keyCount = arrayMap.size();
                // Adds one comma-separated placeholder per key; for example, three keys give IN
                // (?,?,?).
                StringUtil.appendPlaceholders(builder, keyCount);
                builder.append(")");
                RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(builder.toString(), keyCount + 0);
                Iterator iterator = keySet.iterator();
                // Keys are bound from index 1 in key-set iteration order, which does not matter
                // for an IN list.
                int argIndex = 1;
                while (iterator.hasNext()) {
                    String key = (String) iterator.next();
                    if (key == null) {
                        statement.bindNull(argIndex);
                    } else {
                        statement.bindString(argIndex, key);
                    }
                    argIndex++;
                }
                Cursor query = DBUtil.query(this.database, statement, false);
                try {
                    // If the result has no id column, nothing is filled. Otherwise rows are read
                    // by fixed positions 0 to 17, matching the order of the SELECT list.
                    int idColumn = CursorUtil.getColumnIndex(query, "id");
                    if (idColumn != -1) {
                        while (query.moveToNext()) {
                            String id = query.getString(idColumn);
                            // Rows whose id is not a key in the map are skipped.
                            if (arrayMap.containsKey(id)) {
                                String title = query.isNull(0) ? null : query.getString(0);
                                String type = query.isNull(1) ? null : query.getString(1);
                                String businessName = query.isNull(2) ? null : query.getString(2);
                                String otherBusinessName = query.isNull(3) ? null : query.getString(3);
                                String businessKey = query.isNull(4) ? null : query.getString(4);
                                String cashbookState = query.isNull(5) ? null : query.getString(5);
                                String khataState = query.isNull(6) ? null : query.getString(6);
                                String externalId = query.isNull(7) ? null : query.getString(7);
                                Long lastUpdatedMillis = query.isNull(8) ? null : Long.valueOf(query.getLong(8));
                                Date lastUpdated = Converters.fromTimestamp(lastUpdatedMillis);
                                // last_updated, created_at and updated_at must all be present. A
                                // missing one throws and can leave arrayMap partly filled with
                                // earlier rows.
                                if (lastUpdated != null) {
                                    Business business = new Business(title, type, businessName, otherBusinessName, businessKey, cashbookState, khataState, externalId, lastUpdated, query.isNull(9) ? null : query.getString(9), query.isNull(10) ? null : query.getString(10), query.getInt(11) != 0);
                                    business.setId(query.isNull(12) ? null : query.getString(12));
                                    business.setSyncStatus(query.getInt(13) != 0);
                                    String status = query.isNull(14) ? null : query.getString(14);
                                    business.setStatus(Converters.toStatus(status));
                                    business.setState(query.isNull(15) ? null : query.getString(15));
                                    Date createdAt = Converters.fromTimestamp(query.isNull(16) ? null : Long.valueOf(query.getLong(16)));
                                    if (createdAt != null) {
                                        business.setCreatedAt(createdAt);
                                        Date updatedAt = Converters.fromTimestamp(query.isNull(17) ? null : Long.valueOf(query.getLong(17)));
                                        if (updatedAt != null) {
                                            business.setUpdatedAt(updatedAt);
                                            arrayMap.put(id, business);
                                        } else {
                                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                                        }
                                    } else {
                                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                                    }
                                } else {
                                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                                }
                            }
                        }
                    }
                } finally {
                    // Closed in finally so the cursor is released even when a date check throws.
                    query.close();
                }
            }
        }
    }
}
