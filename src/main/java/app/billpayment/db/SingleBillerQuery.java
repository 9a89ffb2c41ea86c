/*
 * Runs a prepared Room query against the bill cache's database and maps the first returned row, if
 * there is one, into a single Biller. An empty result yields null. call() resolves the fourteen
 * column indexes once, builds the Biller from eleven values, then sets id and the two timestamps,
 * converting the timestamps with the data source's dateConverter. The cursor is closed and the
 * query released in a finally block, so each instance serves a single call().
 */
package app.billpayment.db;

import android.database.Cursor;

import kotlin.jvm.internal.Intrinsics;

import com.tech.bazaar.billpayment.data.source.local.cache.biller.entity.Biller;

import java.util.concurrent.Callable;

import converters.Converters;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

@SuppressWarnings("ALL")
public final class SingleBillerQuery implements Callable {
  public final BillCacheDataSource database;

  public final RoomSQLiteQuery statement;

  public SingleBillerQuery(BillCacheDataSource dataSource, RoomSQLiteQuery query) {
    this.database = dataSource;
    this.statement = query;
  }

  @Override
  public Object call() {
    RoomDatabase roomDatabase = this.database.database;
    RoomSQLiteQuery query = this.statement;
    boolean copy = false;
    Cursor cursor = DBUtil.query(roomDatabase, query, copy);

    Biller result;
    try {
      // Each lookup throws if the result set lacks that column, so the query must select all
      // fourteen biller columns even though only one row is read.
      int billerIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "biller_id");
      int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int companyCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "company_code");
      int categoryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category");
      int crnLabelIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crn_label");
      int crnLengthIndex = CursorUtil.getColumnIndexOrThrow(cursor, "crn_length");
      int logoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "logo");
      int helperImageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "helper_image");
      int commissionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commission");
      int commissionTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "commission_type");
      int serviceFeeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "service_fee");
      int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
      int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
      Biller biller = null;
      // Only the first row is mapped; extra rows are ignored, and an empty cursor leaves biller
      // null.
      if (cursor.moveToFirst()) {
        String billerId;
        // Text columns go through isNull first so that SQL NULL becomes a Java null.
        if (cursor.isNull(billerIdIndex)) {
          billerId = null;
        } else {
          billerId = cursor.getString(billerIdIndex);
        }

        String name;
        if (cursor.isNull(nameIndex)) {
          name = null;
        } else {
          name = cursor.getString(nameIndex);
        }

        String companyCode;
        if (cursor.isNull(companyCodeIndex)) {
          companyCode = null;
        } else {
          companyCode = cursor.getString(companyCodeIndex);
        }

        String category;
        if (cursor.isNull(categoryIndex)) {
          category = null;
        } else {
          category = cursor.getString(categoryIndex);
        }

        String crnLabel;
        if (cursor.isNull(crnLabelIndex)) {
          crnLabel = null;
        } else {
          crnLabel = cursor.getString(crnLabelIndex);
        }

        // crn_length, commission and service_fee have no null check and always yield a primitive
        // value.
        int crnLength = cursor.getInt(crnLengthIndex);
        String logo;
        if (cursor.isNull(logoIndex)) {
          logo = null;
        } else {
          logo = cursor.getString(logoIndex);
        }

        String helperImage;
        if (cursor.isNull(helperImageIndex)) {
          helperImage = null;
        } else {
          helperImage = cursor.getString(helperImageIndex);
        }

        double commission = cursor.getDouble(commissionIndex);
        String commissionType;
        if (cursor.isNull(commissionTypeIndex)) {
          commissionType = null;
        } else {
          commissionType = cursor.getString(commissionTypeIndex);
        }

        double serviceFee = cursor.getDouble(serviceFeeIndex);
        // The constructor takes eleven values; id, created_at and updated_at are assigned after
        // it.
        Biller item = new Biller(billerId, name, companyCode, category, crnLabel, crnLength, logo, helperImage, commission, commissionType, serviceFee);
        String id;
        if (cursor.isNull(idIndex)) {
          id = null;
        } else {
          id = cursor.getString(idIndex);
        }

        // A NULL id column makes this check throw, so the whole query fails rather than returning
        // a Biller without an id.
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        item.id = id;
        Long createdAt;
        if (cursor.isNull(createdAtIndex)) {
          createdAt = null;
        } else {
          createdAt = cursor.getLong(createdAtIndex);
        }

        // The dateConverter receives nullable Longs, including null when a timestamp column is
        // NULL.
        Converters converters = this.database.dateConverter;
        item.setCreatedAt(converters.fromTimestamp(createdAt));
        Long updatedAt;
        if (cursor.isNull(updatedAtIndex)) {
          updatedAt = null;
        } else {
          updatedAt = cursor.getLong(updatedAtIndex);
        }

        item.setUpdatedAt(converters.fromTimestamp(updatedAt));
        biller = item;
      }

      result = biller;
    } finally {
      // Runs even when mapping throws; after release this instance must not execute the statement
      // again.
      cursor.close();
      query.release();
    }

    return result;
  }
}
