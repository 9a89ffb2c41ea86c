/*
 * Opens an image stream from a content provider, and sets translation and overlapping rendering on
 * a RenderNode.
 */
package app.platform;

import android.content.ContentResolver;
import android.content.res.AssetFileDescriptor;
import android.graphics.RenderNode;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileNotFoundException;

public final class PlatformCompatHelper {
    public static AssetFileDescriptor openImageAssetFile(ContentResolver contentResolver, Uri url, Bundle opts) throws FileNotFoundException {
        return contentResolver.openTypedAssetFile(url, "image/*", opts, null);
    }

    public static void setNodeTranslationX(RenderNode node, float translationX) {
        node.setTranslationX(translationX);
    }

    public static boolean enableOverlappingRendering(RenderNode node) {
        // Returns the setter's result, which is true when the value actually changed.
        return node.setHasOverlappingRendering(true);
    }
}
