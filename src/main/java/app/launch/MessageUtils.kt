package app.launch

import android.widget.Toast
import androidx.fragment.app.Fragment

/** Shows short messages to the user. */
object MessageUtils {
    fun showMessage(fragment: Fragment, message: String) {
        // requireContext() throws when the fragment is detached, so call this only while it is
        // attached.
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
    }
}
