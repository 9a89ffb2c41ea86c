/*
 * Executes the DAO's shared transactionArchiveQuery statement once inside a transaction, binding
 * the numeric id at position 1 and the external id at position 2, and returns Unit. The statement
 * is acquired from the DAO and handed back in the finally block after the transaction ends, so
 * every acquire is matched by a release even when the update throws.
 */
package app.khata.query;

import androidx.collection.ArrayMap;
import kotlin.coroutines.Continuation;
import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.sqlite.db.SupportSQLiteStatement;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;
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

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

import java.util.concurrent.Callable;

public final class DeleteByIdAndExternalIdCallable implements Callable<Unit> {
   public final String externalId;
   /**
    * Bound with bindLong, so it needs no null handling.
    */
   public final long id;
   public final KhataTransactionDaoImpl dao;

   public DeleteByIdAndExternalIdCallable(KhataTransactionDaoImpl dao, long id, String externalId) {
      this.dao = dao;
      this.id = id;
      this.externalId = externalId;
   }

   @Override
   public final Unit call() {
      SupportSQLiteStatement _stmt = this.dao.transactionArchiveQuery.acquire();
      // Binding positions are 1-based and follow the order of the statement's placeholders: id
      // first, externalId second.
      _stmt.bindLong(1, this.id);
      // A null externalId is bound as SQL NULL instead of being passed to bindString.
      if (this.externalId == null) {
         _stmt.bindNull(2);
      } else {
         _stmt.bindString(2, this.externalId);
      }

      RoomDatabase db = this.dao.database;
      db.beginTransaction();
      try {
         // The affected-row count is not returned.
         _stmt.executeUpdateDelete();
         db.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         // Commits only if setTransactionSuccessful ran, then returns the statement for reuse.
         db.endTransaction();
         this.dao.transactionArchiveQuery.release(_stmt);
      }
   }
}
