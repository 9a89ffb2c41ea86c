package app.khata.query;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.tech.bazaar.talnevik.room.entity.BusinessType;

/**
 * Writes BusinessType rows with INSERT OR REPLACE, so a new row that clashes on a key overwrites
 * the stored one.
 */
public final class BusinessTypeInsertionAdapter extends x4.l_2 {
    public BusinessTypeInsertionAdapter(x4.x_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        return "INSERT OR REPLACE INTO `BusinessType` (`business_key`,`business_name`,`business_name_ur`) VALUES (?,?,?)";
    }

    @Override
    public final void d(SupportSQLiteStatement statement, Object obj) {
        BusinessType type = (BusinessType) obj;
        String businessKey = type.businessKey;
        if (businessKey == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, businessKey);
        }
        String businessName = type.businessName;
        if (businessName == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, businessName);
        }
        String businessNameUr = type.businessNameUr;
        if (businessNameUr == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, businessNameUr);
        }
    }
}
