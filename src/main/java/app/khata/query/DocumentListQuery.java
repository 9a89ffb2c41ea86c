/*
 * Runs a prepared Room query against the DAO's database and turns each result row into a Document,
 * returning them all as an ArrayList. The constructor pairs the DAO with the query. call()
 * resolves every column index by name, builds one entity per row in a single pass, and frees the
 * cursor and the query when it exits.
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


import app.model.AttachmentType;

import com.tech.bazaar.talnevik.room.entity.Document;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;


public final class DocumentListQuery implements Callable {
    /**
     * Supplies the database handle that call() runs the query on.
     */
    public final DocumentDaoImpl dao;
    /**
     * Prepared statement with its bound arguments; call() reads it once and then releases it.
     */
    public final RoomSQLiteQuery query;

    public DocumentListQuery(DocumentDaoImpl documentDaoImpl, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = documentDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // Unlike the customer queries, there is no db.beginTransaction()/db.endTransaction() pair around this read, and the
        // cursor is walked only once.
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Indexes are looked up once by column name before the loop, so the row reads below
            // use plain ints. A column missing from the result makes getColumnIndexOrThrow throw
            // before any row is read.
            int referenceIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "reference_id");
            int byteArrayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "byte_array");
            int pathIndex = CursorUtil.getColumnIndexOrThrow(cursor, "path");
            int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
            int externalIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "external_id");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int syncStatusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sync_status");
            int statusIndex = CursorUtil.getColumnIndexOrThrow(cursor, "status");
            int stateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "state");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            // Sized from the row count so the list does not grow while filling. With zero rows the
            // loop never runs and an empty list is returned.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String referenceId = cursor.isNull(referenceIdIndex) ? null : cursor.getString(referenceIdIndex);
                byte[] blob = cursor.isNull(byteArrayIndex) ? null : cursor.getBlob(byteArrayIndex);
                String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String typeName = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                // The type text, which may be null, goes through Converters to become an
                // AttachmentType before construction.
                AttachmentType type = Converters.toAttachmentType(typeName);
                String externalId = cursor.isNull(externalIdIndex) ? null : cursor.getString(externalIdIndex);
                Document document = new Document(referenceId, blob, path, name, type, externalId);
                // The id, sync flag, status, state and timestamps are set after construction
                // rather than passed to the constructor.
                document.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                // sync_status is stored as an integer and read without an isNull check: 0 reads as
                // false, and 1 or any other non-zero value reads as true.
                document.setSyncStatus(cursor.getInt(syncStatusIndex) != 0);
                document.setStatus(Converters.toStatus(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex)));
                document.setState(cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex));
                // If the converter gives null for created_at, an IllegalStateException is thrown.
                // It leaves the loop, so no partial list is returned for the rows already built.
                Date createdAt = Converters.fromTimestamp(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                if (createdAt == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                document.setCreatedAt(createdAt);
                // updated_at follows the same non-null rule as created_at.
                Date updatedAt = Converters.fromTimestamp(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex)));
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                document.setUpdatedAt(updatedAt);
                arrayList.add(document);
            }
            return arrayList;
        } finally {
            // Runs on every exit, so the cursor is closed and query.release() is called even when a row
            // throws.
            cursor.close();
            this.query.release();
        }
    }
}
