package app.zentatra;

import android.os.Bundle;

/** Stand-in for AndroidX core's listener for content committed by the keyboard (renamed). */
public interface ContentCommitListener {
    boolean performCommit(InputContentCompat inputContentInfo, int flags, Bundle opts);
}
