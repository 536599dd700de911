/*
 * Forwards video size changes from a MediaPlayer to the stored view, through one of two handlers
 * chosen by mode.
 */
package app.compat;

import android.media.MediaPlayer;
import android.view.View;

import com.inmobi.media.j9_2;
import com.inmobi.media.m7_2;

public final class VideoSizeChangedDispatcher implements MediaPlayer.OnVideoSizeChangedListener {
    public final int mode;
    public final View view;

    public VideoSizeChangedDispatcher(View view, int mode) {
        this.mode = mode;
        this.view = view;
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mediaPlayer, int width, int height) {
        // Mode 0 picks the first handler and any other mode the second; the view is cast to that
        // handler's type, and a view of another type throws ClassCastException.
        switch (this.mode) {
            case 0:
                j9_2.c((j9_2) this.view, mediaPlayer, width, height);
                return;
            default:
                m7_2.a((m7_2) this.view, mediaPlayer, width, height);
                return;
        }
    }
}
