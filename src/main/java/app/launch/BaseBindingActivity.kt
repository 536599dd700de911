package app.launch

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * BASE ACTIVITY WITH DATABINDING - Extends BaseActivity for activities using DataBinding.
 * Auto handles: binding initialization, loading/error observers, lifecycle.
 * 
 * Usage:
 * ```
 * class MyActivity : BaseBindingActivity<ActivityMyBinding, MyViewModel>() {
 *     override val layoutRes = R.layout.activity_my
 *     override val viewModel = myViewModel
 *     
 *     override fun onPostBinding() {
 *         // setup views, observe viewModel
 *     }
 * }
 * ```
 */
abstract class BaseBindingActivity<B : ViewDataBinding, V : BaseViewModel> : BaseActivity() {

    protected var binding: B? = null

    abstract val layoutRes: Int

    /** ViewModel instance - MUST be provided by subclass */
    abstract val viewModel: V

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs first so BaseActivity's window features and transitions are in place before
        // setContentView.
        super.onCreate(savedInstanceState)

        // Inflate
        val binding = DataBindingUtil.setContentView<B>(
            this,
            layoutRes
        )
        this.binding = binding

        binding!!.run {
            // Lets LiveData used in layout expressions update with this activity's lifecycle.
            lifecycleOwner = this@BaseBindingActivity

            // Both hooks run after binding is assigned, so it is non-null inside them.
            onPreBinding()
            onPostBinding()
        }

        // Observers attach after the hooks, so views are set up before loading or error events are
        // handled.
        observeLoadingAndError()
    }

    open fun observeLoadingAndError() {
        viewModel.loadingEvent.observe(this) { isLoading ->
            if (isLoading) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        viewModel.errorEvent.observe(this) { error ->
            showErrorMessage(error.message)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // binding is null after this, so it must not be used in later callbacks.
        binding = null
    }

    /** Optional pre-binding step hook */
    open fun onPreBinding() {}

    /** Optional post-binding step hook */
    open fun onPostBinding() {}
}
