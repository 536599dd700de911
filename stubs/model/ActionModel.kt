/** Stand-in for a layout library's action model: the action's uri, if any. */
package model

import android.net.Uri
import expression.Expression

class ActionModel(@JvmField val uri: Expression<Uri>?)
