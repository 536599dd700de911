/** Stand-in for a shrunk ad-SDK class (package `ca`) reached from the app's dispatchers: called members only, no SDK work. */
package ca

import java.io.Serializable

class a_2 {
    companion object {
        @JvmStatic fun a(target: a_2, value: Serializable) {}
    }
}
