/*
 * Holds one skin's state for its screen in skinState, downloads that skin and stores it through
 * skinRepository, and exposes the preview bitmap together with one-shot events. Toggling the
 * favorite and building the preview run through ToggleFavoriteCoroutine and
 * PeltaRioSuccessCoroutine, which both reach back into this view model's fields. Construction
 * starts getPeltaRio and observeSkin, each in its own coroutine.
 */
package app.peltario

import android.app.DownloadManager
import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import events.EventSubject
import app.launch.BaseViewModel
import app.recommendation.mapper.SkinUiMapper
import app.skins2.SkinService
import java.io.ByteArrayOutputStream
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mini.tools.minecrafthdskins.data.entity.DownloadInfo
import mini.tools.minecrafthdskins.presentation.model.SkinUiModel

class PeltaRioViewModel(
    skin: SkinUiModel,
    val skinRepository: SkinService,
    val skinUiModelMapper: SkinUiMapper,
) : BaseViewModel() {

    val skinState = MutableLiveData(skin)

    /**
     * skin is the same LiveData object as skinState, exposed as a plain field to Java callers, so
     * a write through either name is seen by observers of both.
     */
    @JvmField
    val skin: MutableLiveData<SkinUiModel> = skinState

    val dismissEvent = EventSubject<Unit>()

    /** Asks the screen to open the launcher for the downloaded skin. */
    val launcherEvent = EventSubject<Unit>()

    /**
     * Set by PeltaRioSuccessCoroutine after a download and recycled in onCleared.
     */
    val skinBitmap = MutableLiveData<Bitmap>()

    init {
        // The two calls are launched separately in viewModelScope, so neither waits for the other,
        // and both are cancelled when the view model is cleared.
        viewModelScope.launch { getPeltaRio(this@PeltaRioViewModel) }
        viewModelScope.launch {
            observeSkin(
                this@PeltaRioViewModel,
                skin.id
            )
        }
    }

    fun toggleFavorite() {
        viewModelScope.launch { ToggleFavoriteCoroutine(this@PeltaRioViewModel).invoke() }
    }

    /**
     * A skin not yet downloaded is fetched from its image URL, the button showing the progress, and
     * stored as downloaded with its image, which the preview then shows; a downloaded one asks for
     * the launcher screen.
     */
    fun downloadSkin() {
        val current = skinState.value ?: return
        // A skin already marked successful is not fetched again.
        if (current.downloadInfo?.status == DownloadManager.STATUS_SUCCESSFUL) {
            launcherEvent.value = Unit
            return
        }
        viewModelScope.launch {
            try {
                // fetch blocks on network reads, so it runs on the IO pool.
                val bytes = withContext(Dispatchers.IO) { fetch(current) }
                // The bytes are stored as one-line base64 in image, which PeltaRioSuccessCoroutine
                // later decodes, and the download info records their count in both size fields.
                val entity = SkinUiMapper.toEntityModel(current).copy(
                    image = Base64.encodeToString(bytes, Base64.NO_WRAP),
                    downloadInfo = DownloadInfo(
                        0, DownloadManager.STATUS_SUCCESSFUL, bytes.size.toLong(), bytes.size.toLong(),
                        System.currentTimeMillis()
                    )
                )
                withContext(Dispatchers.IO) { skinRepository.saveSkins(arrayOf(entity)) }
                // skinState switches to the downloaded status only after the save returns, so a
                // save that throws leaves the old state in place.
                skinState.value = current.copy(downloadInfo = entity.downloadInfo)
                PeltaRioSuccessCoroutine(entity, this@PeltaRioViewModel).invoke()
            } catch (e: Exception) {
                // Restores the state from before the download, replacing the running progress that
                // fetch posted.
                skinState.value = current
                handleError(e)
            }
        }
    }

    private fun fetch(skin: SkinUiModel): ByteArray {
        // Reads from thumbnailUrl. contentLengthLong is -1 when the server sends no length, and
        // that value is passed on as the total.
        val connection = URL(skin.thumbnailUrl).openConnection()
        val total = connection.contentLengthLong
        val out = ByteArrayOutputStream()
        connection.getInputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                out.write(buffer, 0, read)
                // Posts progress after every chunk of up to 8192 bytes. postValue is used because
                // this runs off the main thread, and posts that arrive quickly may be merged so
                // observers see only the latest one. For example, a 20000-byte body read in full
                // chunks posts 8192, then 16384, then 20000.
                skinState.postValue(
                    skin.copy(downloadInfo = DownloadInfo(0, DownloadManager.STATUS_RUNNING, total, out.size().toLong(), 0))
                )
            }
        }
        return out.toByteArray()
    }

    /**
     * Recycles the preview bitmap once the view model is cleared, skipping a bitmap that is
     * already recycled.
     */
    override fun onCleared() {
        skinBitmap.value?.let { skinBitmap ->
            if (skinBitmap.isRecycled.not()) skinBitmap.recycle()
        }
    }
}
