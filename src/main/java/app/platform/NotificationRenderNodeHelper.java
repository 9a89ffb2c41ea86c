/*
 * Sets whether the system may add generated contextual actions to a notification, and sets Y
 * rotation and spot shadow color on a RenderNode.
 */
package app.platform;

import android.app.Notification;
import android.graphics.RenderNode;

public final class NotificationRenderNodeHelper {
    public static void setAllowSystemGeneratedContextualActions(Notification.Builder builder, boolean allowSystemGeneratedContextualActions) {
        builder.setAllowSystemGeneratedContextualActions(allowSystemGeneratedContextualActions);
    }

    public static void setNodeRotationY(RenderNode node, float rotationY) {
        node.setRotationY(rotationY);
    }

    public static void setSpotShadowColor(RenderNode node, int spotShadowColor) {
        // The color is a packed ARGB int.
        node.setSpotShadowColor(spotShadowColor);
    }
}
