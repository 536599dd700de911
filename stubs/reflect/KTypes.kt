/** Kotlin's own reflection types under the names the code uses. */
package reflect

typealias KClassifier = kotlin.reflect.KClassifier
typealias KType = kotlin.reflect.KType
typealias KTypeParameter = kotlin.reflect.KTypeParameter
