package app.threads

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

object MainThread {

    // Null when the main-looper handler could not be created.
    private val mainHandlerDispatcher: HandlerDispatcher? =
        runCatching { createHandler(Looper.getMainLooper()).asCoroutineDispatcher() }.getOrNull()

    @Volatile
    private var choreographer: Choreographer? = null


    @JvmStatic
    fun createHandler(looper: Looper): Handler {
        // On Android 9 and later, the static createAsync is looked up and invoked with a null
        // receiver.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Handler::class.java
                .getDeclaredMethod("createAsync", Looper::class.java)
                .invoke(null, looper) as Handler
        } else {
            val constructor: Constructor<Handler>
            try {
                // Earlier versions take the async flag only through this hidden constructor.
                // Passing true as its last argument makes the handler asynchronous.
                constructor = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java,
                    Handler.Callback::class.java,
                    Boolean::class.javaPrimitiveType
                )
            } catch (e: NoSuchMethodException) {
                // Hidden constructor absent. Fall back to non-async constructor.
                return Handler(looper)
            }

            // Hidden, fall back to the pre-Android 9 constructor with injected async arg.
            constructor.newInstance(looper, null, true)
        }
    }

}
