/*
 * Holds four independent forwards: marking a notification action as contextual, setting a fixed
 * notification delegate package, setting a RenderNode's Y pivot, and binding a service through an
 * executor.
 */
package app.platform;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.RenderNode;

import java.util.concurrent.Executor;

public final class NotificationRenderHelper {
    public static void setContextualAction(Notification.Action.Builder builder, boolean isContextual) {
        builder.setContextual(isContextual);
    }

    public static void setNotificationDelegate(NotificationManager notificationManager) {
        // The package string is fixed here, so callers cannot choose the delegate.
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static void setNodePivotY(RenderNode node, float pivotY) {
        node.setPivotY(pivotY);
    }

    /**
     * The flags come first in this method's parameters but go second to bindService, after the
     * intent. The executor receives the connection callbacks, and the result is true when the bind
     * request was accepted.
     */
    public static boolean bindServiceWithFlags(int flags, Context context, Intent intent, ServiceConnection serviceConnection, Executor executor) {
        return context.bindService(intent, flags, executor, serviceConnection);
    }
}
