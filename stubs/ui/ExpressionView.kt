/** Stand-in for a layout library's view that evaluates its expressions: a plain view with its resolver. */
package ui

import android.content.Context
import android.widget.FrameLayout
import expression.ExpressionResolver

open class ExpressionView(context: Context) : FrameLayout(context) {
    val expressionResolver = ExpressionResolver()
}
