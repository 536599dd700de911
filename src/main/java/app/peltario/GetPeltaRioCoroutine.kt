/*
 * Reloads the current skin by its id, collecting the repository flow as results on the IO
 * dispatcher. Each emission sets the loading flag. A success launches the success step in the view
 * model scope. An error sets a view model error and logs an analytics event.
 */
package app.peltario

import analytics.AnalyticsLogger
import android.content.Context
import android.net.ConnectivityManager
import androidx.lifecycle.viewModelScope
import app.MiniApplication
import app.model.SkinEntity
import app.result.asResult
import hdskins.minecraft.pe.free.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import result.CallbackResult

internal suspend fun getPeltaRio(viewModel: PeltaRioViewModel) {
    // Returns without querying when no skin is loaded yet or the skin has no id.
    val skin = viewModel.skinState.value ?: return
    val id = skin.id ?: return

    viewModel.skinRepository.getSkinById(id).asResult()
        .flowOn(Dispatchers.IO)
        .collect(object : FlowCollector<CallbackResult<SkinEntity?>> {
            override suspend fun emit(value: CallbackResult<SkinEntity?>) {
                // Loading is true only for Loading emissions, so any success or error clears it.
                viewModel.setLoading(value is CallbackResult.Loading)
                value.onSuccess { skin ->
                    viewModel.viewModelScope.launch {
                        // A null entity from a successful lookup is ignored.
                        if (skin != null) PeltaRioSuccessCoroutine(skin, viewModel).invoke()
                    }
                }
                value.onError { error ->
                    val networkError = {
                        val connectivityManager = MiniApplication.appContext!!.getSystemService(
                            Context.CONNECTIVITY_SERVICE
                        ) as? ConnectivityManager
                        val activeNetworkInfo = connectivityManager?.activeNetworkInfo

                        if (activeNetworkInfo == null || !activeNetworkInfo.isConnectedOrConnecting) {
                            // With no active network, or one that is neither connected nor
                            // connecting, the error carries the localized network message;
                            // otherwise it is a throwable with no message.
                            Throwable(MiniApplication.appContext!!.getString(R.string.network_error_message))
                        } else {
                            Throwable()
                        }
                    }

                    // The shown error comes from the connectivity check, while the original error
                    // goes only to analytics.
                    viewModel.setError(networkError())
                    AnalyticsLogger.logEvent(
                        MiniApplication.appContext!!,
                        "on_get_skin_detail_error",
                        error,
                        viewModel.skinState.value?.toQueryParams()
                    )
                }
            }
        })
}
