/** Stand-in for the JSON parser's shrunk validators: of one value, and of a list. */
package jsonparser

interface g_2 {
    fun h(value: Any): Boolean
}

class c_2 {
    interface a_2 {
        fun isValid(list: List<Any>): Boolean
    }
}

interface ValueValidator : g_2

interface ListValidator<T> : c_2.a_2
