package app.compat;

import android.graphics.ImageDecoder;

public final class SoftwareImageDecoderCompat {
    public static void setAllocatorSoftware(ImageDecoder imageDecoder) {
        // The bitmaps stay in ordinary heap memory.
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        return;
    }
}
