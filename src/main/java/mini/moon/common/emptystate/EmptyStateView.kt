package mini.moon.common.emptystate

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** The message a list shows when it has nothing to show. */
class EmptyStateView(context: Context, attrs: AttributeSet? = null) : AppCompatTextView(context, attrs)
