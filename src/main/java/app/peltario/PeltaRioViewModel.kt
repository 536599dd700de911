package app.peltario

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import events.EventSubject
import app.launch.BaseViewModel
import app.recommendation.mapper.SkinUiMapper
import app.skins2.SkinService
import kotlinx.coroutines.launch
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel

class PeltaRioViewModel(
    skin: SkinUiModel,
    val skinRepository: SkinService,
    val skinUiModelMapper: SkinUiMapper,
) : BaseViewModel() {

    val skinState = MutableLiveData(skin)

    val dismissEvent = EventSubject<Unit>()

    val skinBitmap = MutableLiveData<Bitmap>()

    /**
     * Both coroutines start concurrently and are cancelled when viewModelScope ends. The observer
     * keeps the id given at construction, whatever skinState later holds.
     */
    init {
        viewModelScope.launch { GetPeltaRioCoroutine(this@PeltaRioViewModel).invoke() }
        viewModelScope.launch {
            ObserveSkinCoroutine(
                this@PeltaRioViewModel,
                skin.id
            ).invoke()
        }
    }

    override fun onCleared() {
        // Recycles the last published bitmap, so no view may draw it once the ViewModel is
        // cleared.
        skinBitmap.value?.let { skinBitmap ->
            if (skinBitmap.isRecycled.not()) skinBitmap.recycle()
        }
    }
}
