package converters;

import java.util.Date;

/**
 * Room type converters: a Date is kept as its epoch milliseconds, null as NULL.
 */
public class Converters {
    public static Long dateToTimestamp(Date date) {
        return date == null ? null : date.getTime();
    }

    public static Date fromTimestamp(Long value) {
        return value == null ? null : new Date(value);
    }
}
