/*
 * Removes bubble metadata from a notification builder, and shifts a RenderNode vertically or
 * horizontally by a pixel offset.
 */
package app.platform;

import android.app.Notification;
import android.graphics.RenderNode;

public final class NotificationBubbleHelper {
    public static void clearBubbleMetadata(Notification.Builder builder) {
        builder.setBubbleMetadata(null);
    }

    public static void offsetTopAndBottom(RenderNode node, int offset) {
        // Top and bottom move by the same amount, so the node's height is unchanged.
        node.offsetTopAndBottom(offset);
    }

    public static void offsetLeftAndRight(RenderNode node, int offset) {
        node.offsetLeftAndRight(offset);
    }
}
