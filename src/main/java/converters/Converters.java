/*
 * Static conversions for Room columns; each pair turns a value into a column value and back again.
 */
package converters;

import app.khata.entity.PartyType;
import app.khata.language.LanguageOption;
import app.model.AttachmentType;
import app.model.EntryType;
import app.model.PaymentMode;
import app.model.Status;

import java.util.Date;

/**
 * Room type converters: a Date is kept as its epoch milliseconds, null as NULL; an enum by its
 * constant name.
 */
public class Converters {
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }

    public static String fromStatus(Status status) {
        return status == null ? null : status.name();
    }

    /**
     * Only Status passes null through in both directions. The other to* methods call valueOf
     * directly, so a null name throws NullPointerException and a name with no matching constant
     * throws IllegalArgumentException. The match is case-sensitive.
     */
    public static Status toStatus(String value) {
        return value == null ? null : Status.valueOf(value);
    }

    public static LanguageOption toLanguageOption(String value) {
        return LanguageOption.valueOf(value);
    }

    public static PartyType toPartyType(String value) {
        return PartyType.valueOf(value);
    }

    public static EntryType toEntryType(String value) {
        return EntryType.valueOf(value);
    }

    public static PaymentMode toPaymentMode(String value) {
        return PaymentMode.valueOf(value);
    }

    public static AttachmentType toAttachmentType(String value) {
        return AttachmentType.valueOf(value);
    }
}
