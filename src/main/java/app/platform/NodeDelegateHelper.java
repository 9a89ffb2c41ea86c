/*
 * Groups unrelated platform setters: clearing a NotificationManager's notification delegate,
 * forcing a RenderNode compositing layer, setting X rotation and X pivot on a node, and setting
 * whether a BiometricPrompt builder requires confirmation.
 */
package app.platform;

import android.app.NotificationManager;
import android.graphics.RenderNode;
import android.hardware.biometrics.BiometricPrompt;

public final class NodeDelegateHelper {
    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate(null);
    }

    public static void enableCompositingLayer(RenderNode node) {
        // The null second argument means no Paint is supplied for the layer.
        node.setUseCompositingLayer(true, null);
    }

    public static void setNodeRotationX(RenderNode node, float rotationX) {
        node.setRotationX(rotationX);
    }

    public static void setConfirmationRequired(BiometricPrompt.Builder builder, boolean confirmationRequired) {
        builder.setConfirmationRequired(confirmationRequired);
    }

    public static void setNodePivotX(RenderNode node, float pivotX) {
        node.setPivotX(pivotX);
    }
}
