package app.billpayment.db;

import android.database.Cursor;

import c30.Intrinsics;

import com.tech.bazaar.billpayment.data.source.local.cache.talvavel.entity.Biller;

import java.util.concurrent.Callable;

import eg.Converters;
import x4.RoomDatabase;
import x4.RoomSQLiteQuery;

@SuppressWarnings("ALL")
public final class SingleBillerQuery implements Callable<Object> {
  /**
   * Supplies both the database to query and the dateConverter for the timestamp columns.
   */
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
    // The cursor opened here is always closed in the finally block below.
    Cursor cursor = z4.c_2.b(roomDatabase, query, copy);

    Biller result;
    try {
      // Columns are looked up by name once, before any row is read, so the order of columns in the
      // query does not matter.
      int billerIdIndex = z4.b_2.b(cursor, "biller_id");
      int nameIndex = z4.b_2.b(cursor, "name");
      int companyCodeIndex = z4.b_2.b(cursor, "company_code");
      int categoryIndex = z4.b_2.b(cursor, "category");
      int crnLabelIndex = z4.b_2.b(cursor, "crn_label");
      int crnLengthIndex = z4.b_2.b(cursor, "crn_length");
      int logoIndex = z4.b_2.b(cursor, "logo");
      int helperImageIndex = z4.b_2.b(cursor, "helper_image");
      int commissionIndex = z4.b_2.b(cursor, "commission");
      int commissionTypeIndex = z4.b_2.b(cursor, "commission_type");
      int serviceFeeIndex = z4.b_2.b(cursor, "service_fee");
      int idIndex = z4.b_2.b(cursor, "id");
      int createdAtIndex = z4.b_2.b(cursor, "created_at");
      int updatedAtIndex = z4.b_2.b(cursor, "updated_at");
      Biller biller = null;
      // Only the first row is mapped; any further rows are ignored. With no rows the method
      // returns null.
      if (cursor.moveToFirst()) {
        String billerId;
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

        // crnLength, commission and serviceFee are read as primitives with no isNull check, so the
        // Biller never receives null for them.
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
        // id and the two timestamps are not constructor arguments; they are set on the instance
        // after it is built.
        Biller item = new Biller(billerId, name, companyCode, category, crnLabel, crnLength, logo, helperImage, commission, commissionType, serviceFee);
        String id;
        if (cursor.isNull(idIndex)) {
          id = null;
        } else {
          id = cursor.getString(idIndex);
        }

        Intrinsics.f(id, "<set-?>");
        item.uuid = id;
        Long createdAt;
        if (cursor.isNull(createdAtIndex)) {
          createdAt = null;
        } else {
          // A NULL timestamp stays null and is still passed to fromTimestamp.
          createdAt = cursor.getLong(createdAtIndex);
        }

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
      // Runs whether mapping succeeds or throws, so the cursor is released on every path.
      cursor.close();
      query.n();
    }

    // Null when the query matched no row.
    return result;
  }
}
