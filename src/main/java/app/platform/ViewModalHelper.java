/*
 * Turns overlapping rendering off and sets camera distance and alpha on a RenderNode, and calls
 * setTouchModal(false) on an n_2 view.
 */
package app.platform;

import android.graphics.RenderNode;

import androidx.appcompat.widget.n_2;

public final class ViewModalHelper {
    public static void disableOverlappingRendering(RenderNode node) {
        node.setHasOverlappingRendering(false);
    }

    public static void setNodeCameraDistance(RenderNode node, float cameraDistance) {
        node.setCameraDistance(cameraDistance);
    }

    public static void setTouchModalFalse(n_2 nestedScrollView) {
        nestedScrollView.setTouchModal(false);
    }

    public static void setNodeAlpha(RenderNode node, float alpha) {
        // Alpha runs from 0, fully transparent, to 1, fully opaque.
        node.setAlpha(alpha);
    }
}
