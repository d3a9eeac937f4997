package app.threading

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/**
 * Runs coroutines on a handler's looper. With invokeImmediately a coroutine already on that looper
 * goes on at once instead of being posted.
 */
class HandlerDispatcher(private val handler: Handler, private val invokeImmediately: Boolean) : CoroutineDispatcher() {
    override fun isDispatchNeeded(context: CoroutineContext) =
        !invokeImmediately || Looper.myLooper() != handler.looper

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        if (handler.post(block)) return
        context.cancel(CancellationException("Handler $handler was closed"))
        Dispatchers.IO.dispatch(context, block)
    }
}
