package ji.common.flow

/**
 * The outcome of a load: nothing yet, a value, or the exception that stopped it.
 */
sealed class ResultWrapper<out T> {
    object None : ResultWrapper<Nothing>()
    data class Success<out T>(val value: T) : ResultWrapper<T>()
    data class Failure(val throwable: Throwable) : ResultWrapper<Nothing>()

    /**
     * The value of a Success. A Failure rethrows its exception, and None throws
     * IllegalStateException.
     */
    fun takeValueOrThrow(): T = when (this) {
        is Success -> value
        is Failure -> throw throwable
        None -> throw IllegalStateException("No value")
    }
}
