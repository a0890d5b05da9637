// Stand-in for the HTTP library com.drake.net, which no registry here serves: a coroutine scope
// that runs one block, hands its error to catch { } and its end to finally { }, and is cancelled
// with a lifecycle event or by close().
package com.drake.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.drake.net.Net
import com.drake.net.utils.runMain
import java.io.Closeable
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

open class AndroidScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
) : CoroutineScope, Closeable {

    private val exceptionHandler = CoroutineExceptionHandler { _, e -> runMain { catch(e) } }

    override val coroutineContext: CoroutineContext = dispatcher + exceptionHandler + SupervisorJob()

    protected var onCatch: (AndroidScope.(Throwable) -> Unit)? = null
    protected var onFinally: (AndroidScope.(Throwable?) -> Unit)? = null

    init {
        lifecycleOwner?.let { owner ->
            runMain {
                owner.lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == lifeEvent) cancel() })
            }
        }
    }

    /** Starts [block]; catch { } and finally { } set right after still apply, as both run on the main thread. */
    open fun launch(block: suspend CoroutineScope.() -> Unit): AndroidScope {
        start(block).invokeOnCompletion { runMain { finally(it) } }
        return this
    }

    /** Without catch { } an error goes to [handleError]. */
    protected open fun catch(e: Throwable) {
        onCatch?.invoke(this, e) ?: handleError(e)
    }

    protected open fun finally(e: Throwable?) {
        onFinally?.invoke(this, e)
    }

    open fun catch(block: AndroidScope.(Throwable) -> Unit): AndroidScope {
        onCatch = block
        return this
    }

    open fun finally(block: AndroidScope.(Throwable?) -> Unit): AndroidScope {
        onFinally = block
        return this
    }

    open fun handleError(e: Throwable) {
        Net.debug(e)
    }

    open fun cancel(cause: CancellationException? = null) {
        coroutineContext.cancel(cause)
    }

    override fun close() = cancel()
}

private fun CoroutineScope.start(block: suspend CoroutineScope.() -> Unit) = launch(block = block)
