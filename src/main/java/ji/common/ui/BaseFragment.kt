package ji.common.ui

import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import ji.common.flow.ResultWrapper
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * The Hilt entry point every fragment of the app descends from.
 */
@AndroidEntryPoint
abstract class BaseFragment(@LayoutRes layoutId: Int) : Hilt_BaseFragment(layoutId) {

    private val observeJobs = HashMap<Flow<*>, Job>()

    /**
     * Hands each Success of the flow to onSuccess, once, while the view is started. Observing the
     * same flow again (a load-more asks for the same flow each time) replaces the earlier
     * observation, so a value is never handled twice.
     */
    fun <T> observeFlow(flow: Flow<ResultWrapper<T>>, onSuccess: (T) -> Unit) {
        var handled: ResultWrapper<T>? = null
        val job = viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                flow.collect {
                    // A restart replays the current value; skip the one already handled.
                    if (it is ResultWrapper.Success && it !== handled) {
                        handled = it
                        onSuccess(it.value)
                    }
                }
            }
        }
        observeJobs.put(flow, job)?.cancel()
    }
}
