/*
 * Maps Document objects to and from the document table through Room. Two anonymous adapters bind a
 * Document's fields to twelve fixed slots, for INSERT OR REPLACE and for UPDATE OR REPLACE, and
 * two shared delete statements are built once in the constructor. Each public method hands a
 * Callable to CoroutinesRoom.execute, which runs it off the caller's thread and resumes the
 * Continuation with its result; the boolean flag chooses whether that runs inside a transaction.
 * Read methods acquire a RoomSQLiteQuery and bind its parameters before execution. Several reads
 * pass the bound query, together with this DAO, to separate callable classes.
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

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.model.AttachmentType;
import app.model.Status;

import com.tech.bazaar.talnevik.room.entity.Document;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

public final class DocumentDaoImpl implements DocumentDao {
    /**
     * Every statement, cursor and transaction in this class goes through this database. It is also
     * the first argument of every CoroutinesRoom.execute call below.
     */
    public final RoomDatabase database;
    /**
     * One instance is created per DAO. The conversions in the bind and mapping code are called as
     * static Converters methods.
     */
    public final Converters converters = new Converters();
    /**
     * Binds thirteen slots: the twelve columns, then the id again for the WHERE clause.
     */
    public final EntityDeletionOrUpdateAdapter updateAdapter;
    /**
     * Built once and kept for the DAO's lifetime, so that acquire() and release() can hand out the
     * shared statement on each call to deleteDocument.
     */
    public final DeleteByIdQuery deleteByIdStatement;
    /**
     * Built once like deleteByIdStatement, and shared by every call to deleteDocumentsByKhata.
     */
    public final DeleteByReferenceQuery deleteByReferenceStatement;
    /**
     * Used by deleteDocuments to write a list of rows. A clash on a unique key replaces the stored
     * row.
     */
    public final EntityInsertionAdapter insertionAdapter;

    /**
     * Only stores the database and builds the adapters and statements; no SQL runs here. The Room
     * base classes call createQuery() when a statement is first needed.
     */
    public DocumentDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The base class takes the SQL from createQuery() and calls bind() once for each entity
        // before it executes the insert.
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public final String createQuery() {
                // With INSERT OR REPLACE, a row that clashes on a unique key replaces the stored
                // row instead of failing. The slot numbers in bind() must follow this column list
                // exactly.
                return "INSERT OR REPLACE INTO `Document` (`reference_id`,`byte_array`,`path`,`name`,`type`,`external_id`,`id`,`sync_status`,`status`,`state`,`created_at`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills slots 1 to 12 in the column order of createQuery(). Each nullable field is
            // checked and bound with bindNull when absent, so the column stores SQL NULL.
            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                // The adapter is raw-typed, so the entity arrives as an Object. Anything other
                // than a Document throws ClassCastException here.
                Document document = (Document) obj;
                String str = document.referenceId;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                byte[] bArr = document.data;
                if (bArr == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindBlob(2, bArr);
                }
                String str2 = document.path;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str2);
                }
                String str3 = document.name;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str3);
                }
                DocumentDaoImpl documentDaoImpl = DocumentDaoImpl.this;
                documentDaoImpl.converters.getClass();
                AttachmentType attachmentType = document.type;
                // A null type throws here, before slots 5 to 12 are bound, so the whole write of
                // that document is aborted. Otherwise the enum constant's name() is stored as
                // text, and it must equal literals such as 'CUSTOMER_PHOTO' in the type filters
                // below for the row to be found by them.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachmentType, "value");
                String name = attachmentType.name();
                if (name == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, name);
                }
                // The note field is stored in the external_id column. The readers below pass the
                // external_id column back as the last argument of the Document constructor.
                String str4 = document.note;
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, str4);
                }
                // id is bound at slot 7 like any other column, and a null id is stored as NULL.
                if (document.getId() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, document.getId());
                }
                // The boolean is stored as 1 or 0. The readers treat any nonzero value as true, so
                // the sync_status = 0 filters below pick out rows whose flag was false.
                supportSQLiteStatement.bindLong(8, document.getSyncStatus() ? 1L : 0L);
                Status status = document.getStatus();
                documentDaoImpl.converters.getClass();
                // Converters.fromStatus turns Status into text, and a null result becomes NULL in
                // the status column.
                String statusToString = Converters.fromStatus(status);
                if (statusToString == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, statusToString);
                }
                if (document.getState() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, document.getState());
                }
                // Dates are stored as the Long from Converters.dateToTimestamp, and a null result
                // is stored as NULL. The readers below reject NULL timestamps with
                // IllegalStateException when they map the row back.
                Long dateToTimestamp = Converters.dateToTimestamp(document.getCreatedAt());
                if (dateToTimestamp == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindLong(11, dateToTimestamp.longValue());
                }
                Long dateToTimestamp2 = Converters.dateToTimestamp(document.getUpdatedAt());
                if (dateToTimestamp2 == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindLong(12, dateToTimestamp2.longValue());
                }
            }
        };
        // Anonymous update adapter. It uses the same bind order as the insert adapter for slots 1
        // to 12.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public final String createQuery() {
                // With UPDATE OR REPLACE, if the new values clash with a unique constraint on
                // another row, SQLite deletes that other row and the update goes ahead instead of
                // failing. The row to change is found by the id bound at slot 13.
                return "UPDATE OR REPLACE `Document` SET `reference_id` = ?,`byte_array` = ?,`path` = ?,`name` = ?,`type` = ?,`external_id` = ?,`id` = ?,`sync_status` = ?,`status` = ?,`state` = ?,`created_at` = ?,`updated_at` = ? WHERE `id` = ?";
            }

            // Mirrors the insert bind exactly for slots 1 to 12. Any change to the column list has
            // to be made in both createQuery strings and both bind methods, or values land in the
            // wrong columns.
            @Override
            public final void bind(SupportSQLiteStatement supportSQLiteStatement, Object obj) {
                Document document = (Document) obj;
                String str = document.referenceId;
                if (str == null) {
                    supportSQLiteStatement.bindNull(1);
                } else {
                    supportSQLiteStatement.bindString(1, str);
                }
                byte[] bArr = document.data;
                if (bArr == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindBlob(2, bArr);
                }
                String str2 = document.path;
                if (str2 == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, str2);
                }
                String str3 = document.name;
                if (str3 == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, str3);
                }
                DocumentDaoImpl documentDaoImpl = DocumentDaoImpl.this;
                documentDaoImpl.converters.getClass();
                AttachmentType attachmentType = document.type;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(attachmentType, "value");
                String name = attachmentType.name();
                if (name == null) {
                    supportSQLiteStatement.bindNull(5);
                } else {
                    supportSQLiteStatement.bindString(5, name);
                }
                String str4 = document.note;
                if (str4 == null) {
                    supportSQLiteStatement.bindNull(6);
                } else {
                    supportSQLiteStatement.bindString(6, str4);
                }
                if (document.getId() == null) {
                    supportSQLiteStatement.bindNull(7);
                } else {
                    supportSQLiteStatement.bindString(7, document.getId());
                }
                supportSQLiteStatement.bindLong(8, document.getSyncStatus() ? 1L : 0L);
                Status status = document.getStatus();
                documentDaoImpl.converters.getClass();
                String statusToString = Converters.fromStatus(status);
                if (statusToString == null) {
                    supportSQLiteStatement.bindNull(9);
                } else {
                    supportSQLiteStatement.bindString(9, statusToString);
                }
                if (document.getState() == null) {
                    supportSQLiteStatement.bindNull(10);
                } else {
                    supportSQLiteStatement.bindString(10, document.getState());
                }
                Long dateToTimestamp = Converters.dateToTimestamp(document.getCreatedAt());
                if (dateToTimestamp == null) {
                    supportSQLiteStatement.bindNull(11);
                } else {
                    supportSQLiteStatement.bindLong(11, dateToTimestamp.longValue());
                }
                Long dateToTimestamp2 = Converters.dateToTimestamp(document.getUpdatedAt());
                if (dateToTimestamp2 == null) {
                    supportSQLiteStatement.bindNull(12);
                } else {
                    supportSQLiteStatement.bindLong(12, dateToTimestamp2.longValue());
                }
                // value for the WHERE `id` = ? clause
                if (document.getId() == null) {
                    // Slot 13 repeats the id from slot 7, so the matched row keeps its id. A null
                    // id matches no row, and the update changes nothing.
                    supportSQLiteStatement.bindNull(13);
                } else {
                    supportSQLiteStatement.bindString(13, document.getId());
                }
            }
        };
        this.deleteByReferenceStatement = new DeleteByReferenceQuery(roomDatabase);
        this.deleteByIdStatement = new DeleteByIdQuery(roomDatabase);
    }

    /**
     * Only reads rows and changes none. It selects the VOICE_NOTE documents with sync_status 0
     * using a query with no parameters (argument count 0). DocumentListQuery, given this DAO and
     * the query, supplies the result, and it runs outside a transaction.
     */
    @Override
    public final Object clearDocuments(Continuation continuation) {
        RoomSQLiteQuery roomSQliteQueryM = RoomSQLiteQuery.acquire("SELECT * FROM document WHERE sync_status = 0 AND type = 'VOICE_NOTE'", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new DocumentListQuery(this, roomSQliteQueryM), continuation);
    }

    /**
     * Removes the row whose id equals str. The callable binds str to the shared delete statement,
     * runs it and commits. A str that matches no row deletes nothing, and the call still completes
     * with Unit.
     */
    @Override
    public final Object deleteDocument(String str, Continuation<? super Unit> continuation) {
        Callable<Unit> callableM1 = new Callable<Unit>() {
            @Override
            public final Unit call() {
                DocumentDaoImpl documentDaoImpl = DocumentDaoImpl.this;
                DeleteByIdQuery deleteByIdQuery = documentDaoImpl.deleteByIdStatement;
                // The statement comes from the shared query. It is passed to release() in finally, after
                // endTransaction(), so that happens even when the delete throws.
                SupportSQLiteStatement supportSQLiteStatementA = deleteByIdStatement.acquire();
                String str2 = str;
                if (str2 == null) {
                    supportSQLiteStatementA.bindNull(1);
                } else {
                    supportSQLiteStatementA.bindString(1, str2);
                }
                RoomDatabase roomDatabase = documentDaoImpl.database;
                database.beginTransaction();
                try {
                    // The delete runs between beginTransaction() and setTransactionSuccessful(). If it throws, setTransactionSuccessful() is skipped, while endTransaction()
                    // in finally still runs.
                    supportSQLiteStatementA.executeUpdateDelete();
                    // endTransaction() commits only if this call was reached; otherwise the delete
                    // is rolled back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteByIdStatement.release(supportSQLiteStatementA);
                }
            }
        };
        // The flag is true, so CoroutinesRoom runs the callable as a write, and Unit resumes the
        // continuation.
        return CoroutinesRoom.execute(this.database, true, callableM1, continuation);
    }

    /**
     * Inserts or replaces, rather than deletes, every document in list through the insertion
     * adapter, all in one transaction. Either every row is written or, if any bind or insert
     * throws, none are kept. An empty list writes nothing and returns Unit.
     */
    @Override
    public final Object deleteDocuments(final List<Document> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public final Unit call() {
                DocumentDaoImpl documentDaoImpl = DocumentDaoImpl.this;
                RoomDatabase roomDatabase = documentDaoImpl.database;
                database.beginTransaction();
                try {
                    documentDaoImpl.insertionAdapter.insert(list);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Removes every row whose reference_id equals str, so one call may delete many documents or
     * none. The row count from executeUpdateDelete() is discarded, and the call completes with
     * Unit either way.
     */
    @Override
    public final Object deleteDocumentsByKhata(String str, Continuation<? super Unit> continuation) {
        Callable<Unit> callableM1 = new Callable<Unit>() {
            @Override
            public final Unit call() {
                DocumentDaoImpl documentDaoImpl = DocumentDaoImpl.this;
                DeleteByReferenceQuery deleteByReferenceQuery = documentDaoImpl.deleteByReferenceStatement;
                // The statement comes from the shared query and is passed to release() in finally, even
                // when the delete throws.
                SupportSQLiteStatement supportSQLiteStatementA = deleteByReferenceStatement.acquire();
                String str2 = str;
                if (str2 == null) {
                    supportSQLiteStatementA.bindNull(1);
                } else {
                    supportSQLiteStatementA.bindString(1, str2);
                }
                RoomDatabase roomDatabase = documentDaoImpl.database;
                database.beginTransaction();
                try {
                    // If the delete throws, setTransactionSuccessful() is skipped, while endTransaction() in finally still runs.
                    supportSQLiteStatementA.executeUpdateDelete();
                    // This is the commit point, as in deleteDocument: without it, endTransaction()
                    // rolls the delete back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    deleteByReferenceStatement.release(supportSQLiteStatementA);
                }
            }
        };
        return CoroutinesRoom.execute(this.database, true, callableM1, continuation);
    }

    /**
     * Returns the CUSTOMER_PHOTO documents for reference_id str. The parameter is bound on the
     * caller's thread before the callable is built, and the callable only reads. The query is
     * released in the callable's finally, so each call needs a fresh acquire.
     */
    @Override
    public final Object getDocumentsByBusiness(String str, Continuation<? super List<Document>> continuation) {
        // The 1 is the number of ? slots and must match the placeholders in the SQL; here the only
        // one is reference_id.
        final RoomSQLiteQuery roomSQliteQueryM = RoomSQLiteQuery.acquire("SELECT * FROM document WHERE reference_id = ? AND type = 'CUSTOMER_PHOTO'", 1);
        // A null str binds NULL. Because reference_id = NULL is never true in SQL, the result is
        // then an empty list.
        if (str == null) {
            roomSQliteQueryM.bindNull(1);
        } else {
            roomSQliteQueryM.bindString(1, str);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable<List<Document>> callable = new Callable<List<Document>>() {
            @Override
            public final List<Document> call() throws Exception {
                String string;
                String string2;
                Long lValueOf;
                Long lValueOf2;
                RoomDatabase roomDatabase = DocumentDaoImpl.this.database;
                final RoomSQLiteQuery roomSQLiteQuery = roomSQliteQueryM;
                // Opens the cursor for the bound query outside any transaction.
                Cursor cursorB = DBUtil.query(database, roomSQLiteQuery, false);
                try {
                    // Each column index is looked up by name once, before the loop, so the mapping
                    // works whatever order SELECT * returns the columns in. A missing column
                    // throws before any row is read.
                    int iB = CursorUtil.getColumnIndexOrThrow(cursorB, "reference_id");
                    int iB2 = CursorUtil.getColumnIndexOrThrow(cursorB, "byte_array");
                    int iB3 = CursorUtil.getColumnIndexOrThrow(cursorB, "path");
                    int iB4 = CursorUtil.getColumnIndexOrThrow(cursorB, "name");
                    int iB5 = CursorUtil.getColumnIndexOrThrow(cursorB, "type");
                    int iB6 = CursorUtil.getColumnIndexOrThrow(cursorB, "external_id");
                    int iB7 = CursorUtil.getColumnIndexOrThrow(cursorB, "id");
                    int iB8 = CursorUtil.getColumnIndexOrThrow(cursorB, "sync_status");
                    int iB9 = CursorUtil.getColumnIndexOrThrow(cursorB, "status");
                    int iB10 = CursorUtil.getColumnIndexOrThrow(cursorB, "state");
                    int iB11 = CursorUtil.getColumnIndexOrThrow(cursorB, "created_at");
                    int iB12 = CursorUtil.getColumnIndexOrThrow(cursorB, "updated_at");
                    // Sized from the row count. A query with no matches returns this empty list,
                    // never null.
                    ArrayList arrayList = new ArrayList(cursorB.getCount());
                    while (cursorB.moveToNext()) {
                        // Each nullable column is checked with isNull first, so SQL NULL becomes
                        // Java null rather than an empty string or zero.
                        String string3 = cursorB.isNull(iB) ? null : cursorB.getString(iB);
                        byte[] blob = cursorB.isNull(iB2) ? null : cursorB.getBlob(iB2);
                        String string4 = cursorB.isNull(iB3) ? null : cursorB.getString(iB3);
                        String string5 = cursorB.isNull(iB4) ? null : cursorB.getString(iB4);
                        String string6 = cursorB.isNull(iB5) ? null : cursorB.getString(iB5);
                        DocumentDaoImpl.this.converters.getClass();
                        // The Document is built from six values, with type converted back from its
                        // stored name. id, the sync flag, status, state and both timestamps are
                        // set afterwards through setters.
                        Document document = new Document(string3, blob, string4, string5, Converters.toAttachmentType(string6), cursorB.isNull(iB6) ? null : cursorB.getString(iB6));
                        if (cursorB.isNull(iB7)) {
                            string = null;
                        } else {
                            string = cursorB.getString(iB7);
                        }
                        document.setId(string);
                        boolean z = true;
                        // sync_status is read as an int: 0 gives false, and any other value, for
                        // example 1 or 2, gives true.
                        if (cursorB.getInt(iB8) == 0) {
                            z = false;
                        }
                        document.setSyncStatus(z);
                        if (cursorB.isNull(iB9)) {
                            string2 = null;
                        } else {
                            string2 = cursorB.getString(iB9);
                        }
                        // The status text, which may be null, is converted back through
                        // Converters.toStatus.
                        document.setStatus(Converters.toStatus(string2));
                        document.setState(cursorB.isNull(iB10) ? null : cursorB.getString(iB10));
                        if (cursorB.isNull(iB11)) {
                            lValueOf = null;
                        } else {
                            lValueOf = Long.valueOf(cursorB.getLong(iB11));
                        }
                        // created_at must hold a value. A NULL column, or a converter that returns
                        // null, throws IllegalStateException and aborts the whole read; the
                        // finally block still closes the cursor and releases the query.
                        Date dateFromTimestamp = Converters.fromTimestamp(lValueOf);
                        if (dateFromTimestamp == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        document.setCreatedAt(dateFromTimestamp);
                        if (cursorB.isNull(iB12)) {
                            lValueOf2 = null;
                        } else {
                            lValueOf2 = Long.valueOf(cursorB.getLong(iB12));
                        }
                        // updated_at follows the same non-null rule as created_at.
                        Date dateFromTimestamp2 = Converters.fromTimestamp(lValueOf2);
                        if (dateFromTimestamp2 == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        document.setUpdatedAt(dateFromTimestamp2);
                        // Rows are added in cursor order. The SQL has no ORDER BY, so that order
                        // is whatever SQLite returns.
                        arrayList.add(document);
                    }
                    return arrayList;
                } finally {
                    // Runs whether mapping succeeds or throws, so the cursor is closed and release() is
                    // called on the query on every path.
                    cursorB.close();
                    roomSQLiteQuery.release();
                }
            }
        };
        // The flag is false, so the read runs without a wrapping transaction, and the mapped list
        // resumes the continuation.
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable, continuation);
    }

    /**
     * Uses the same binding and mapping as getDocumentsByBusiness, but the SQL filters on
     * reference_id alone. It therefore returns documents of every type stored for that reference.
     */
    @Override
    public final Object getDocumentsByKhata(String str, Continuation<? super List<Document>> continuation) {
        final RoomSQLiteQuery roomSQliteQueryM = RoomSQLiteQuery.acquire("SELECT * FROM document WHERE reference_id = ?", 1);
        if (str == null) {
            roomSQliteQueryM.bindNull(1);
        } else {
            roomSQliteQueryM.bindString(1, str);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable<List<Document>> callable = new Callable<List<Document>>() {
            @Override
            public final List<Document> call() throws Exception {
                String string;
                String string2;
                Long lValueOf;
                Long lValueOf2;
                RoomDatabase roomDatabase = DocumentDaoImpl.this.database;
                final RoomSQLiteQuery roomSQLiteQuery = roomSQliteQueryM;
                Cursor cursorB = DBUtil.query(database, roomSQLiteQuery, false);
                try {
                    int iB = CursorUtil.getColumnIndexOrThrow(cursorB, "reference_id");
                    int iB2 = CursorUtil.getColumnIndexOrThrow(cursorB, "byte_array");
                    int iB3 = CursorUtil.getColumnIndexOrThrow(cursorB, "path");
                    int iB4 = CursorUtil.getColumnIndexOrThrow(cursorB, "name");
                    int iB5 = CursorUtil.getColumnIndexOrThrow(cursorB, "type");
                    int iB6 = CursorUtil.getColumnIndexOrThrow(cursorB, "external_id");
                    int iB7 = CursorUtil.getColumnIndexOrThrow(cursorB, "id");
                    int iB8 = CursorUtil.getColumnIndexOrThrow(cursorB, "sync_status");
                    int iB9 = CursorUtil.getColumnIndexOrThrow(cursorB, "status");
                    int iB10 = CursorUtil.getColumnIndexOrThrow(cursorB, "state");
                    int iB11 = CursorUtil.getColumnIndexOrThrow(cursorB, "created_at");
                    int iB12 = CursorUtil.getColumnIndexOrThrow(cursorB, "updated_at");
                    ArrayList arrayList = new ArrayList(cursorB.getCount());
                    while (cursorB.moveToNext()) {
                        String string3 = cursorB.isNull(iB) ? null : cursorB.getString(iB);
                        byte[] blob = cursorB.isNull(iB2) ? null : cursorB.getBlob(iB2);
                        String string4 = cursorB.isNull(iB3) ? null : cursorB.getString(iB3);
                        String string5 = cursorB.isNull(iB4) ? null : cursorB.getString(iB4);
                        String string6 = cursorB.isNull(iB5) ? null : cursorB.getString(iB5);
                        DocumentDaoImpl.this.converters.getClass();
                        Document document = new Document(string3, blob, string4, string5, Converters.toAttachmentType(string6), cursorB.isNull(iB6) ? null : cursorB.getString(iB6));
                        if (cursorB.isNull(iB7)) {
                            string = null;
                        } else {
                            string = cursorB.getString(iB7);
                        }
                        document.setId(string);
                        boolean z = true;
                        // The same rule applies to sync_status: 0 reads as false and any other
                        // value as true.
                        if (cursorB.getInt(iB8) == 0) {
                            z = false;
                        }
                        document.setSyncStatus(z);
                        if (cursorB.isNull(iB9)) {
                            string2 = null;
                        } else {
                            string2 = cursorB.getString(iB9);
                        }
                        document.setStatus(Converters.toStatus(string2));
                        document.setState(cursorB.isNull(iB10) ? null : cursorB.getString(iB10));
                        if (cursorB.isNull(iB11)) {
                            lValueOf = null;
                        } else {
                            lValueOf = Long.valueOf(cursorB.getLong(iB11));
                        }
                        Date dateFromTimestamp = Converters.fromTimestamp(lValueOf);
                        if (dateFromTimestamp == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        document.setCreatedAt(dateFromTimestamp);
                        if (cursorB.isNull(iB12)) {
                            lValueOf2 = null;
                        } else {
                            lValueOf2 = Long.valueOf(cursorB.getLong(iB12));
                        }
                        Date dateFromTimestamp2 = Converters.fromTimestamp(lValueOf2);
                        if (dateFromTimestamp2 == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        document.setUpdatedAt(dateFromTimestamp2);
                        arrayList.add(document);
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor and releasing the query here frees the pooled query for
                    // reuse even when mapping throws partway through the rows.
                    cursorB.close();
                    roomSQLiteQuery.release();
                }
            }
        };
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable, continuation);
    }

    /**
     * Selects by reference_id only, with the same SQL and mapping as getDocumentsByKhata. str is
     * matched against reference_id, and no type column is filtered.
     */
    @Override
    public final Object getDocumentsByType(String str, Continuation<? super List<Document>> continuation) {
        final RoomSQLiteQuery roomSQliteQueryM = RoomSQLiteQuery.acquire("SELECT * FROM document WHERE reference_id = ?", 1);
        if (str == null) {
            roomSQliteQueryM.bindNull(1);
        } else {
            roomSQliteQueryM.bindString(1, str);
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        Callable<List<Document>> callable = new Callable<List<Document>>() {
            @Override
            public final List<Document> call() throws Exception {
                String string;
                String string2;
                Long lValueOf;
                Long lValueOf2;
                RoomDatabase roomDatabase = DocumentDaoImpl.this.database;
                final RoomSQLiteQuery roomSQLiteQuery = roomSQliteQueryM;
                Cursor cursorB = DBUtil.query(database, roomSQLiteQuery, false);
                try {
                    int iB = CursorUtil.getColumnIndexOrThrow(cursorB, "reference_id");
                    int iB2 = CursorUtil.getColumnIndexOrThrow(cursorB, "byte_array");
                    int iB3 = CursorUtil.getColumnIndexOrThrow(cursorB, "path");
                    int iB4 = CursorUtil.getColumnIndexOrThrow(cursorB, "name");
                    int iB5 = CursorUtil.getColumnIndexOrThrow(cursorB, "type");
                    int iB6 = CursorUtil.getColumnIndexOrThrow(cursorB, "external_id");
                    int iB7 = CursorUtil.getColumnIndexOrThrow(cursorB, "id");
                    int iB8 = CursorUtil.getColumnIndexOrThrow(cursorB, "sync_status");
                    int iB9 = CursorUtil.getColumnIndexOrThrow(cursorB, "status");
                    int iB10 = CursorUtil.getColumnIndexOrThrow(cursorB, "state");
                    int iB11 = CursorUtil.getColumnIndexOrThrow(cursorB, "created_at");
                    int iB12 = CursorUtil.getColumnIndexOrThrow(cursorB, "updated_at");
                    ArrayList arrayList = new ArrayList(cursorB.getCount());
                    while (cursorB.moveToNext()) {
                        String string3 = cursorB.isNull(iB) ? null : cursorB.getString(iB);
                        byte[] blob = cursorB.isNull(iB2) ? null : cursorB.getBlob(iB2);
                        String string4 = cursorB.isNull(iB3) ? null : cursorB.getString(iB3);
                        String string5 = cursorB.isNull(iB4) ? null : cursorB.getString(iB4);
                        String string6 = cursorB.isNull(iB5) ? null : cursorB.getString(iB5);
                        DocumentDaoImpl.this.converters.getClass();
                        Document document = new Document(string3, blob, string4, string5, Converters.toAttachmentType(string6), cursorB.isNull(iB6) ? null : cursorB.getString(iB6));
                        if (cursorB.isNull(iB7)) {
                            string = null;
                        } else {
                            string = cursorB.getString(iB7);
                        }
                        document.setId(string);
                        boolean z = true;
                        // The same sync_status rule applies: 0 gives false and any nonzero value
                        // gives true.
                        if (cursorB.getInt(iB8) == 0) {
                            z = false;
                        }
                        document.setSyncStatus(z);
                        if (cursorB.isNull(iB9)) {
                            string2 = null;
                        } else {
                            string2 = cursorB.getString(iB9);
                        }
                        document.setStatus(Converters.toStatus(string2));
                        document.setState(cursorB.isNull(iB10) ? null : cursorB.getString(iB10));
                        if (cursorB.isNull(iB11)) {
                            lValueOf = null;
                        } else {
                            lValueOf = Long.valueOf(cursorB.getLong(iB11));
                        }
                        Date dateFromTimestamp = Converters.fromTimestamp(lValueOf);
                        if (dateFromTimestamp == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        document.setCreatedAt(dateFromTimestamp);
                        if (cursorB.isNull(iB12)) {
                            lValueOf2 = null;
                        } else {
                            lValueOf2 = Long.valueOf(cursorB.getLong(iB12));
                        }
                        Date dateFromTimestamp2 = Converters.fromTimestamp(lValueOf2);
                        if (dateFromTimestamp2 == null) {
                            throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                        }
                        document.setUpdatedAt(dateFromTimestamp2);
                        arrayList.add(document);
                    }
                    return arrayList;
                } finally {
                    cursorB.close();
                    roomSQLiteQuery.release();
                }
            }
        };
        return CoroutinesRoom.execute(this.database, false, cancellationSignal, callable, continuation);
    }

    /**
     * Selects the USER_PHOTO rows with sync_status 0. There are no parameters, so the acquire
     * count is 0, and UserPhotoDocumentListCallable, given this DAO and the query, supplies the
     * result.
     */
    @Override
    public final Object getUnsyncedUserPhotos(Continuation continuation) {
        RoomSQLiteQuery roomSQliteQueryM = RoomSQLiteQuery.acquire("SELECT * FROM document WHERE sync_status = 0 AND type = 'USER_PHOTO'", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new UserPhotoDocumentListCallable(this, roomSQliteQueryM), continuation);
    }

    /**
     * Reads rows: it selects the CUSTOMER_PHOTO rows with sync_status 0 and hands the query to
     * DocumentListCallable. The method itself inserts nothing.
     */
    @Override
    public final Object insertDocument(Continuation continuation) {
        RoomSQLiteQuery roomSQliteQueryM = RoomSQLiteQuery.acquire("SELECT * FROM document WHERE sync_status = 0 AND type = 'CUSTOMER_PHOTO'", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new DocumentListCallable(this, roomSQliteQueryM), continuation);
    }

    /**
     * Asks SQLite whether the table holds any row. SELECT EXISTS(...) always yields one row with 1
     * if at least one document exists and 0 if the table is empty; ExistsQuery receives this query
     * and supplies the result.
     */
    @Override
    public final Object insertDocumentLink(Continuation findDocumentLocalCopyContinuation) {
        RoomSQLiteQuery roomSQliteQueryM = RoomSQLiteQuery.acquire("SELECT EXISTS(SELECT * FROM document)", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ExistsQuery(this, roomSQliteQueryM), findDocumentLocalCopyContinuation);
    }

    /**
     * Selects the CASHBOOK_PHOTO rows with sync_status 0 through DocumentsLoader. No write happens
     * in the method itself.
     */
    @Override
    public final Object replaceDocuments(Continuation continuation) {
        RoomSQLiteQuery roomSQliteQueryM = RoomSQLiteQuery.acquire("SELECT * FROM document WHERE sync_status = 0 AND type = 'CASHBOOK_PHOTO'", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new DocumentsLoader(this, roomSQliteQueryM), continuation);
    }

    /**
     * Runs DocumentInsert, built with this DAO and the document, with the transaction flag set to
     * true, so that callable's work is wrapped in a transaction.
     */
    @Override
    public final Object saveDocument(final Document document, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DocumentInsert(this, document), continuation);
    }

    /**
     * Selects, without changing them, the rows for reference_id str whose sync_status equals i.
     * Slot 1 takes i and slot 2 takes str, in the order of the ? marks. Rows written by the
     * adapters here hold only 0 or 1, so i = 0 finds unsynced rows, i = 1 finds synced rows, and
     * any other i finds none of them.
     */
    @Override
    public final Object updateDocumentStatus(String str, int i, Continuation continuation) {
        RoomSQLiteQuery roomSQliteQueryM = RoomSQLiteQuery.acquire("SELECT * FROM document WHERE sync_status = ? AND reference_id = ?", 2);
        roomSQliteQueryM.bindLong(1, i);
        if (str == null) {
            roomSQliteQueryM.bindNull(2);
        } else {
            roomSQliteQueryM.bindString(2, str);
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new DocumentsByReferenceQuery(this, roomSQliteQueryM), continuation);
    }

    /**
     * Runs DocumentDelete with this DAO and the document inside a transaction; what gets written
     * is up to that callable.
     */
    @Override
    public final Object updateDocument(final Document document, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new DocumentDelete(this, document), continuation);
    }

    /**
     * Selects the PHOTO rows with sync_status 0. Since = compares whole strings, 'PHOTO' matches
     * only a type stored exactly as PHOTO, not CUSTOMER_PHOTO or USER_PHOTO.
     * DocumentsQueryCallable supplies the result.
     */
    @Override
    public final Object upsertDocument(Continuation continuation) {
        RoomSQLiteQuery roomSQliteQueryM = RoomSQLiteQuery.acquire("SELECT * FROM document WHERE sync_status = 0 AND type = 'PHOTO'", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new DocumentsQueryCallable(this, roomSQliteQueryM), continuation);
    }
}
