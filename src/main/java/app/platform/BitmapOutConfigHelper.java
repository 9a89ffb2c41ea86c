/*
 * Resets the decoded-config output field of a BitmapFactory.Options to null, in place.
 */
package app.platform;

import android.graphics.BitmapFactory;

public final class BitmapOutConfigHelper {
    public static void clearOutConfig(BitmapFactory.Options options) {
        options.outConfig = null;
    }
}
