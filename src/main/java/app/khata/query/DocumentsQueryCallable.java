/*
 * Runs a prepared Room query and maps every row to a Document, returning them in cursor order as
 * an ArrayList. Unlike the customer queries, there is no transaction and no second pass: each row
 * is read once, converted, given its base fields through setters, and added. The cursor is closed
 * and the query released whether conversion finishes or throws.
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

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.khata.entity.SyncableEntity;
import com.tech.bazaar.talnevik.room.entity.Document;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

public final class DocumentsQueryCallable implements Callable {
    public final DocumentDaoImpl dao;
    /**
     * Released in call()'s finally block, returning it to Room's pool after the one run.
     */
    public final RoomSQLiteQuery statement;

    public DocumentsQueryCallable(DocumentDaoImpl documentDao2, RoomSQLiteQuery roomSQLiteQuery) {
        this.dao = documentDao2;
        this.statement = roomSQLiteQuery;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // No transaction wraps this read; the whole job is one query over one cursor.
        Cursor cursor = DBUtil.query(this.dao.database, this.statement, false);
        try {
            // Column positions are found once by name; any missing column throws here, before the
            // loop starts.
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
            // One Document is added per row, so an empty result gives an empty list.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String referenceId = cursor.isNull(referenceIdIndex) ? null : cursor.getString(referenceIdIndex);
                // A NULL column gives a null array rather than an empty one.
                byte[] blob = cursor.isNull(byteArrayIndex) ? null : cursor.getBlob(byteArrayIndex);
                String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String type = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                // Dereferences the converters field, so a null field throws NullPointerException
                // here although Converters is called statically.
                this.dao.converters.getClass();
                // The six constructor arguments come straight from the row, with type passed
                // through toAttachmentType. The variable is typed as SyncableEntity, and the
                // setters below go through that type.
                SyncableEntity document = new Document(referenceId, blob, path, name, Converters.toAttachmentType(type), cursor.isNull(externalIdIndex) ? null : cursor.getString(externalIdIndex));
                document.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                // Any non-zero stored int sets the flag to true; 0 sets it to false.
                document.setSyncStatus(cursor.getInt(syncStatusIndex) != 0);
                document.setStatus(Converters.toStatus(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex)));
                document.setState(cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex));
                Date createdAt = Converters.fromTimestamp(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                // created_at and updated_at must convert to a Date. One row that fails throws
                // IllegalStateException, and no list is returned for the whole query.
                if (createdAt == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                document.setCreatedAt(createdAt);
                Date updatedAt = Converters.fromTimestamp(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex)));
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                document.setUpdatedAt(updatedAt);
                arrayList.add(document);
            }
            // The list is returned before the finally block closes the cursor and releases the
            // query.
            return arrayList;
        } finally {
            cursor.close();
            this.statement.release();
        }
    }
}
