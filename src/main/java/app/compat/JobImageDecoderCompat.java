/*
 * Sets a job's important-while-foreground flag and switches an ImageDecoder to hardware bitmaps,
 * each through one call.
 */
package app.compat;

import android.app.job.JobInfo;
import android.graphics.ImageDecoder;

public final class JobImageDecoderCompat {
    public static void setImportantWhileForeground(JobInfo.Builder builder) {
        // The flag is always set to true; nothing here can clear it.
        builder.setImportantWhileForeground(true);
        return;
    }

    public static void setAllocatorHardware(ImageDecoder imageDecoder) {
        // The resulting bitmaps cannot be edited in place.
        imageDecoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
        return;
    }
}
