/*
 * Wraps an input connection so that content a keyboard commits is offered first to the dispatcher,
 * and reaches the wrapped connection only when the dispatcher reports it unhandled.
 */
package app.zentatra;

import android.os.Build;
import android.os.Bundle;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

public final class CommitInputConnection extends InputConnectionWrapper {
    public final ContentCommitListener dispatcher;

    public CommitInputConnection(InputConnection base, CallbackDispatcher callbackDispatcher) {
        // With mutable false, setTarget may not replace the wrapped connection later.
        super(base, /* mutable = */ false);
        dispatcher = callbackDispatcher;
    }

    @Override
    public final boolean commitContent(InputContentInfo contentInfo,
                                 int flags, Bundle options) {
        // Below API 25, or with a null contentInfo, no compat object is built.
        InputContentCompat inputContentInfo = contentInfo != null
                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1
                ? new InputContentCompat(new InputContentCompat.Api25Info(contentInfo)) : null;
        if (((CallbackDispatcher) dispatcher).performCommit(inputContentInfo, flags, options)) {
            return true;
        }
        return super.commitContent(contentInfo, flags, options);
    }
}
