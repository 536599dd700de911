package ag

/** Stand-in for an SDK's JSON value base: a value that gives its JSON text. */
abstract class JsonValue {
    abstract fun asString(): String
}
