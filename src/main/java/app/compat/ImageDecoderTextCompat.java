/*
 * Groups ImageDecoder and PrecomputedText calls; each method makes one call on its argument and
 * keeps nothing.
 */
package app.compat;

import android.graphics.ImageDecoder;
import android.text.PrecomputedText;

public final class ImageDecoderTextCompat {
    public static void setMemorySizePolicyDefault(ImageDecoder imageDecoder) {
        // The default policy lets the decoder use as much memory as the output needs.
        imageDecoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_DEFAULT);
        return;
    }

    public static void buildTextParams(PrecomputedText.Params.Builder params) {
        params.build();
    }

    public static void castImageSource(Object object) {
        // An argument that is not a Source throws ClassCastException here.
        ImageDecoder.Source source = (ImageDecoder.Source) object;
        return;
    }
}
