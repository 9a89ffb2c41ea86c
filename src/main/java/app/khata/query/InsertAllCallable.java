/*
 * Inserts a list of items through the DAO's syncUpdateStatement inside one database transaction
 * and returns Unit. Because setTransactionSuccessful is reached only after the whole insert call
 * returns, a failure partway through ends the transaction without committing any of the items.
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
import kotlin.Unit;

import java.util.List;
import java.util.concurrent.Callable;

public final class InsertAllCallable implements Callable<Unit> {
   /**
    * Raw List passed unchanged to the insert call; its element type is not checked here.
    */
   public final List items;
   public final KhataDaoImpl dao;

   public InsertAllCallable(KhataDaoImpl dao, List items) {
      this.dao = dao;
      this.items = items;
   }

   @Override
   public final Unit call() {
      RoomDatabase db = this.dao.database;
      db.beginTransaction();
      try {
         // All items go in within the one transaction; an empty list commits nothing.
         this.dao.syncUpdateStatement.insert(this.items);
         db.setTransactionSuccessful();
         return Unit.INSTANCE;
      } finally {
         // Runs on every path; without the success mark above, the transaction is rolled back.
         db.endTransaction();
      }
   }
}
