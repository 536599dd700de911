package app.launch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/** Base of the app's screens: inflates the layout into its binding, sets up the views and observes the view model. */
abstract class BaseFragment<B : ViewDataBinding, VM : BaseViewModel> : BaseViewModelFragment<VM>() {

    abstract val layoutId: Int

    private var viewBinding: B? = null

    /** The binding of the screen's view, from onCreateView to onDestroyView. */
    val binding: B get() = viewBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here, because the fragment manager adds the root to the container.
        val binding = DataBindingUtil.inflate<B>(inflater, layoutId, container, false)
        // Uses the view's lifecycle, so LiveData bound in the layout stops with the view, not with
        // the fragment.
        binding.lifecycleOwner = viewLifecycleOwner
        viewBinding = binding
        return binding.root
    }

    override fun onViewReady() {
        setupViews()
    }

    override fun observeViewModel() {
        super.observeViewModel()
        observeData()
    }

    open fun setupViews() {}

    open fun observeData() {}

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super. From here until the next onCreateView, reading binding throws.
        viewBinding = null
    }
}
