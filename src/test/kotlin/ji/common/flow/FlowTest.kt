/*
 * Checks the coroutine helpers of ji.common.flow. safeApiCall turns a thrown exception into
 * ResultWrapper.Failure, which takeValueOrThrow throws again. resultFlow and pagingFlow run a
 * block for a ViewModel and publish its ResultWrapper into a StateFlow. pagingFlow's page
 * bookkeeping is driven by the test's isFirst and onSuccess callbacks. loaded() blocks for up to
 * five seconds for the first value other than None, so each assertion sees a finished load.
 */
package ji.common.flow

import android.os.Looper
import androidx.lifecycle.ViewModel
import java.io.IOException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FlowTest {
    /**
     * This bare ViewModel only serves as the receiver for resultFlow and pagingFlow.
     */
    private val vm = object : ViewModel() {}

    private fun <T> StateFlow<ResultWrapper<T>>.loaded() =
        runBlocking { withTimeout(5000) { first { it != ResultWrapper.None } } }

    @Test
    fun safeApiCallWrapsTheExceptionAndTakeValueRethrowsIt() {
        // The type argument is needed because the block only throws and so gives no type to infer.
        val result = runBlocking { safeApiCall<Int> { throw IOException("disk") } }
        assertTrue(result is ResultWrapper.Failure)
        assertThrows(IOException::class.java) { result.takeValueOrThrow() }
        assertEquals(3, runBlocking { safeApiCall { 3 } }.takeValueOrThrow())
    }

    @Test
    fun resultFlowRunsOffTheMainThreadAndFailsAsAValue() {
        val thread = vm.resultFlow { ResultWrapper.Success(Thread.currentThread()) }.loaded()
        // The block records the thread it ran on, which must differ from the main looper's thread.
        assertNotSame(Looper.getMainLooper().thread, thread.takeValueOrThrow())

        val given = MutableStateFlow<ResultWrapper<Int>>(ResultWrapper.None)
        // When a flow is passed in, the failure is published into that flow.
        vm.resultFlow(given) { throw IOException("db") }
        assertTrue(given.loaded() is ResultWrapper.Failure)
    }

    @Test
    fun pagingFlowLoadsFirstThenNextPageAndRetriesAFailedPage() {
        var page = 0
        var fail = false
        fun load(flow: MutableStateFlow<ResultWrapper<Int>>) =
            vm.pagingFlow(flow, isFirst = { page == 0 }, onSuccess = { page += 1 }) {
                if (fail) throw IOException("db")
                ResultWrapper.Success(page)
            }

        assertEquals(ResultWrapper.Success(0), load(MutableStateFlow(ResultWrapper.None)).loaded())
        assertEquals(1, page)

        // A next page never hands the stale page of its flow to a new collector.
        val more = MutableStateFlow<ResultWrapper<Int>>(ResultWrapper.Success(99))
        load(more)
        assertNotEquals(ResultWrapper.Success(99), more.value)
        assertEquals(ResultWrapper.Success(1), more.loaded())
        assertEquals(2, page)

        fail = true
        assertTrue(load(more).loaded() is ResultWrapper.Failure)
        // A failed load does not call onSuccess, so page stays at 2.
        assertEquals(2, page)
    }
}
