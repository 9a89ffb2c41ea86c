/*
 * Static pass-throughs that each forward one argument to a platform setter: Z rotation and outline
 * clipping on a RenderNode, device-credential fallback on a BiometricPrompt builder, and capture
 * policy on an AudioAttributes builder. No state is kept, and each method changes only the object
 * passed in.
 */
package app.platform;

import android.graphics.RenderNode;
import android.hardware.biometrics.BiometricPrompt;
import android.media.AudioAttributes;

public final class AudioBiometricHelper {
    public static void setNodeRotationZ(RenderNode node, float rotationZ) {
        node.setRotationZ(rotationZ);
    }

    public static void setClipToOutline(RenderNode node, boolean clipToOutline) {
        node.setClipToOutline(clipToOutline);
    }

    public static void setDeviceCredentialAllowed(BiometricPrompt.Builder builder, boolean deviceCredentialAllowed) {
        builder.setDeviceCredentialAllowed(deviceCredentialAllowed);
    }

    public static void setAllowedCapturePolicy(AudioAttributes.Builder builder, int allowedCapturePolicy) {
        builder.setAllowedCapturePolicy(allowedCapturePolicy);
    }
}
