/*
 * Sets overlapping rendering on, Y translation, ambient shadow color and the outline of a
 * RenderNode.
 */
package app.platform;

import android.graphics.Outline;
import android.graphics.RenderNode;

public final class RenderNodeShadowHelper {
    public static void enableOverlappingRenderingNode(RenderNode node) {
        // Discards the boolean result that PlatformCompatHelper.enableOverlappingRendering returns
        // for the same call.
        node.setHasOverlappingRendering(true);
    }

    public static void setNodeTranslationY(RenderNode node, float translationY) {
        node.setTranslationY(translationY);
    }

    public static void setAmbientShadowColor(RenderNode node, int ambientShadowColor) {
        node.setAmbientShadowColor(ambientShadowColor);
    }

    public static void setNodeOutline(RenderNode node, Outline outline) {
        node.setOutline(outline);
    }
}
