/*
 * Base fragment that sends its view model's loading and error events to DialogHost and offers a
 * back-navigation helper. onViewCreated calls onViewReady and then observeViewModel, whose
 * observers are bound to the view lifecycle.
 */
package app.launch

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment

/**
 * BASE FRAGMENT - Auto handles loading, errors, back press, context.
 * Extends Fragment with BaseViewModel support.
 */
abstract class BaseViewModelFragment<V : BaseViewModel> : Fragment(), DialogHost {

    /** ViewModel instance - can be activity-scoped or fragment-scoped depending on subclass */
    abstract val viewModel: V

    /**
     * Loading events reach showLoading through this method and hideLoadingIndicator, so a subclass
     * can swap the indicator by overriding either one.
     */
    open fun showLoadingIndicator() {
        showLoading()
    }

    open fun hideLoadingIndicator() {
        hideLoading()
    }

    override fun showDialogRes(
        titleRes: Int,
        message: Int,
        buttonRes: Int,
        onClickListener: () -> Unit,
        secondButtonRes: Int?,
        secondClickListener: () -> Unit,
        thirdButtonRes: Int?,
        thirdClickListener: () -> Unit,
        cancelable: Boolean
    ) = super.showDialogRes(
        titleRes, message, buttonRes,
        onClickListener, secondButtonRes, secondClickListener,
        thirdButtonRes, thirdClickListener, cancelable
    )

    override fun showDialogText(
        titleText: String?,
        messageText: String,
        buttonText: String,
        onClickListener: () -> Unit,
        secondButtonText: String?,
        secondClickListener: () -> Unit,
        thirdButtonText: String?,
        thirdClickListener: () -> Unit,
        cancelable: Boolean
    ) = super.showDialogText(
        titleText, messageText, buttonText,
        onClickListener, secondButtonText, secondClickListener,
        thirdButtonText, thirdClickListener, cancelable
    )

    /**
     * requireContext throws when the fragment is not attached to a context.
     */
    override val activityContext: Context get() = requireContext()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        onViewReady()
        observeViewModel()
    }

    /** Lifecycle hook called after view is created */
    open fun onViewReady() {
        // Override in subclass for additional logic
    }

    /** Lifecycle hook for ViewModel observers */
    open fun observeViewModel() {
        // A subclass that overrides observeViewModel without calling super loses both observers.
        viewModel.loadingEvent.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) showLoadingIndicator() else hideLoadingIndicator()
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) { error ->
            showErrorMessage(error.message)
        }
    }

    // ===== HANDLE BACK PRESS =====
    fun navigateBack() {
        // Does nothing when the fragment has no activity.
        activity?.onBackPressed()
    }
}
