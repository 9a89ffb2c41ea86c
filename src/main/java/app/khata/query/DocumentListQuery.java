package app.khata.query;

import android.database.Cursor;

import androidx.navigation.compose.p_2;

import app.model.AttachmentType;

import com.tech.bazaar.talnevik.room.entity.Document;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.Callable;

import x4.e0_2;
import z4.b_2;
import z4.c_2;

/**
 * Maps each row of the query to one Document, in cursor order.
 */
public final class DocumentListQuery implements Callable {
    public final DocumentDaoImpl dao;
    public final e0_2 query;

    public DocumentListQuery(DocumentDaoImpl documentDaoImpl, e0_2 roomSQLiteQuery) {
        this.dao = documentDaoImpl;
        this.query = roomSQLiteQuery;
    }

    @Override
    public final Object call() {
        // Unlike the customer queries, there is no db.c()/db.k() pair around this read, and the
        // cursor is walked only once.
        Cursor cursor = c_2.b(this.dao.__db, this.query, false);
        try {
            int referenceIdIndex = b_2.b(cursor, "reference_id");
            int byteArrayIndex = b_2.b(cursor, "byte_array");
            int pathIndex = b_2.b(cursor, "path");
            int nameIndex = b_2.b(cursor, "name");
            int typeIndex = b_2.b(cursor, "type");
            int externalIdIndex = b_2.b(cursor, "external_id");
            int idIndex = b_2.b(cursor, "id");
            int syncStatusIndex = b_2.b(cursor, "sync_status");
            int statusIndex = b_2.b(cursor, "status");
            int stateIndex = b_2.b(cursor, "state");
            int createdAtIndex = b_2.b(cursor, "created_at");
            int updatedAtIndex = b_2.b(cursor, "updated_at");
            // Pre-sized to the row count, since each row adds one Document.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                String referenceId = cursor.isNull(referenceIdIndex) ? null : cursor.getString(referenceIdIndex);
                // A null byte_array column gives a null array, not an empty one.
                byte[] blob = cursor.isNull(byteArrayIndex) ? null : cursor.getBlob(byteArrayIndex);
                String path = cursor.isNull(pathIndex) ? null : cursor.getString(pathIndex);
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                String typeName = cursor.isNull(typeIndex) ? null : cursor.getString(typeIndex);
                AttachmentType type = p_2.P(typeName);
                String externalId = cursor.isNull(externalIdIndex) ? null : cursor.getString(externalIdIndex);
                Document document = new Document(referenceId, blob, path, name, type, externalId);
                document.setId(cursor.isNull(idIndex) ? null : cursor.getString(idIndex));
                // Any non-zero sync_status reads as true.
                document.setSyncStatus(cursor.getInt(syncStatusIndex) != 0);
                document.setStatus(p_2.O(cursor.isNull(statusIndex) ? null : cursor.getString(statusIndex)));
                document.setState(cursor.isNull(stateIndex) ? null : cursor.getString(stateIndex));
                Date createdAt = p_2.t(cursor.isNull(createdAtIndex) ? null : Long.valueOf(cursor.getLong(createdAtIndex)));
                // A null created_at or updated_at aborts the whole list with
                // IllegalStateException, and no partial list is returned.
                if (createdAt == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                document.setCreatedAt(createdAt);
                Date updatedAt = p_2.t(cursor.isNull(updatedAtIndex) ? null : Long.valueOf(cursor.getLong(updatedAtIndex)));
                if (updatedAt == null) {
                    throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
                }
                document.setUpdatedAt(updatedAt);
                arrayList.add(document);
            }
            return arrayList;
        } finally {
            // Runs on every exit, so the cursor is closed and query.n() is called even when a row
            // throws.
            cursor.close();
            this.query.n();
        }
    }
}
