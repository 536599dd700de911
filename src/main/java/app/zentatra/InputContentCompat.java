/*
 * Carries a committed content URI, its description and an optional link URI behind the InfoImpl
 * interface. On API 25 and later the data lives in a framework InputContentInfo that can request
 * URI permission and is handed out through getInfo. Below that, plain fields hold it,
 * requestPermission does nothing and getInfo gives null. Callers read everything through impl, so
 * they never branch on API level themselves.
 */
package app.zentatra;

import android.content.ClipDescription;
import android.net.Uri;
import android.os.Build;
import android.view.inputmethod.InputContentInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class InputContentCompat {
    public final InfoImpl impl;

    public InputContentCompat(@NonNull Uri contentUri,
                       @NonNull ClipDescription description,
                       @Nullable Uri linkUri) {
        // The choice is made once, at construction, from the running API level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            impl = new Api25Info(contentUri, description, linkUri);
        } else {
            impl = new LegacyInfo(contentUri, description, linkUri);
        }
    }

    /**
     * Wraps an existing Api25Info as is, as CommitInputConnection does for the framework object it
     * receives.
     */
    public InputContentCompat(@NonNull Api25Info impl) {
        this.impl = impl;
    }

    public interface InfoImpl {
        @NonNull Uri getContentUri();

        @NonNull ClipDescription getDescription();

        @Nullable Uri getLinkUri();

        void requestPermission();

        /**
         * The framework InputContentInfo when one backs the data, otherwise null.
         */
        @Nullable Object getInfo();
    }


    public static final class LegacyInfo implements InfoImpl {
        public final @NonNull Uri contentUri;
        public final @NonNull ClipDescription description;
        public final @Nullable Uri linkUri;

        public LegacyInfo(@NonNull Uri contentUri,
                   @NonNull ClipDescription description,
                   @Nullable Uri linkUri) {
            this.contentUri = contentUri;
            this.description = description;
            this.linkUri = linkUri;
        }

        @Override
        public final @NonNull Uri getContentUri() {
            return contentUri;
        }

        @Override
        public final @NonNull ClipDescription getDescription() {
            return description;
        }

        @Override
        public final @Nullable Uri getLinkUri() {
            return linkUri;
        }

        @Override
        public final void requestPermission() {
            // Nothing to request below API 25.
        }

        @Override
        public final @Nullable Object getInfo() {
            return null;
        }
    }


    public static final class Api25Info implements InfoImpl {
        @NonNull public final InputContentInfo info;

        /**
         * The argument must be an InputContentInfo; anything else throws ClassCastException here.
         */
        public Api25Info(@NonNull Object inputContentInfo) {
            info = (InputContentInfo) inputContentInfo;
        }

        public Api25Info(@NonNull Uri contentUri,
                  @NonNull ClipDescription description,
                  @Nullable Uri linkUri) {
            // Builds a fresh framework object, so this path never holds a null info.
            info = new InputContentInfo(contentUri, description, linkUri);
        }

        @Override
        public final @NonNull Uri getContentUri() {
            return info.getContentUri();
        }

        @Override
        public final @NonNull ClipDescription getDescription() {
            return info.getDescription();
        }

        @Override
        public final @Nullable Uri getLinkUri() {
            return info.getLinkUri();
        }

        @Override
        public final void requestPermission() {
            info.requestPermission();
        }

        /**
         * Never null here, unlike LegacyInfo, so performCommit's cast to InputContentInfo gets a
         * real object.
         */
        @Override
        public final @NonNull Object getInfo() {
            return info;
        }
    }
}
