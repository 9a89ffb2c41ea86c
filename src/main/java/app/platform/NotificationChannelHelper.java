/*
 * Looks up one notification channel by a fixed id, and sets the justification mode on a
 * StaticLayout builder.
 */
package app.platform;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.text.StaticLayout;

public final class NotificationChannelHelper {
    public static NotificationChannel getOfflineNotificationChannel(NotificationManager notificationManager) {
        // Returns null when no channel with this id has been created.
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static void setJustificationMode(StaticLayout.Builder builder, int justificationMode) {
        builder.setJustificationMode(justificationMode);
    }
}
