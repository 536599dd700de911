/** Stand-in for a shrunk ad-SDK class (package `ea`) reached from the app's dispatchers: called members only, no SDK work. */
package ea

class a_2 {
    companion object {
        @JvmStatic fun c(target: a_2, value: String) {}
    }
}
