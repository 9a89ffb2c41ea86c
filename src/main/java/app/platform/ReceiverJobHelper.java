/*
 * Reads the current sticky broadcast for a filter, and sets a storage-level constraint on a job
 * builder.
 */
package app.platform;

import android.app.job.JobInfo;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

public final class ReceiverJobHelper {
    /**
     * With a null receiver nothing is registered; the call only returns the latest sticky Intent
     * that matches the filter, or null if there is none.
     */
    public static Intent registerStickyReceiver(Context context, IntentFilter filter) {
        // 4 = Context.RECEIVER_NOT_EXPORTED
        return context.registerReceiver(null, filter, 4);
    }

    public static void setRequiresStorageNotLow(JobInfo.Builder builder, boolean requiresStorageNotLow) {
        builder.setRequiresStorageNotLow(requiresStorageNotLow);
    }
}
