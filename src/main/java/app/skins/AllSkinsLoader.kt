package app.skins

import app.result.mapToCallbackResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/** Loads the view model's next page of all skins and adds it to the list. */
class AllSkinsLoader(private val viewModel: SkinsViewModel) {
    suspend operator fun invoke() = with(viewModel) {
        // Always requests the current page; currentPage moves on only after a success.
        skinRepo.fetchSkinsPage("all_skins", currentPage)
            .mapToCallbackResult { skinUiModelMapper.mapList(it) }
            .flowOn(Dispatchers.Default)
            .collect { result ->
                setLoading(result.isLoading)
                result.onSuccess { page ->
                    // The first page replaces the placeholders; later pages are appended.
                    skins.postValue(if (currentPage == 1) page else skins.value.orEmpty() + page)
                    // An error leaves currentPage unchanged, so the next call retries the same
                    // page.
                    currentPage++
                }
                result.onError { reportError(it) }
            }
    }
}
