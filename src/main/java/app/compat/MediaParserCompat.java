/*
 * Feeds a MediaParser one step of input through an adapter reader, and stops a window from fitting
 * its content inside the system bars.
 */
package app.compat;

import android.media.MediaParser;
import android.view.Window;

import com.google.android.exoplayer2.source.mediaparser.InputReaderAdapterV30;

import java.io.IOException;

public final class MediaParserCompat {
    public static void advanceWithInputReader(MediaParser mediaParser, InputReaderAdapterV30 inputReaderAdapterV30) throws IOException {
        // Each call parses only part of the input; reader I/O errors propagate as IOException.
        mediaParser.advance(inputReaderAdapterV30);
    }

    public static void disableFitSystemWindows(Window window) {
        // With false, the app must apply insets itself, since content can draw under the status
        // and navigation bars.
        window.setDecorFitsSystemWindows(false);
        return;
    }
}
