/*
 * Builds a Handler whose messages are asynchronous, so sync barriers on the looper do not hold
 * them back. The companion's initializer tries once to wrap a main-looper handler in a
 * HandlerDispatcher, and runCatching turns any failure into null.
 */
package app.threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

abstract class MainThreadHandler {
    companion object {
        @Volatile
        private var choreographer: Choreographer? = null

        init {
            runCatching {
                HandlerDispatcher(createHandler(Looper.getMainLooper()), false)
            }.getOrNull()
        }

        fun createHandler(looper: Looper): Handler {
            // From API 28 on, the public static Handler.createAsync is called through reflection.
            if (Build.VERSION.SDK_INT >= 28) {
                return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
                    .invoke(null, looper) as Handler
            }

            try {
                // Looper, Callback, Boolean
                val constructor =
                    Handler::class.java.getDeclaredConstructor(
                        Looper::class.java,
                        Handler.Callback::class.java,
                        Boolean::class.javaPrimitiveType
                    )
                // The constructor's third argument, true, marks the handler as async; the null
                // callback leaves messages to the handler's own handleMessage.
                return constructor.newInstance(looper, null, true)
            } catch (ignored: NoSuchMethodException) {
                // Constructor absent. Fall back to non-async constructor.
                return Handler(looper)
            }
        }
    }
}
