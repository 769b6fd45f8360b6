package ji.common.extensions

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Hands every value of the flow to action while the view is at least started. Call it once the
 * view exists (onViewCreated or later).
 */
fun <T> Fragment.collect(flow: StateFlow<T>, action: (T) -> Unit) {
    viewLifecycleOwner.lifecycleScope.launch {
        viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { action(it) }
        }
    }
}

/**
 * Like collect, but null values are skipped.
 */
fun <T> Fragment.collectNotNull(flow: StateFlow<T?>, action: (T) -> Unit) =
    collect(flow) { it?.let(action) }

/**
 * Acts once on each non-null value: the flow is set back to null before action runs, so a value is
 * not handled again when the view restarts or is created again.
 */
fun <T> Fragment.collectOne(flow: MutableStateFlow<T?>, action: (T) -> Unit) =
    collect(flow) {
        if (it != null) {
            flow.clear()
            action(it)
        }
    }
