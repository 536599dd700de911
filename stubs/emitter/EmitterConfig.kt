/** Stand-in for Konfetti's emitter settings (konfetti-core is not served by the registry). */
package emitter

class EmitterConfig {
    /** How long particles are emitted, in milliseconds. */
    var duration: Long = 0

    /** Seconds between two particles. */
    var rate: Float = 0.1f
}
