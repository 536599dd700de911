package guideentry

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import app.compat.DelegatingRunnable
import hdskins.minecraft.pe.free.R

/** The entry to the guide: a button that opens the guide screen (DelegatingRunnable's guide branch). */
class GuideEntryFragment : Fragment() {
    /**
     * The view is a bare button, so no layout is inflated and the container isn't used.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        Button(requireContext()).apply {
            setText(R.string.guide)
            // A fresh runnable for each tap, hosted by this fragment, so it acts on the fragment
            // current at the click.
            setOnClickListener { DelegatingRunnable(this@GuideEntryFragment, OPEN_GUIDE).run() }
        }

    private companion object {
        /** DelegatingRunnable's else branch. */
        const val OPEN_GUIDE = -1
    }
}
