/*
 * Thin static wrappers, each forwarding one call to a platform API for SDK extensions, window
 * insets animations or MediaParser, with no version checks or argument handling of their own.
 */
package valvovia.shared;

import android.media.MediaParser;
import android.os.ext.SdkExtensions;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

import java.io.IOException;

/**
 * Static wrappers around platform APIs.
 */

 public abstract class PlatformMediaApi {


    public static int getExtensionVersion() {
        // Reports the extension version for AD_SERVICES, not the device's overall SDK level.
        return SdkExtensions.getExtensionVersion(
                SdkExtensions.AD_SERVICES);
    }

    /**
     * Creates a {@link WindowInsetsAnimation}.
     */
    public static WindowInsetsAnimation createInsetsAnimation(
            int types, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(types, interpolator, durationMillis);
    }

    public static void noOp() {

    }

    public static void enableSupplementalData(MediaParser mediaParser) {
        // Same as setParameter with this key and the boxed value true.
        mediaParser.setParameter("android.media.mediaparser.includeSupplementalData", true);
    }

    public static void advance(MediaParser mediaParser, MediaParser.SeekableInputReader seekableInputReader) throws IOException {
        mediaParser.advance(seekableInputReader);
    }

    public static void setParameter(MediaParser mediaParser,
                                    String parameterName, Object value) {
        mediaParser.setParameter(parameterName, value);
    }
}
