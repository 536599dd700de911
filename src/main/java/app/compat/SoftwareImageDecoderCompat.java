package app.compat;

import android.graphics.ImageDecoder;

public final class SoftwareImageDecoderCompat {
    public static void setAllocatorSoftware(ImageDecoder imageDecoder) {
        // 1 is ImageDecoder.ALLOCATOR_SOFTWARE, so the bitmaps stay in ordinary heap memory.
        imageDecoder.setAllocator(1);
        return;
    }
}
