package ji.common.flow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Runs the block and wraps what it returns in Success, or what it throws in Failure.
 */
suspend fun <T> safeApiCall(block: suspend () -> T): ResultWrapper<T> = try {
    ResultWrapper.Success(block())
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    ResultWrapper.Failure(e)
}

/**
 * Runs the block on Dispatchers.IO in the view model's scope and puts its result into a new flow,
 * which starts at None. An exception from the block arrives as Failure.
 */
fun <T> ViewModel.resultFlow(
    block: suspend () -> ResultWrapper<T>
): MutableStateFlow<ResultWrapper<T>> =
    resultFlow(MutableStateFlow<ResultWrapper<T>>(ResultWrapper.None), block)

/**
 * Like resultFlow(block), but the result goes into the given flow, which is returned.
 */
fun <T> ViewModel.resultFlow(
    flow: MutableStateFlow<ResultWrapper<T>>,
    block: suspend () -> ResultWrapper<T>
): MutableStateFlow<ResultWrapper<T>> {
    viewModelScope.launch(Dispatchers.IO) {
        flow.value = unwrap(block)
    }
    return flow
}

/**
 * Loads one page into the given flow. isFirst is asked before the load: a later page first sets the flow
 * back to None, so a new collector is never handed the previous page again, while the first page
 * keeps the shown list until the new one arrives. onSuccess runs (before the emission) only after a
 * Success, so a failed page can be asked for again.
 */
fun <T> ViewModel.pagingFlow(
    flow: MutableStateFlow<ResultWrapper<T>>,
    isFirst: () -> Boolean,
    onSuccess: () -> Unit,
    block: suspend () -> ResultWrapper<T>
): MutableStateFlow<ResultWrapper<T>> {
    if (!isFirst()) {
        flow.value = ResultWrapper.None
    }
    viewModelScope.launch(Dispatchers.IO) {
        val result = unwrap(block)
        if (result is ResultWrapper.Success) {
            onSuccess()
        }
        flow.value = result
    }
    return flow
}

/**
 * Runs the block on Dispatchers.IO in the view model's scope; nothing is returned to the caller
 * but the job.
 */
fun ViewModel.runWithoutData(block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(Dispatchers.IO, block = block)

private suspend fun <T> unwrap(block: suspend () -> ResultWrapper<T>): ResultWrapper<T> = try {
    block()
} catch (e: CancellationException) {
    throw e
} catch (e: Exception) {
    ResultWrapper.Failure(e)
}
