/*
 * Base screen for result-style activities. Subclasses supply a title, a background drawable id and
 * an action label id, and onCreate inflates the shared ResultBinding layout and fills it in. The
 * close button goes through back handling, the action button calls finish, and finish plays the
 * reverse slide. The binding is set in onCreate and cleared in onDestroy.
 */
package app.activity

import ai.ResultBinding
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import hdskins.minecraft.pe.free.R

abstract class BaseBindingActivity : AppCompatActivity() {
    var binding: ResultBinding? = null
    abstract val titleText: String?
    abstract val backgroundResId: Int
    /**
     * A string resource id, passed to setText rather than used as literal text.
     */
    abstract val actionText: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        overridePendingTransition(R.anim.animation_slide_from_right, R.anim.animation_slide_to_left)

        super.onCreate(savedInstanceState)

        binding = ResultBinding.inflate(
            LayoutInflater.from(this),
            null, false
        )

        setContentView(binding!!.root)

        binding!!.imgBackground.setBackgroundResource(backgroundResId)
        binding!!.tvTitle.text = titleText
        binding!!.btnClose.setOnClickListener { onBackPressed() }
        binding!!.btnAction.setText(actionText)
        binding!!.btnAction.setOnClickListener { finish() }
    }

    final override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    final override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
