/** Stand-in for a layout library's timing settings and retry policy that AdContext holds: one shared default, no members are called. */
package scheduling

class Timing {
    class Settings {
        companion object {
            @JvmField
            val DEFAULT = Settings()
        }
    }
}

class RetryPolicy
