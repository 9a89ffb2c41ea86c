/*
 * Implements the Room data-access layer for khata customers, their transactions, archived rows and
 * the document delete queue, all over one RoomDatabase. Writes go through adapters built once in
 * the constructor: each adapter's createQuery supplies the SQL, and its bind method copies entity
 * fields into numbered placeholders. Reads acquire a RoomSQLiteQuery, bind arguments and pass a
 * Callable to CoroutinesRoom.execute, whose boolean asks Room to run that Callable in a
 * transaction. The fill*Map helpers take a map keyed by id and put the loaded row under each key,
 * splitting key sets larger than 999 into batches.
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

import androidx.collection.ArrayMap;
import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.khata.entity.PartyType;
import app.khata.entity.ReferenceEntity;
import app.khata.entity.TransactionWithBalance;
import app.khata.language.LanguageOption;
import app.model.AttachmentType;
import app.model.EntryType;
import app.model.PaymentMode;
import app.model.Status;
import com.tech.bazaar.talnevik.room.entity.Business;
import com.tech.bazaar.talnevik.room.entity.Document;
import com.tech.bazaar.talnevik.room.entity.Khata;
import com.tech.bazaar.talnevik.room.entity.KhataCustomer;
import com.tech.bazaar.talnevik.room.entity.KhataTransaction;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Every DAO method returns the Object given back by CoroutinesRoom.execute or withTransaction,
 * which is either the result or the coroutine suspension marker for the Kotlin caller. The real
 * work runs inside a Callable, and most reads delegate row mapping to Callable classes built from
 * this DAO and the bound query.
 */
public final class KhataTransactionDaoImpl implements KhataTransactionDao {

    public final Converters converters = new Converters();
    /**
     * The database that every adapter, shared statement and query in this class is built on and
     * run against.
     */
    public final RoomDatabase database;
    /**
     * Writes KhataCustomer rows with INSERT OR REPLACE. insertCustomers passes it a whole list
     * inside one transaction.
     */
    public final EntityInsertionAdapter customerInsertionAdapter;
    /**
     * Writes KhataTransaction rows with INSERT OR REPLACE. insertKhataTransactions passes it a
     * whole list inside one transaction.
     */
    public final EntityInsertionAdapter transactionInsertionAdapter;
    /**
     * Writes ReferenceEntity rows into the DocumentDeleteQueue table with INSERT OR REPLACE. It is
     * used by insertReferenceEntities.
     */
    public final EntityInsertionAdapter documentDeleteInsertionAdapter;
    /**
     * Rewrites every column of the KhataCustomer row whose id equals the entity's id.
     * updateCustomer runs it inside a transaction.
     */
    public final EntityDeletionOrUpdateAdapter customerUpdateAdapter;
    /**
     * Rewrites every column of the KhataTransaction row whose id equals the entity's id.
     */
    public final EntityDeletionOrUpdateAdapter transactionUpdateAdapter;
    /**
     * Shared statements that change a row's status by id. Each keeps its compiled SQL and must be
     * acquired and released around every use.
     */
    public final ArchiveTransactionQuery transactionArchiveQuery;
    public final ActivateCustomerQuery customerActivateQuery;
    public final ActivateTransactionQuery transactionActivateQuery;

