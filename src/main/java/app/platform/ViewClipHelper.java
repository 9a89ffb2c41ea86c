/*
 * Calls setIsClippedToScreen(true) on an n_2 view, and turns a RenderNode's compositing layer off
 * with no Paint.
 */
package app.platform;

import android.graphics.RenderNode;

import androidx.appcompat.widget.n_2;

public final class ViewClipHelper {
    public static void setClippedToScreen(n_2 nestedScrollView) {
        nestedScrollView.setIsClippedToScreen(true);
    }

    public static void disableCompositingLayer(RenderNode node) {
        node.setUseCompositingLayer(false, null);
    }
}
