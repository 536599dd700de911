package app.compat;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import androidx.appcompat.widget.s_2;

public final class KeyGenSpecCompat {
    public static KeyGenParameterSpec.Builder newKeyGenBuilder() {
        // The alias is fixed, so every builder targets one keystore entry.
        return new KeyGenParameterSpec.Builder("dtx_ignite_service_storage", KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
    }

    public static void clearExitTransition(s_2 popup) {
        // Removes the popup's exit transition.
        popup.setExitTransition(null);
        return;
    }
}