    /**
     * Builds each adapter and shared statement once, so later calls reuse them instead of
     * rebuilding SQL. The adapters only describe SQL and bindings; they touch the database only
     * when a method uses them.
     */
    public KhataTransactionDaoImpl(RoomDatabase database) {
        this.database = database;
        // Insert adapter for KhataCustomer. The 19 placeholders in createQuery() line up one-to-one with the
        // binds in bind(): index 1 is khata_id, 14 is id and 19 is updated_at.
        customerInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                // INSERT OR REPLACE removes any existing row that conflicts on a unique or primary
                // key and inserts the new one. Writing a conflicting customer therefore overwrites
                // the stored row instead of failing.
                return "INSERT OR REPLACE INTO `KhataCustomer` (`khata_id`,`business_id`,`name`,`phone`,`amount_payable`,`amount_receivable`,`synced_collection_date`,`un_synced_collection_date`,`last_updated`,`locale`,`is_language_selected`,`external_id`,`type`,`id`,`sync_status`,`status`,`state`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                KhataCustomer entityValue = (KhataCustomer) entity;
                String khataId = entityValue.khataId;
                if (khataId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, khataId);
                }
                String businessId = entityValue.businessId;
                if (businessId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, businessId);
                }
                String name = entityValue.name;
                if (name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, name);
                }
                String phone = entityValue.phone;
                if (phone == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, phone);
                }
                // The amounts are primitive doubles, so they need no null branch and always bind a
                // number, including 0.0.
                statement.bindDouble(5, entityValue.amountPayable);
                statement.bindDouble(6, entityValue.amountReceivable);
                Date syncedCollectionDate = entityValue.syncedCollectionDate;
                // Dates pass through Converters.dateToTimestamp to a Long, and a null result is
                // stored as SQL NULL. The readers in this class turn the number back into a Date
                // with Converters.fromTimestamp.
                Long syncedCollectionTimestamp = Converters.dateToTimestamp(syncedCollectionDate);
                if (syncedCollectionTimestamp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, syncedCollectionTimestamp);
                }
                Date unSyncedCollectionDate = entityValue.unSyncedCollectionDate;
                Long unSyncedCollectionTimestamp = Converters.dateToTimestamp(unSyncedCollectionDate);
                if (unSyncedCollectionTimestamp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, unSyncedCollectionTimestamp);
                }
                Long lastUpdated = Converters.dateToTimestamp(entityValue.lastUpdated);
                if (lastUpdated == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, lastUpdated);
                }
                LanguageOption languageOption = entityValue.locale;
                // The enum constant's name() is stored, and fillCustomerMap maps it back with
                // Converters.toLanguageOption, so the stored text is tied to the LanguageOption
                // constant names.
                String locale = languageOption.name();
                if (locale == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, locale);
                }
                // Booleans are stored as 1 or 0, and every reader here treats any non-zero value
                // as true.
                statement.bindLong(11, (long) (entityValue.isLanguageSelected ? 1 : 0));
                String externalId = entityValue.externalId;
                if (externalId == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, externalId);
                }
                PartyType partyType = entityValue.type;
                // type holds the PartyType constant name. Queries such as
                // updateKhataTransactionDate compare it with a bound string, so callers must pass
                // that same name.
                String type = partyType.name();
                if (type == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, type);
                }
                // The same six trailing columns, id through updated_at, are bound from getters in
                // all five adapters here. This customer adapter puts them at indexes 14 to 19.
                if (entityValue.getId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entityValue.getId());
                }
                statement.bindLong(15, (long) (entityValue.getSyncStatus() ? 1 : 0));
                // Status passes through Converters.fromStatus. The SQL in this class compares
                // status with 'ACTIVE' and 'ARCHIVED', so those are the stored texts the queries
                // expect.
                String status = Converters.fromStatus(entityValue.getStatus());
                if (status == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, status);
                }
                if (entityValue.getState() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entityValue.getState());
                }
                Long createdAt = Converters.dateToTimestamp(entityValue.getCreatedAt());
                if (createdAt == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, createdAt);
                }
                Long updatedAt = Converters.dateToTimestamp(entityValue.getUpdatedAt());
                if (updatedAt == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, updatedAt);
                }
            }
        };
        // Insert adapter for KhataTransaction with 15 placeholders: khata_customer_id at 1, id at
        // 10 and updated_at at 15. As with the customer adapter, the binds must follow the column
        // list order.
        transactionInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `KhataTransaction` (`khata_customer_id`,`business_id`,`amount`,`transaction_at`,`transaction_type`,`notes`,`last_updated`,`transaction_mode`,`external_id`,`id`,`sync_status`,`status`,`state`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                KhataTransaction entityValue = (KhataTransaction) entity;
                String khataCustomerId = entityValue.khataCustomerId;
                if (khataCustomerId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, khataCustomerId);
                }
                String businessId = entityValue.businessId;
                if (businessId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, businessId);
                }
                statement.bindDouble(3, entityValue.amount);
                Long transactionAt = Converters.dateToTimestamp(entityValue.transactionAt);
                if (transactionAt == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, transactionAt);
                }
                EntryType transactionType = entityValue.transactionType;
                // transaction_type holds the EntryType constant name. getTotalDebit,
                // getTotalCredit and the running-balance queries compare it with 'DEBIT' and
                // 'CREDIT', so those names must match the stored text.
                String type = transactionType.name();
                if (type == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, type);
                }
                String notes = entityValue.notes;
                if (notes == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, notes);
                }
                Long lastUpdated = Converters.dateToTimestamp(entityValue.lastUpdated);
                if (lastUpdated == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, lastUpdated);
                }
                PaymentMode paymentMode = entityValue.transactionMode;
                // transaction_mode stores the PaymentMode constant name, which readers map back
                // through Converters.toPaymentMode.
                String mode = paymentMode.name();
                if (mode == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, mode);
                }
                String externalId = entityValue.externalId;
                if (externalId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, externalId);
                }
                if (entityValue.getId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entityValue.getId());
                }
                statement.bindLong(11, (long) (entityValue.getSyncStatus() ? 1 : 0));
                String status = Converters.fromStatus(entityValue.getStatus());
                if (status == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, status);
                }
                if (entityValue.getState() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entityValue.getState());
                }
                Long createdAt = Converters.dateToTimestamp(entityValue.getCreatedAt());
                if (createdAt == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, createdAt);
                }
                Long updatedAt = Converters.dateToTimestamp(entityValue.getUpdatedAt());
                if (updatedAt == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, updatedAt);
                }
            }
        };
        // Insert adapter for ReferenceEntity into DocumentDeleteQueue with seven placeholders:
        // reference_id first, then the common id, sync_status, status, state, created_at and
        // updated_at.
        documentDeleteInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public final String createQuery() {
                return "INSERT OR REPLACE INTO `DocumentDeleteQueue` (`reference_id`,`id`,`sync_status`,`status`,`state`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                ReferenceEntity entityValue = (ReferenceEntity) entity;
                String referenceId = entityValue.referenceId;
                if (referenceId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, referenceId);
                }
                if (entityValue.getId() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entityValue.getId());
                }
                statement.bindLong(3, (long) (entityValue.getSyncStatus() ? 1 : 0));
                Status status = entityValue.getStatus();
                String stringValue = Converters.fromStatus(status);
                if (stringValue == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, stringValue);
                }
                if (entityValue.getState() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entityValue.getState());
                }
                Date date = entityValue.getCreatedAt();
                Long createdAt = Converters.dateToTimestamp(date);
                if (createdAt == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindLong(6, createdAt);
                }
                Long updatedAt = Converters.dateToTimestamp(entityValue.getUpdatedAt());
                if (updatedAt == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, updatedAt);
                }
            }
        };
        // With UPDATE OR ABORT, a constraint violation makes SQLite undo this statement's change
        // and raise an error, while earlier statements in the surrounding transaction stay in
        // place. The 20th placeholder is the WHERE id, so the row changed is the one matching the
        // entity's current id.
        customerUpdateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public final String createQuery() {
                return "UPDATE OR ABORT `KhataCustomer` SET `khata_id` = ?,`business_id` = ?,`name` = ?,`phone` = ?,`amount_payable` = ?,`amount_receivable` = ?,`synced_collection_date` = ?,`un_synced_collection_date` = ?,`last_updated` = ?,`locale` = ?,`is_language_selected` = ?,`external_id` = ?,`type` = ?,`id` = ?,`sync_status` = ?,`status` = ?,`state` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
            }

            // Indexes 1 to 19 are bound exactly as in the customer insert adapter; only index 20
            // is extra.
            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                KhataCustomer entityValue = (KhataCustomer) entity;
                String khataId = entityValue.khataId;
                if (khataId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, khataId);
                }
                String businessId = entityValue.businessId;
                if (businessId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, businessId);
                }
                String name = entityValue.name;
                if (name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, name);
                }
                String phone = entityValue.phone;
                if (phone == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, phone);
                }
                statement.bindDouble(5, entityValue.amountPayable);
                statement.bindDouble(6, entityValue.amountReceivable);
                Date syncedCollectionDate = entityValue.syncedCollectionDate;
                Long syncedCollectionTimestamp = Converters.dateToTimestamp(syncedCollectionDate);
                if (syncedCollectionTimestamp == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, syncedCollectionTimestamp);
                }
                Date unSyncedCollectionDate = entityValue.unSyncedCollectionDate;
                Long unSyncedCollectionTimestamp = Converters.dateToTimestamp(unSyncedCollectionDate);
                if (unSyncedCollectionTimestamp == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindLong(8, unSyncedCollectionTimestamp);
                }
                Long lastUpdated = Converters.dateToTimestamp(entityValue.lastUpdated);
                if (lastUpdated == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindLong(9, lastUpdated);
                }
                LanguageOption languageOption = entityValue.locale;
                String locale = languageOption.name();
                if (locale == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, locale);
                }
                statement.bindLong(11, (long) (entityValue.isLanguageSelected ? 1 : 0));
                String externalId = entityValue.externalId;
                if (externalId == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, externalId);
                }
                PartyType partyType = entityValue.type;
                String type = partyType.name();
                if (type == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, type);
                }
                if (entityValue.getId() == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, entityValue.getId());
                }
                statement.bindLong(15, (long) (entityValue.getSyncStatus() ? 1 : 0));
                String status = Converters.fromStatus(entityValue.getStatus());
                if (status == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, status);
                }
                if (entityValue.getState() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, entityValue.getState());
                }
                Long createdAt = Converters.dateToTimestamp(entityValue.getCreatedAt());
                if (createdAt == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, createdAt);
                }
                Long updatedAt = Converters.dateToTimestamp(entityValue.getUpdatedAt());
                if (updatedAt == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindLong(19, updatedAt);
                }
                // The id is bound a second time for the WHERE clause. SET writes the same id back,
                // so the key never changes. A null id binds NULL here, and id = NULL matches no
                // row, so nothing is updated.
                if (entityValue.getId() == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, entityValue.getId());
                }
            }
        };
        // Update adapter for KhataTransaction: the 15 SET placeholders mirror the insert adapter,
        // and index 16 is the WHERE id.
        transactionUpdateAdapter = new EntityDeletionOrUpdateAdapter(database) {
            @Override
            public final String createQuery() {
                return "UPDATE OR ABORT `KhataTransaction` SET `khata_customer_id` = ?,`business_id` = ?,`amount` = ?,`transaction_at` = ?,`transaction_type` = ?,`notes` = ?,`last_updated` = ?,`transaction_mode` = ?,`external_id` = ?,`id` = ?,`sync_status` = ?,`status` = ?,`state` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
            }

            @Override
            public final void bind(SupportSQLiteStatement statement, Object entity) {
                KhataTransaction entityValue = (KhataTransaction) entity;
                String khataCustomerId = entityValue.khataCustomerId;
                if (khataCustomerId == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, khataCustomerId);
                }
                String businessId = entityValue.businessId;
                if (businessId == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, businessId);
                }
                statement.bindDouble(3, entityValue.amount);
                Long transactionAt = Converters.dateToTimestamp(entityValue.transactionAt);
                if (transactionAt == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindLong(4, transactionAt);
                }
                EntryType transactionType = entityValue.transactionType;
                String type = transactionType.name();
                if (type == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, type);
                }
                String notes = entityValue.notes;
                if (notes == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, notes);
                }
                Long lastUpdated = Converters.dateToTimestamp(entityValue.lastUpdated);
                if (lastUpdated == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindLong(7, lastUpdated);
                }
                PaymentMode paymentMode = entityValue.transactionMode;
                String mode = paymentMode.name();
                if (mode == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, mode);
                }
                String externalId = entityValue.externalId;
                if (externalId == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, externalId);
                }
                if (entityValue.getId() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entityValue.getId());
                }
                statement.bindLong(11, (long) (entityValue.getSyncStatus() ? 1 : 0));
                String status = Converters.fromStatus(entityValue.getStatus());
                if (status == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, status);
                }
                if (entityValue.getState() == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindString(13, entityValue.getState());
                }
                Long createdAt = Converters.dateToTimestamp(entityValue.getCreatedAt());
                if (createdAt == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, createdAt);
                }
                Long updatedAt = Converters.dateToTimestamp(entityValue.getUpdatedAt());
                if (updatedAt == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, updatedAt);
                }
                // Second bind of the id, used by WHERE. A null id matches and updates no row.
                if (entityValue.getId() == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, entityValue.getId());
                }
            }
        };
        // The three shared statements are created once here, and each keeps its compiled SQL for
        // reuse.
        transactionArchiveQuery = new ArchiveTransactionQuery(database);
        new AtomicBoolean(false);
        customerActivateQuery = new ActivateCustomerQuery(database);
        transactionActivateQuery = new ActivateTransactionQuery(database);
    }

    /**
     * Selects the ACTIVE customers of one khata whose receivable minus payable is exactly 0, most
     * recently updated first. SettledCustomerWithDocumentListQuery maps the rows inside a
     * transaction. Receivable 500 with payable 500 gives 0 and the row is kept; 500 with 499 gives
     * 1 and it is dropped. The test is an exact double comparison, so a tiny leftover such as
     * 0.0000001 does not count as settled.
     */
    @Override
    public final Object updateKhataTransactionNote(String khataId, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM khataCustomer WHERE khata_id = ? AND status = 'ACTIVE' AND (amount_receivable-amount_payable) = 0 ORDER BY updated_at DESC", 1);
        // A null khataId is bound as NULL, and khata_id = NULL is never true in SQL, so the query
        // returns no rows. The same holds for every nullable argument bound this way below.
        if (khataId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, khataId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new SettledCustomerWithDocumentListQuery(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, true, cancellationSignal, callable, continuation);
    }

    /**
     * Selects every ACTIVE customer of a khata, newest updated_at first, with no balance filter.
     * KhataCustomerListQuery maps the rows, and the false flag runs it outside a transaction.
     */
    @Override
    public final Object getKhataTransactionsByType(String khataId, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM khataCustomer WHERE khata_id = ? AND status = 'ACTIVE' ORDER BY updated_at DESC", 1);
        if (khataId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, khataId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new KhataCustomerListQuery(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }

    /**
     * Runs CustomerArchiveAction under RoomDatabaseKt.withTransaction, the suspending form of a
     * Room transaction. Everything the action does to the database commits together or not at all.
     */
    @Override
    public final Object updateKhataCustomer(KhataCustomer khataCustomer, Continuation continuation) {
        CustomerArchiveAction customerArchiveAction = new CustomerArchiveAction(this, khataCustomer);
        return RoomDatabaseKt.withTransaction(database, customerArchiveAction, continuation);
    }

    /**
     * Selects the khataTransaction rows of one business whose sync_status is 0, including rows the
     * activate and archive statements have reset to 0. TransactionWithCustomerQuery maps them
     * inside a transaction.
     */
    @Override
    public final Object deleteKhataCustomer(String businessId, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM khataTransaction WHERE sync_status = 0 AND business_id = ?", 1);
        if (businessId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, businessId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new TransactionWithCustomerQuery(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, true, cancellationSignal, callable, continuation);
    }

    /**
     * Selects every ACTIVE transaction across all businesses and maps each row inline. The query
     * has no bind arguments, so it is acquired with a count of 0.
     */
    @Override
    public final Object getAllKhataTransactions(Continuation<? super List<KhataTransaction>> continuation) {
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM khataTransaction WHERE status = 'ACTIVE'", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                // The cursor is opened inside the Callable, so the query runs wherever
                // CoroutinesRoom.execute schedules it, not on the caller's thread.
                Cursor cursor = DBUtil.query(database, roomSQLiteQuery, false);
                ArrayList<KhataTransaction> list;
                try {
                    // Column positions are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if a column is missing, so the call fails
                    // before any row is read.
                    int khataCustomerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "khata_customer_id");
                    int businessIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "business_id");
                    int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                    int transactionAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_at");
                    int transactionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_type");
                    int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
                    int transactionModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_mode");
                    int externalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "external_id");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    // The list is presized to getCount() so it never regrows. An empty result
                    // yields an empty list, never null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        boolean khataCustomerIdNull = cursor.isNull(khataCustomerIdIndex);
                        // updatedAtValue starts as null and is set only when updated_at holds a
                        // value, so a NULL column reaches fromTimestamp as null.
                        Long updatedAtValue = null;
                        String khataCustomerId = khataCustomerIdNull ? null : cursor.getString(khataCustomerIdIndex);
                        String businessId = cursor.isNull(businessIdIndex) ? null : cursor.getString(businessIdIndex);
                        double amount = cursor.getDouble(amountIndex);
                        Long transactionAtValue = cursor.isNull(transactionAtIndex) ? null : Long.valueOf(cursor.getLong(transactionAtIndex));
                        // transaction_at, last_updated, created_at and updated_at are required. If
                        // any of them converts to null, the IllegalStateException aborts the whole
                        // call and no partial list is returned.
                        Date transactionAt = Converters.fromTimestamp(transactionAtValue);
                        if (transactionAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        // Enum columns are converted from their stored names by Converters, and a
                        // NULL column is passed to the converter as null.
                        EntryType entryType = Converters.toEntryType(cursor.isNull(transactionTypeIndex) ? null : cursor.getString(transactionTypeIndex));
                        String notes = cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex);
                        Date lastUpdated = Converters.fromTimestamp(cursor.isNull(lastUpdatedIndex) ? null
                                : Long.valueOf(cursor.getLong(lastUpdatedIndex)));
                        if (lastUpdated == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        PaymentMode paymentMode = Converters.toPaymentMode(cursor.isNull(transactionModeIndex) ? null : cursor.getString(transactionModeIndex));
                        String externalId;
                        if (cursor.isNull(externalIdIndex)) {
                            externalId = null;
                        } else {
                            externalId = cursor.getString(externalIdIndex);
                        }
                        // The constructor takes the nine transaction-specific fields. The id, sync
                        // status, status, state and the two audit dates are set afterwards through
                        // setters.
                        KhataTransaction khataTransaction = new KhataTransaction(khataCustomerId, businessId, amount, transactionAt, entryType, notes, lastUpdated, paymentMode, externalId);
                        String id;
                        if (cursor.isNull(idIndex)) {
                            id = null;
                        } else {
                            id = cursor.getString(idIndex);
                        }
                        khataTransaction.setId(id);
                        // Any non-zero sync_status reads as true, matching the 1 or 0 the adapters
                        // write.
                        khataTransaction.setSyncStatus(cursor.getInt(syncStatusIndex) != 0);
                        khataTransaction.setStatus(Converters.toStatus(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex)));
                        String state;
                        if (cursor.isNull(stateIndex)) {
                            state = null;
                        } else {
                            state = cursor.getString(stateIndex);
                        }
                        khataTransaction.setState(state);
                        Date createdAt = Converters.fromTimestamp(cursor.isNull(createdAtIndex) ? null
                                : Long.valueOf(cursor.getLong(createdAtIndex)));
                        if (createdAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        khataTransaction.setCreatedAt(createdAt);
                        if (!cursor.isNull(updatedAtIndex)) {
                            updatedAtValue = cursor.getLong(updatedAtIndex);
                        }
                        Date updatedAt = Converters.fromTimestamp(updatedAtValue);
                        if (updatedAt == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        khataTransaction.setUpdatedAt(updatedAt);
                        list.add(khataTransaction);
                    }
                } finally {
                    // This runs in finally, so the cursor is closed and release() is called even when a
                    // row throws.
                    cursor.close();
                    // release() hands the query back to Room's shared pool, so roomSQLiteQuery
                    // must not be used after this point.
                    roomSQLiteQuery.release();
                }
                return list;
            }
        };
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }

    /**
     * Sums receivable minus payable over the ACTIVE customers of a khata whose net is 0 or more,
     * then returns the absolute value through DoubleQuery. Nets of 50, 20, 0 and -30 give 50 + 20
     * + 0 = 70, and the -30 customer is left out. SQLite's sum over no rows is NULL, and
     * DoubleQuery receives it that way.
     */
    @Override
    public final Object getTotalReceivable(String khataId, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT abs(sum(amount_receivable-amount_payable)) FROM khataCustomer WHERE status = 'ACTIVE' AND (amount_receivable-amount_payable) >= 0 AND khata_id = ?", 1);
        if (khataId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, khataId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new DoubleQuery(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }

    /**
     * Selects ACTIVE customers of a khata and business with a positive net whose
     * un_synced_collection_date is above 946684800000 and earlier than timestamp, latest date
     * first. With timestamp 5,000,000,000,000, a date of 4,000,000,000,000 is kept and
     * 5,000,000,000,000 is not. A NULL date fails the != 0 and range tests, so customers without a
     * date never appear.
     */
    @Override
    public final Object updateKhataTransactionAmount(String khataId, String businessId, long timestamp, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM khataCustomer where khata_id = ? AND business_id = ?  AND status = 'ACTIVE' AND un_synced_collection_date != 0 AND un_synced_collection_date < ? AND (amount_receivable-amount_payable) > 0 AND un_synced_collection_date > 946684800000 ORDER BY un_synced_collection_date DESC", 3);
        if (khataId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, khataId);
        }
        if (businessId == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, businessId);
        }
        // timestamp is compared with un_synced_collection_date, so it must use the unit the
        // adapters store: the Long from Converters.dateToTimestamp.
        roomSQLiteQuery.bindLong(3, timestamp);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new CollectionDueCustomerListQuery(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }

    /**
     * Selects the KhataTransaction rows whose external_id equals the argument, in any status.
     * KhataTransactionQuery maps them outside a transaction.
     */
    @Override
    public final Object deleteKhataTransaction(String externalId, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM KhataTransaction WHERE external_id = ?", 1);
        if (externalId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, externalId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new KhataTransactionQuery(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }

    /**
     * SELECT EXISTS yields one row holding 1 if KhataCustomer has any row in any status, otherwise
     * 0. CustomerExistsQuery reads that value.
     */
    @Override
    public final Object deleteAllKhataTransactions(Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM KhataCustomer)", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new CustomerExistsQuery(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }

    /**
     * Same EXISTS check against KhataTransaction: 1 if the table has any row in any status,
     * otherwise 0, read by KhataTransactionExistsQuery.
     */
    @Override
    public final Object insertKhataTransaction(Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM KhataTransaction)", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new KhataTransactionExistsQuery(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }

    /**
     * Selects one KhataTransaction by id. Unlike most arguments in this class, the id is bound
     * with bindString and no null branch, so callers must pass a non-null id.
     */
    @Override
    public final Object updateKhataTransaction(String id, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM KhataTransaction WHERE id = ?", 1);
        roomSQLiteQuery.bindString(1, id);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new KhataTransactionCallable(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }

    /**
     * Selects settled customers (net exactly 0) of one khata, limited to the given type, newest
     * updated first. type has no null branch and is compared as text, so it must be the stored
     * PartyType name.
     */
    @Override
    public final Object updateKhataTransactionDate(String khataId, String type, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM khataCustomer WHERE khata_id = ? AND status = 'ACTIVE' AND (amount_receivable-amount_payable) = 0  AND type = ? ORDER BY updated_at DESC", 2);
        if (khataId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, khataId);
        }
        roomSQLiteQuery.bindString(2, type);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new SettledCustomerWithDocumentByTypeListQuery(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, true, cancellationSignal, callable, continuation);
    }

    /**
     * Selects the ACTIVE customers of a khata whose payable exceeds receivable, giving a negative
     * net. Receivable 100 with payable 150 gives -50, so the row is kept.
     * CustomerWithDocumentCallable maps the rows inside a transaction.
     */
    @Override
    public final Object getKhataTransactionById(String khataId, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM khataCustomer WHERE khata_id = ? AND status = 'ACTIVE' AND (amount_receivable-amount_payable) < 0 ORDER BY updated_at DESC", 1);
        if (khataId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, khataId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new CustomerWithDocumentCallable(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, true, cancellationSignal, callable, continuation);
    }

    /**
     * Selects the ACTIVE customers of a khata with the given type, with no balance filter, newest
     * updated first. type has no null branch.
     */
    @Override
    public final Object updateKhataTransactionStatus(String khataId, String type, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM khataCustomer WHERE khata_id = ? AND status = 'ACTIVE' AND type = ? ORDER BY updated_at DESC", 2);
        if (khataId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, khataId);
        }
        roomSQLiteQuery.bindString(2, type);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new CustomerWithDocumentListQuery(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, true, cancellationSignal, callable, continuation);
    }

    /**
     * Selects the KhataCustomer rows of one business with sync_status 0, in any status, including
     * rows the activate statement has reset. CustomerWithKhataLoader maps them inside a
     * transaction.
     */
    @Override
    public final Object getKhataTransactionSummary(String businessId, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM khataCustomer WHERE sync_status = 0 AND business_id = ?", 1);
        if (businessId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, businessId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new CustomerWithKhataLoader(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, true, cancellationSignal, callable, continuation);
    }

    /**
     * Looks up a customer by both id and business_id, so an id stored under another business
     * yields no match. CustomerLoader maps the result.
     */
    @Override
    public final Object updateKhataTransactionType(String id, String businessId, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM khataCustomer WHERE id = ? AND business_id = ?", 2);
        if (id == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, id);
        }
        if (businessId == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, businessId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new CustomerLoader(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }

    /**
     * Hands the transaction entity to InsertTransactionCallable and runs it with the transaction
     * flag set. Like the other calls here that build a callable from an entity, list or id, this
     * uses the execute overload without a CancellationSignal.
     */
    @Override
    public final Object updateKhataTransactionRecord(KhataTransaction khataTransaction, Continuation continuation) {
        Callable callable = new InsertTransactionCallable(this, khataTransaction);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Selects the ACTIVE transactions of one business whose transaction_at lies between from and
     * to, newest first. BETWEEN includes both ends, so with from 1000 and to 2000 the rows at
     * exactly 1000 and 2000 are returned. If from is greater than to, the range is empty and
     * nothing comes back.
     */
    @Override
    public final Object getTransactionsWithCustomerByDate(long from, long to, String businessId, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM khataTransaction WHERE status = 'ACTIVE' AND business_id =? AND transaction_at BETWEEN ? AND ? ORDER BY transaction_at DESC", 3);
        if (businessId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, businessId);
        }
        // The binding order follows the placeholders left to right: index 1 is businessId, 2 is
        // the lower bound and 3 is the upper bound.
        roomSQLiteQuery.bindLong(2, from);
        roomSQLiteQuery.bindLong(3, to);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new LoadTransactionsWithCustomerCallable(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, true, cancellationSignal, callable, continuation);
    }

    /**
     * Counterpart of updateKhataTransactionAmount at the same timestamp. This query keeps dates at
     * or after timestamp, oldest first, and has no lower cutoff. With timestamp 5,000, a date of
     * exactly 5,000 lands here, while 4,999 goes to the other query if it is above that query's
     * cutoff.
     */
    @Override
    public final Object updateKhataTransactionBalance(String khataId, String businessId, long timestamp, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM khataCustomer where khata_id = ? AND business_id = ?  AND status = 'ACTIVE' AND un_synced_collection_date != 0 AND un_synced_collection_date >= ? AND (amount_receivable-amount_payable) > 0 ORDER BY un_synced_collection_date ASC", 3);
        if (khataId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, khataId);
        }
        if (businessId == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, businessId);
        }
        roomSQLiteQuery.bindLong(3, timestamp);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new KhataCustomerListCallable(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }

    /**
     * Adds up the amounts of one customer's ACTIVE transactions, counting DEBIT rows and 0 for the
     * rest, then takes the absolute value. DEBIT 40, DEBIT 10 and CREDIT 100 give 50. If every
     * transaction is CREDIT the result is 0, but with no ACTIVE transactions at all the sum is
     * NULL, which AmountSumQuery receives.
     */
    @Override
    public final Object getTotalDebit(String khataCustomerId, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT abs(sum(CASE WHEN transaction_type = 'DEBIT' THEN amount ELSE 0 END)) FROM khataTransaction WHERE status = 'ACTIVE' AND khata_customer_id = ?", 1);
        if (khataCustomerId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, khataCustomerId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new AmountSumQuery(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }

    /**
     * Selects the ACTIVE customers of a khata and type whose net is negative, newest updated
     * first. type has no null branch.
     */
    @Override
    public final Object updateKhataTransactionCategory(String khataId, String type, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM khataCustomer WHERE khata_id = ? AND status = 'ACTIVE' AND (amount_receivable-amount_payable) < 0 AND type = ? ORDER BY updated_at DESC", 2);
        if (khataId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, khataId);
        }
        roomSQLiteQuery.bindString(2, type);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new KhataCustomerWithDocumentListQuery(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, true, cancellationSignal, callable, continuation);
    }

    /**
     * Looks up a customer by id within one khata, in any status. An id stored under a different
     * khata does not match.
     */
    @Override
    public final Object updateKhataTransactionReference(String id, String khataId, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM khataCustomer WHERE id = ? AND khata_id = ?", 2);
        if (id == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, id);
        }
        if (khataId == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, khataId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new KhataCustomerFirstCallable(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }

    /**
     * Runs DeleteByExternalIdCallable for the given externalId with the transaction flag set. No
     * query is built here; the callable does all the work.
     */
    @Override
    public final Object restoreCustomerRecord(String externalId, Continuation continuation) {
        Callable callable = new DeleteByExternalIdCallable(this, externalId);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Selects the KhataCustomer rows with the given external_id, in any status.
     * KhataCustomerFirstRowLoader maps the result.
     */
    @Override
    public final Object deleteKhataTransactionsByKhata(String externalId, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM KhataCustomer WHERE external_id = ?", 1);
        if (externalId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, externalId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new KhataCustomerFirstRowLoader(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }

    /**
     * Puts into arrayMap the Business whose id equals each key. In this direct path, keys with no
     * matching row keep the value they already had. The Business fields are then read by fixed
     * column position from the SELECT list below.
     */
    public final void fillBusinessMap(ArrayMap<String, Business> arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // SQLite accepts at most 999 bind arguments, so bigger maps are loaded in chunks
        if (arrayMap.size() > 999) {
            // With 2,500 keys, chunks of 999, 999 and 502 keys are built. Each chunk holds at most
            // 999 keys, so the recursive call takes the query path below, and putAll copies the
            // loaded values back into arrayMap.
            ArrayMap<String, Business> chunk = new ArrayMap<>(999);
            int size = arrayMap.size();
            int index = 0;
            int count = 0;
            while (index < size) {
                // Chunk keys start with null values, and the recursive call replaces the ones it
                // finds. putAll then writes every chunk entry, nulls included, back into arrayMap.
                // So in this batched path, keys without a row end up null even if arrayMap held a
                // value for them.
                chunk.put(arrayMap.keyAt(index), null);
                index++;
                count++;
                if (count == 999) {
                    fillBusinessMap(chunk);
                    arrayMap.putAll((java.util.Map) chunk);
                    chunk = new ArrayMap<>(999);
                    count = 0;
                }
            }
            // The remainder, 502 keys in the 2,500-key example, is loaded after the loop;
            // otherwise the last partial chunk would never be filled.
            if (count > 0) {
                fillBusinessMap(chunk);
                arrayMap.putAll((java.util.Map) chunk);
            }
            return;
        }
        // The columns are listed explicitly so the loop below can read them by position: 0 is
        // title, 8 is last_updated, 12 is id and 17 is updated_at.
        StringBuilder stringBuilder = new StringBuilder("SELECT `title`,`type`,`business_name`,`other_business_name`,`business_key`,`cashbook_state`,`khata_state`,`external_id`,`last_updated`,`khata_customer_usn`,`khata_transaction_usn`,`sync_failed`,`id`,`sync_status`,`status`,`state`,`created_at`,`updated_at` FROM `Business` WHERE `id` IN (");
        int inputSize = keySet.size();
        StringUtil.appendPlaceholders(stringBuilder, inputSize);
        // The argument count equals the number of placeholders appended, one per key.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(stringBuilder.append(")").toString(), inputSize + 0);
        Iterator<String> iterator = keySet.iterator();
        // SQLite bind indexes start at 1.
        int argIndex = 1;
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key == null) {
                roomSQLiteQuery.bindNull(argIndex);
            } else {
                roomSQLiteQuery.bindString(argIndex, key);
            }
            argIndex++;
        }
        // This helper runs the query on whatever thread calls it and does no scheduling of its
        // own.
        Cursor cursor = DBUtil.query(database, roomSQLiteQuery, false);
        try {
            // getColumnIndex returns -1 instead of throwing when the column is missing. The method
            // then returns with the map unchanged, and the finally block still closes the cursor.
            int columnIndex = CursorUtil.getColumnIndex(cursor, "id");
            if (columnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String id = cursor.getString(columnIndex);
                // Only ids that were requested are stored in the map.
                if (arrayMap.containsKey(id)) {
                    String title = cursor.isNull(0) ? null : cursor.getString(0);
                    String type = cursor.isNull(1) ? null : cursor.getString(1);
                    String businessName = cursor.isNull(2) ? null : cursor.getString(2);
                    String otherBusinessName = cursor.isNull(3) ? null : cursor.getString(3);
                    String businessKey = cursor.isNull(4) ? null : cursor.getString(4);
                    String cashbookState = cursor.isNull(5) ? null : cursor.getString(5);
                    String khataState = cursor.isNull(6) ? null : cursor.getString(6);
                    String externalId = cursor.isNull(7) ? null : cursor.getString(7);
                    Long lastUpdatedValue = cursor.isNull(8) ? null : Long.valueOf(cursor.getLong(8));
                    Date lastUpdated = Converters.fromTimestamp(lastUpdatedValue);
                    // A NULL last_updated, created_at or updated_at throws IllegalStateException
                    // and stops the fill partway. Entries put before the throw stay in the map.
                    if (lastUpdated == null) {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                    }
                    String khataCustomerUsn = cursor.isNull(9) ? null : cursor.getString(9);
                    String khataTransactionUsn = cursor.isNull(10) ? null : cursor.getString(10);
                    boolean syncFailed = cursor.getInt(11) != 0;
                    Business business = new Business(title, type, businessName, otherBusinessName, businessKey, cashbookState, khataState, externalId, lastUpdated, khataCustomerUsn, khataTransactionUsn, syncFailed);
                    business.setId(cursor.isNull(12) ? null : cursor.getString(12));
                    business.setSyncStatus(cursor.getInt(13) != 0);
                    business.setStatus(Converters.toStatus(cursor.isNull(14) ? null : cursor.getString(14)));
                    business.setState(cursor.isNull(15) ? null : cursor.getString(15));
                    Date createdAt = Converters.fromTimestamp(cursor.isNull(16) ? null
                            : Long.valueOf(cursor.getLong(16)));
                    if (createdAt == null) {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                    }
                    business.setCreatedAt(createdAt);
                    Date updatedAt = Converters.fromTimestamp(cursor.isNull(17) ? null
                            : Long.valueOf(cursor.getLong(17)));
                    if (updatedAt == null) {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                    }
                    business.setUpdatedAt(updatedAt);
                    // put replaces the key's placeholder value. If two rows shared one id, the row
                    // read later would win.
                    arrayMap.put(id, business);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Uses the same batching and fill rules as fillBusinessMap, but keys are matched on
     * reference_id in the Document table. One key can match several documents, and each matching
     * row overwrites the previous one, leaving one Document per key: the one the cursor returns
     * last.
     */
    public final void fillDocumentMap(ArrayMap<String, Document> arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // SQLite accepts at most 999 bind arguments, so bigger maps are loaded in chunks
        if (arrayMap.size() > 999) {
            // Chunking works as in fillBusinessMap, and putAll copies back null for keys that have
            // no document.
            ArrayMap<String, Document> chunk = new ArrayMap<>(999);
            int size = arrayMap.size();
            int index = 0;
            int count = 0;
            while (index < size) {
                chunk.put(arrayMap.keyAt(index), null);
                index++;
                count++;
                if (count == 999) {
                    fillDocumentMap(chunk);
                    arrayMap.putAll((java.util.Map) chunk);
                    chunk = new ArrayMap<>(999);
                    count = 0;
                }
            }
            if (count > 0) {
                fillDocumentMap(chunk);
                arrayMap.putAll((java.util.Map) chunk);
            }
            return;
        }
        // reference_id is column 0 and byte_array is column 1, read as a blob. The explicit column
        // list keeps positions 0 to 11 fixed for the reads below.
        StringBuilder stringBuilder = new StringBuilder("SELECT `reference_id`,`byte_array`,`path`,`name`,`type`,`external_id`,`id`,`sync_status`,`status`,`state`,`created_at`,`updated_at` FROM `Document` WHERE `reference_id` IN (");
        int inputSize = keySet.size();
        StringUtil.appendPlaceholders(stringBuilder, inputSize);
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(stringBuilder.append(")").toString(), inputSize + 0);
        Iterator<String> iterator = keySet.iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key == null) {
                roomSQLiteQuery.bindNull(argIndex);
            } else {
                roomSQLiteQuery.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(database, roomSQLiteQuery, false);
        try {
            // The key column is found by name, but every field is then read by position. The two
            // agree because reference_id is also column 0.
            int columnIndex = CursorUtil.getColumnIndex(cursor, "reference_id");
            if (columnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String referenceKey = cursor.getString(columnIndex);
                if (arrayMap.containsKey(referenceKey)) {
                    String referenceId = cursor.isNull(0) ? null : cursor.getString(0);
                    byte[] bytes = cursor.isNull(1) ? null : cursor.getBlob(1);
                    String path = cursor.isNull(2) ? null : cursor.getString(2);
                    String name = cursor.isNull(3) ? null : cursor.getString(3);
                    String typeValue = cursor.isNull(4) ? null : cursor.getString(4);
                    // A NULL type column is passed to Converters.toAttachmentType as null.
                    AttachmentType attachmentType = Converters.toAttachmentType(typeValue);
                    String externalId = cursor.isNull(5) ? null : cursor.getString(5);
                    Document document = new Document(referenceId, bytes, path, name, attachmentType, externalId);
                    document.setId(cursor.isNull(6) ? null : cursor.getString(6));
                    document.setSyncStatus(cursor.getInt(7) != 0);
                    document.setStatus(Converters.toStatus(cursor.isNull(8) ? null : cursor.getString(8)));
                    document.setState(cursor.isNull(9) ? null : cursor.getString(9));
                    Date createdAt = Converters.fromTimestamp(cursor.isNull(10) ? null
                            : Long.valueOf(cursor.getLong(10)));
                    // The audit dates are required, as in fillBusinessMap. A NULL value throws and
                    // leaves the map partly filled.
                    if (createdAt == null) {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                    }
                    document.setCreatedAt(createdAt);
                    Date updatedAt = Converters.fromTimestamp(cursor.isNull(11) ? null
                            : Long.valueOf(cursor.getLong(11)));
                    if (updatedAt == null) {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                    }
                    document.setUpdatedAt(updatedAt);
                    arrayMap.put(referenceKey, document);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Selects ARCHIVED transactions whose last_updated, as a local calendar date, is on or after
     * the date one month before today. last_updated is in milliseconds, so it is divided by 1000
     * before 'unixepoch': 90,000,000 ms becomes 90,000 s. The comparison is by whole day, so the
     * time of day does not matter.
     */
    @Override
    public final Object getArchivedTransactions(Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM KhataTransaction WHERE status = 'ARCHIVED' AND date(last_updated/1000, 'unixepoch','localtime') >= date('now','-1 month')", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new TransactionsWithBusinessLoader(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, true, cancellationSignal, callable, continuation);
    }

    /**
     * Loads Khata rows by id into arrayMap, with the same chunking and copy-back rules as
     * fillBusinessMap.
     */
    public final void fillKhataMap(ArrayMap<String, Khata> arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // SQLite accepts at most 999 bind arguments, so bigger maps are loaded in chunks
        if (arrayMap.size() > 999) {
            ArrayMap<String, Khata> chunk = new ArrayMap<>(999);
            int size = arrayMap.size();
            int index = 0;
            int count = 0;
            while (index < size) {
                chunk.put(arrayMap.keyAt(index), null);
                index++;
                count++;
                if (count == 999) {
                    fillKhataMap(chunk);
                    arrayMap.putAll((java.util.Map) chunk);
                    chunk = new ArrayMap<>(999);
                    count = 0;
                }
            }
            if (count > 0) {
                fillKhataMap(chunk);
                arrayMap.putAll((java.util.Map) chunk);
            }
            return;
        }
        // Column positions: 0 is business_id, 1 and 2 are the payable and receivable amounts, 4 is
        // id, 8 is created_at and 9 is updated_at.
        StringBuilder stringBuilder = new StringBuilder("SELECT `business_id`,`amount_payable`,`amount_receivable`,`external_id`,`id`,`sync_status`,`status`,`state`,`created_at`,`updated_at` FROM `Khata` WHERE `id` IN (");
        int inputSize = keySet.size();
        StringUtil.appendPlaceholders(stringBuilder, inputSize);
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(stringBuilder.append(")").toString(), inputSize + 0);
        Iterator<String> iterator = keySet.iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key == null) {
                roomSQLiteQuery.bindNull(argIndex);
            } else {
                roomSQLiteQuery.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(database, roomSQLiteQuery, false);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursor, "id");
            if (columnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String id = cursor.getString(columnIndex);
                if (arrayMap.containsKey(id)) {
                    String businessId = cursor.isNull(0) ? null : cursor.getString(0);
                    // The amounts are read with getDouble and have no null branch.
                    double amountPayable = cursor.getDouble(1);
                    double amountReceivable = cursor.getDouble(2);
                    String externalId = cursor.isNull(3) ? null : cursor.getString(3);
                    Khata khata = new Khata(businessId, amountPayable, amountReceivable, externalId);
                    khata.setId(cursor.isNull(4) ? null : cursor.getString(4));
                    khata.setSyncStatus(cursor.getInt(5) != 0);
                    String statusValue = cursor.isNull(6) ? null : cursor.getString(6);
                    khata.setStatus(Converters.toStatus(statusValue));
                    khata.setState(cursor.isNull(7) ? null : cursor.getString(7));
                    Date createdAt = Converters.fromTimestamp(cursor.isNull(8) ? null
                            : Long.valueOf(cursor.getLong(8)));
                    if (createdAt == null) {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                    }
                    khata.setCreatedAt(createdAt);
                    Date updatedAt = Converters.fromTimestamp(cursor.isNull(9) ? null
                            : Long.valueOf(cursor.getLong(9)));
                    if (updatedAt == null) {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                    }
                    khata.setUpdatedAt(updatedAt);
                    arrayMap.put(id, khata);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Tells BooleanQueryCallable whether any ACTIVE customer in the khata has this phone, as the 1
     * or 0 from EXISTS. A null phone or khataId binds NULL, which matches nothing, so the answer
     * is 0.
     */
    @Override
    public final Object existsActiveCustomerByPhone(String phone, String khataId, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM khataCustomer WHERE phone = ? AND khata_id = ? AND status = 'ACTIVE')", 2);
        if (phone == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, phone);
        }
        if (khataId == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, khataId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new BooleanQueryCallable(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }

    /**
     * Loads KhataCustomer rows by id into arrayMap, with the same chunking and copy-back as
     * fillBusinessMap. Column positions follow the insert adapter's column order, from 0
     * (khata_id) to 18 (updated_at).
     */
    public final void fillCustomerMap(ArrayMap<String, KhataCustomer> arrayMap) {
        Set<String> keySet = arrayMap.keySet();
        if (keySet.isEmpty()) {
            return;
        }
        // SQLite accepts at most 999 bind arguments, so bigger maps are loaded in chunks
        if (arrayMap.size() > 999) {
            ArrayMap<String, KhataCustomer> chunk = new ArrayMap<>(999);
            int size = arrayMap.size();
            int index = 0;
            int count = 0;
            while (index < size) {
                chunk.put(arrayMap.keyAt(index), null);
                index++;
                count++;
                if (count == 999) {
                    fillCustomerMap(chunk);
                    arrayMap.putAll((java.util.Map) chunk);
                    chunk = new ArrayMap<>(999);
                    count = 0;
                }
            }
            if (count > 0) {
                fillCustomerMap(chunk);
                arrayMap.putAll((java.util.Map) chunk);
            }
            return;
        }
        StringBuilder stringBuilder = new StringBuilder("SELECT `khata_id`,`business_id`,`name`,`phone`,`amount_payable`,`amount_receivable`,`synced_collection_date`,`un_synced_collection_date`,`last_updated`,`locale`,`is_language_selected`,`external_id`,`type`,`id`,`sync_status`,`status`,`state`,`created_at`,`updated_at` FROM `KhataCustomer` WHERE `id` IN (");
        int inputSize = keySet.size();
        StringUtil.appendPlaceholders(stringBuilder, inputSize);
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(stringBuilder.append(")").toString(), inputSize + 0);
        Iterator<String> iterator = keySet.iterator();
        int argIndex = 1;
        while (iterator.hasNext()) {
            String key = iterator.next();
            if (key == null) {
                roomSQLiteQuery.bindNull(argIndex);
            } else {
                roomSQLiteQuery.bindString(argIndex, key);
            }
            argIndex++;
        }
        Cursor cursor = DBUtil.query(database, roomSQLiteQuery, false);
        try {
            int columnIndex = CursorUtil.getColumnIndex(cursor, "id");
            if (columnIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                String id = cursor.getString(columnIndex);
                if (arrayMap.containsKey(id)) {
                    String khataId = cursor.isNull(0) ? null : cursor.getString(0);
                    String businessId = cursor.isNull(1) ? null : cursor.getString(1);
                    String name = cursor.isNull(2) ? null : cursor.getString(2);
                    String phone = cursor.isNull(3) ? null : cursor.getString(3);
                    double amountPayable = cursor.getDouble(4);
                    double amountReceivable = cursor.getDouble(5);
                    Long syncedCollectionValue = cursor.isNull(6) ? null : Long.valueOf(cursor.getLong(6));
                    // Unlike last_updated and the audit dates, both collection dates may be NULL.
                    // They are passed to the constructor as null without throwing.
                    Date syncedCollectionDate = Converters.fromTimestamp(syncedCollectionValue);
                    Date unSyncedCollectionDate = Converters.fromTimestamp(cursor.isNull(7) ? null
                            : Long.valueOf(cursor.getLong(7)));
                    Date lastUpdated = Converters.fromTimestamp(cursor.isNull(8) ? null
                            : Long.valueOf(cursor.getLong(8)));
                    if (lastUpdated == null) {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                    }
                    // locale and type are mapped back from their stored constant names by
                    // Converters.
                    LanguageOption languageOption = Converters.toLanguageOption(cursor.isNull(9) ? null : cursor.getString(9));
                    boolean isLanguageSelected = cursor.getInt(10) != 0;
                    String externalId = cursor.isNull(11) ? null : cursor.getString(11);
                    PartyType partyType = Converters.toPartyType(cursor.isNull(12) ? null : cursor.getString(12));
                    KhataCustomer khataCustomer = new KhataCustomer(khataId, businessId, name, phone, amountPayable, amountReceivable, syncedCollectionDate, unSyncedCollectionDate, lastUpdated, languageOption, isLanguageSelected, externalId, partyType);
                    khataCustomer.setId(cursor.isNull(13) ? null : cursor.getString(13));
                    khataCustomer.setSyncStatus(cursor.getInt(14) != 0);
                    khataCustomer.setStatus(Converters.toStatus(cursor.isNull(15) ? null : cursor.getString(15)));
                    khataCustomer.setState(cursor.isNull(16) ? null : cursor.getString(16));
                    Date createdAt = Converters.fromTimestamp(cursor.isNull(17) ? null
                            : Long.valueOf(cursor.getLong(17)));
                    if (createdAt == null) {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                    }
                    khataCustomer.setCreatedAt(createdAt);
                    Date updatedAt = Converters.fromTimestamp(cursor.isNull(18) ? null
                            : Long.valueOf(cursor.getLong(18)));
                    if (updatedAt == null) {
                        throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                    }
                    khataCustomer.setUpdatedAt(updatedAt);
                    arrayMap.put(id, khataCustomer);
                }
            }
        } finally {
            cursor.close();
        }
    }

    /**
     * Runs DeleteByIdCallable for this id with the transaction flag set; the callable does the
     * database work.
     */
    @Override
    public final Object restoreTransaction(String id, Continuation continuation) {
        Callable callable = new DeleteByIdCallable(this, id);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Mirror of getTotalReceivable for nets of 0 or less. Nets of -30, -20 and 0 sum to -50, and
     * abs returns 50. A customer with net exactly 0 passes both filters but adds 0 to each total.
     */
    @Override
    public final Object getTotalPayable(String khataId, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT abs(sum(amount_receivable-amount_payable)) FROM khataCustomer WHERE status = 'ACTIVE' AND (amount_receivable-amount_payable) <= 0 AND khata_id = ?", 1);
        if (khataId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, khataId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new SumQuery(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }

    /**
     * Passes the ReferenceEntity to InsertBusinessCallable and runs it with the transaction flag
     * set.
     */
    @Override
    public final Object updateKhataCustomerBalance(ReferenceEntity referenceEntity, Continuation continuation) {
        Callable callable = new InsertBusinessCallable(this, referenceEntity);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Selects the ACTIVE customers of a khata with a positive net whose un_synced_collection_date
     * is NULL or below 946684800000, newest updated first. The IS NULL test is needed because a
     * NULL date fails the < comparison. A date of exactly 946684800000 matches neither this query
     * nor the > test in updateKhataTransactionAmount.
     */
    @Override
    public final Object getReceivableCustomersWithoutCollectionDate(String khataId, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM khataCustomer WHERE khata_id = ? AND status = 'ACTIVE' AND (amount_receivable-amount_payable) > 0 AND (un_synced_collection_date is null OR un_synced_collection_date < 946684800000) ORDER BY updated_at DESC", 1);
        if (khataId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, khataId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new CustomersWithDocumentsLoader(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, true, cancellationSignal, callable, continuation);
    }

    /**
     * Selects the ACTIVE transactions of one business, newest transaction_at first.
     * TransactionWithCustomerLoader maps them inside a transaction.
     */
    @Override
    public final Object getKhataCustomerById(String businessId, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM khataTransaction WHERE status = 'ACTIVE' AND business_id = ? ORDER BY transaction_at DESC", 1);
        if (businessId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, businessId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new TransactionWithCustomerLoader(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, true, cancellationSignal, callable, continuation);
    }

    /**
     * Runs customerUpdateAdapter on one customer inside an explicit transaction. The row updated
     * is the one whose id equals khataCustomer's id.
     */
    @Override
    public final Object updateCustomer(final KhataCustomer khataCustomer, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                RoomDatabase roomDatabase = database;
                // setTransactionSuccessful() is reached only if the update returns without throwing; endTransaction() in finally runs
                // in every case.
                database.beginTransaction();
                try {
                    // handle returns the number of rows changed, which is discarded here. A
                    // customer whose id matches no row therefore completes without error and
                    // changes nothing.
                    customerUpdateAdapter.handle(khataCustomer);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Inserts the whole list under one transaction. If any row's bind or insert throws,
     * endTransaction runs without setTransactionSuccessful and none of the list is kept. An empty
     * list commits nothing.
     */
    @Override
    public final Object insertCustomers(final List<KhataCustomer> list, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                RoomDatabase roomDatabase = database;
                database.beginTransaction();
                try {
                    // insert runs the INSERT OR REPLACE statement once per element. If two entries
                    // conflict on a unique key, the later one is what stays stored.
                    customerInsertionAdapter.insert(list);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Selects all customers of a khata in any status, ACTIVE and ARCHIVED alike, newest updated
     * first.
     */
    @Override
    public final Object getCustomersByKhata(String khataId, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM khataCustomer WHERE khata_id = ? ORDER BY updated_at DESC", 1);
        if (khataId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, khataId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new LoadCustomersWithDocumentCallable(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, true, cancellationSignal, callable, continuation);
    }

    /**
     * Hands one customer to InsertKhataCustomerCallable and runs it with the transaction flag set.
     */
    @Override
    public final Object insertCustomer(KhataCustomer khataCustomer, Continuation continuation) {
        Callable callable = new InsertKhataCustomerCallable(this, khataCustomer);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Selects the ACTIVE customers of a khata and type with a positive net; receivable 300 with
     * payable 100 gives 200 and qualifies. type has no null branch.
     */
    @Override
    public final Object getReceivableCustomersByType(String khataId, String type, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM khataCustomer WHERE khata_id = ? AND status = 'ACTIVE' AND (amount_receivable-amount_payable) > 0 AND type = ? ORDER BY updated_at DESC", 2);
        if (khataId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, khataId);
        }
        roomSQLiteQuery.bindString(2, type);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new CustomersWithDocumentsCallable(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, true, cancellationSignal, callable, continuation);
    }

    /**
     * Runs UpdateKhataTransactionCallable for the entity with the transaction flag set.
     */
    @Override
    public final Object updateKhataTransactionEntity(KhataTransaction khataTransaction, Continuation continuation) {
        Callable callable = new UpdateKhataTransactionCallable(this, khataTransaction);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Runs UpdateListCallable for the list with the transaction flag set.
     */
    @Override
    public final Object updateList(List list, Continuation continuation) {
        Callable callable = new UpdateListCallable(this, list);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Runs InsertTransactionsCallable for the list with the transaction flag set.
     */
    @Override
    public final Object updateKhataCustomers(List list, Continuation continuation) {
        Callable callable = new InsertTransactionsCallable(this, list);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Looks up customers by phone within a khata in any status. existsActiveCustomerByPhone, by
     * contrast, counts only ACTIVE rows.
     */
    @Override
    public final Object getCustomerByPhone(String phone, String khataId, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM khataCustomer WHERE phone = ? AND khata_id = ?", 2);
        if (phone == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, phone);
        }
        if (khataId == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, khataId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new KhataCustomerQuery(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }

    /**
     * Inserts a list of transactions in one transaction, all or nothing, as insertCustomers does.
     */
    @Override
    public final Object insertKhataTransactions(final List<KhataTransaction> list, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                RoomDatabase roomDatabase = database;
                database.beginTransaction();
                try {
                    transactionInsertionAdapter.insert(list);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Returns each ACTIVE transaction of a customer with a running balance. The correlated
     * subquery sums CREDIT amounts as positive and every other type as negative, over the same
     * customer's ACTIVE rows with transaction_at up to and including the current row's. CREDIT 100
     * at t1, DEBIT 30 at t2 and CREDIT 50 at t3 give balances 100, 70 and 120, returned newest
     * first as 120, 70, 100.
     */
    @Override
    public final Object getTransactionsWithBalance(String khataCustomerId, Continuation<? super List<TransactionWithBalance>> continuation) {
        final RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("\n            SELECT\n            (SELECT sum(CASE WHEN transaction_type = 'CREDIT' THEN amount ELSE -amount END )\n            FROM khataTransaction AS table_one\n            WHERE khata_customer_id = ?\n            AND status = 'ACTIVE'\n            AND table_one.transaction_at <= table_two.transaction_at) as balance, *\n            FROM khataTransaction AS table_two\n            WHERE khata_customer_id = ?\n            AND status = 'ACTIVE'\n            ORDER BY transaction_at DESC\n        ", 2);
        // The customer id fills two placeholders, the subquery's and the outer query's. Both must
        // hold the same value, or the balance would be computed over another customer's rows.
        if (khataCustomerId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, khataCustomerId);
        }
        if (khataCustomerId == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, khataCustomerId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = DBUtil.query(database, roomSQLiteQuery, false);
                ArrayList<TransactionWithBalance> list;
                try {
                    // balance is the subquery's alias and comes first in the result, ahead of the
                    // khataTransaction columns selected by *.
                    int balanceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "balance");
                    int khataCustomerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "khata_customer_id");
                    int businessIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "business_id");
                    int amountIndex = CursorUtil.getColumnIndexOrThrow(cursor, "amount");
                    int transactionAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_at");
                    int transactionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_type");
                    int notesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "notes");
                    int lastUpdatedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_updated");
                    int transactionModeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "transaction_mode");
                    int externalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "external_id");
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
                    int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
                    int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
                    int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Two transactions with the same transaction_at each count the other,
                        // because the subquery uses <=, so both show the same balance.
                        double balance = cursor.getDouble(balanceIndex);
                        boolean khataCustomerIdNull = cursor.isNull(khataCustomerIdIndex);
                        Long updatedAtValue = null;
                        KhataTransaction khataTransaction;
                        // A row whose transaction columns are all null carries no transaction
                        if (khataCustomerIdNull && cursor.isNull(businessIdIndex) && cursor.isNull(amountIndex)
                                && cursor.isNull(transactionAtIndex) && cursor.isNull(transactionTypeIndex)
                                && cursor.isNull(notesIndex) && cursor.isNull(lastUpdatedIndex)
                                && cursor.isNull(transactionModeIndex) && cursor.isNull(externalIdIndex)
                                && cursor.isNull(idIndex) && cursor.isNull(syncStatusIndex) && cursor.isNull(statusIndex)
                                && (cursor.isNull(stateIndex) && (cursor.isNull(createdAtIndex) && cursor.isNull(updatedAtIndex)))) {
                            // A null transaction is still wrapped and added, so the list has one
                            // entry per cursor row.
                            khataTransaction = null;
                        } else {
                            String khataCustomerId = cursor.isNull(khataCustomerIdIndex) ? null : cursor.getString(khataCustomerIdIndex);
                            String businessId = cursor.isNull(businessIdIndex) ? null : cursor.getString(businessIdIndex);
                            double amount = cursor.getDouble(amountIndex);
                            Long transactionAtValue = cursor.isNull(transactionAtIndex) ? null : Long.valueOf(cursor.getLong(transactionAtIndex));
                            Date transactionAt = Converters.fromTimestamp(transactionAtValue);
                            if (transactionAt == null) {
                                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                            }
                            EntryType entryType = Converters.toEntryType(cursor.isNull(transactionTypeIndex) ? null
                                    : cursor.getString(transactionTypeIndex));
                            String notes = cursor.isNull(notesIndex) ? null : cursor.getString(notesIndex);
                            Date lastUpdated = Converters.fromTimestamp(cursor.isNull(lastUpdatedIndex) ? null
                                    : Long.valueOf(cursor.getLong(lastUpdatedIndex)));
                            if (lastUpdated == null) {
                                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                            }
                            PaymentMode paymentMode = Converters.toPaymentMode(cursor.isNull(transactionModeIndex) ? null
                                    : cursor.getString(transactionModeIndex));
                            String externalId;
                            if (cursor.isNull(externalIdIndex)) {
                                externalId = null;
                            } else {
                                externalId = cursor.getString(externalIdIndex);
                            }
                            khataTransaction = new KhataTransaction(khataCustomerId, businessId, amount, transactionAt, entryType, notes, lastUpdated, paymentMode, externalId);
                            String id;
                            if (cursor.isNull(idIndex)) {
                                id = null;
                            } else {
                                id = cursor.getString(idIndex);
                            }
                            khataTransaction.setId(id);
                            khataTransaction.setSyncStatus(cursor.getInt(syncStatusIndex) != 0);
                            khataTransaction.setStatus(Converters.toStatus(cursor.isNull(statusIndex) ? null
                                    : cursor.getString(statusIndex)));
                            khataTransaction.setState(cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex));
                            Date createdAt = Converters.fromTimestamp(cursor.isNull(createdAtIndex) ? null
                                    : Long.valueOf(cursor.getLong(createdAtIndex)));
                            if (createdAt == null) {
                                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                            }
                            khataTransaction.setCreatedAt(createdAt);
                            if (!cursor.isNull(updatedAtIndex)) {
                                updatedAtValue = cursor.getLong(updatedAtIndex);
                            }
                            Date updatedAt = Converters.fromTimestamp(updatedAtValue);
                            if (updatedAt == null) {
                                throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                            }
                            khataTransaction.setUpdatedAt(updatedAt);
                        }
                        list.add(new TransactionWithBalance(balance, khataTransaction));
                    }
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
                return list;
            }
        };
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }

    /**
     * Selects ARCHIVED customers whose last_updated, converted from milliseconds to a local date,
     * falls within the last month by calendar day. This is the same window as
     * getArchivedTransactions. CustomersWithBusinessCallable maps the rows inside a transaction.
     */
    @Override
    public final Object getArchivedCustomers(Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM KhataCustomer WHERE status = 'ARCHIVED' AND date(last_updated/1000, 'unixepoch','localtime') >= date('now','-1 month')", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new CustomersWithBusinessCallable(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, true, cancellationSignal, callable, continuation);
    }

    /**
     * Queues ReferenceEntity rows in DocumentDeleteQueue, all in one transaction. A conflicting
     * row is replaced because the insert uses OR REPLACE.
     */
    @Override
    public final Object insertReferenceEntities(final List<ReferenceEntity> list, Continuation<? super Unit> continuation) {
        Callable callable = new Callable() {
            @Override
            public final Object call() {
                RoomDatabase roomDatabase = database;
                database.beginTransaction();
                try {
                    documentDeleteInsertionAdapter.insert(list);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        };
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Passes timestamp and id to DeleteByIdAndExternalIdCallable, in that order, and runs it with
     * the transaction flag set.
     */
    @Override
    public final Object deleteByIdAndExternalId(String id, long timestamp, Continuation continuation) {
        Callable callable = new DeleteByIdAndExternalIdCallable(this, timestamp, id);
        return CoroutinesRoom.execute(database, true, callable, continuation);
    }

    /**
     * Selects one KhataCustomer by id, in any status. As in updateKhataTransaction, the id has no
     * null branch.
     */
    @Override
    public final Object updateKhataCustomerLimit(String id, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM KhataCustomer WHERE id = ?", 1);
        roomSQLiteQuery.bindString(1, id);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new KhataCustomerByIdQuery(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }

    /**
     * Computes the running balance as in getTransactionsWithBalance but returns only rows with
     * transaction_at between from and to. The subquery has no date filter, so the balance still
     * counts earlier rows. CREDIT 100 before from and DEBIT 30 inside the range give that DEBIT
     * row a balance of 70, not -30.
     */
    @Override
    public final Object getTransactionsWithBalanceByDate(long from, long to, String khataCustomerId, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("\n            SELECT\n            (SELECT sum(CASE WHEN transaction_type = 'CREDIT' THEN amount ELSE -amount END )\n            FROM khataTransaction AS table_one\n            WHERE khata_customer_id = ?\n            AND status = 'ACTIVE'\n            AND table_one.transaction_at <= table_two.transaction_at) as balance, *\n            FROM khataTransaction AS table_two\n            WHERE khata_customer_id = ?\n            AND status = 'ACTIVE'\n            AND transaction_at BETWEEN ? AND ?\n            ORDER BY transaction_at DESC\n        ", 4);
        if (khataCustomerId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, khataCustomerId);
        }
        if (khataCustomerId == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindString(2, khataCustomerId);
        }
        // Indexes 3 and 4 hold from and to, after the two customer-id placeholders.
        roomSQLiteQuery.bindLong(3, from);
        roomSQLiteQuery.bindLong(4, to);
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new KhataTransactionWithBalanceQuery(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }

    /**
     * Runs the same SQL as getKhataTransactionsByType, but CustomerWithDocumentQuery maps the
     * rows, and inside a transaction.
     */
    @Override
    public final Object getActiveCustomers(String khataId, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM khataCustomer WHERE khata_id = ? AND status = 'ACTIVE' ORDER BY updated_at DESC", 1);
        if (khataId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, khataId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new CustomerWithDocumentQuery(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, true, cancellationSignal, callable, continuation);
    }

    /**
     * Selects the ACTIVE customers of a khata with a positive net balance, newest updated first,
     * mapped inside a transaction.
     */
    @Override
    public final Object getReceivableCustomers(String khataId, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM khataCustomer WHERE khata_id = ? AND status = 'ACTIVE' AND (amount_receivable-amount_payable) > 0 ORDER BY updated_at DESC", 1);
        if (khataId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, khataId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new KhataCustomerWithDocumentQuery(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, true, cancellationSignal, callable, continuation);
    }

    /**
     * Works like getTotalDebit but counts only CREDIT amounts: CREDIT 100 and CREDIT 20 with DEBIT
     * 50 give 120. With no ACTIVE transactions, sum returns NULL, which SingleDoubleQuery
     * receives.
     */
    @Override
    public final Object getTotalCredit(String khataCustomerId, Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT abs(sum(CASE WHEN transaction_type = 'CREDIT' THEN amount ELSE 0 END)) FROM khataTransaction WHERE status = 'ACTIVE' AND khata_customer_id = ?", 1);
        if (khataCustomerId == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, khataCustomerId);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable callable = new SingleDoubleQuery(this, roomSQLiteQuery);
        return CoroutinesRoom.execute(database, false, cancellationSignal, callable, continuation);
    }
}
