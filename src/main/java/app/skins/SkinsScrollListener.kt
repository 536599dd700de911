/*
 * Asks the view model for the next page once the last adapter item is fully on screen and no load
 * is running. It does nothing when the first current skin is flagged isEmpty.
 */
package app.skins

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel

class SkinsScrollListener(private val skinsFragment: SkinsFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // GridLayoutManager extends LinearLayoutManager, so the fragment's grid passes this cast.
        val layoutManager = (recyclerView.layoutManager as? LinearLayoutManager)
            ?: return

        with(skinsFragment) {
            if (viewModel.loadingEvent.value != true
                && layoutManager.findLastCompletelyVisibleItemPosition()
                == adapter.itemCount - 1
            ) {
                // The return leaves onScrolled, so getAllSkins is skipped.
                viewModel.skins.value
                    .orEmpty()
                    .firstOrNull()
                    ?.takeIf(SkinUiModel::isEmpty)
                    ?.let { return }

                viewModel.getAllSkins()
            }
        }
    }
}
