/*
 * Forwards elevation, bounds clipping and Y scale to a RenderNode, turns off force-dark on a View,
 * and enables TLS session tickets on an SSL socket.
 */
package app.platform;

import android.graphics.RenderNode;
import android.net.ssl.SSLSockets;
import android.view.View;

import javax.net.ssl.SSLSocket;

public final class RenderNodeElevationHelper {
    public static void setNodeElevation(RenderNode node, float elevation) {
        node.setElevation(elevation);
    }

    public static void setClipToBounds(RenderNode node, boolean clipToBounds) {
        node.setClipToBounds(clipToBounds);
    }

    public static void disableForceDarkAllowed(View view) {
        view.setForceDarkAllowed(false);
    }

    public static void enableSessionTickets(SSLSocket sslSocket) {
        // SSLSockets accepts only sockets from the platform's own SSL provider and throws
        // IllegalArgumentException for any other socket.
        SSLSockets.setUseSessionTickets(sslSocket, true);
    }

    public static void setNodeScaleY(RenderNode node, float scaleY) {
        node.setScaleY(scaleY);
    }
}
