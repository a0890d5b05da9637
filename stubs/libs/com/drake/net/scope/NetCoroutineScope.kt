// Stand-in for the HTTP library com.drake.net, which no registry here serves: an AndroidScope
// whose unhandled errors go to NetConfig.errorHandler.
package com.drake.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.drake.net.NetConfig
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Chains launch, catch and finally as this type, and sends errors no catch { } handles to
 * NetConfig.errorHandler.
 */
open class NetCoroutineScope(
    lifecycleOwner: LifecycleOwner? = null,
    lifeEvent: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main
) : AndroidScope(lifecycleOwner, lifeEvent, dispatcher) {

    override fun launch(block: suspend CoroutineScope.() -> Unit): NetCoroutineScope {
        super.launch(block)
        return this
    }

    override fun catch(block: AndroidScope.(Throwable) -> Unit): NetCoroutineScope {
        super.catch(block)
        return this
    }

    override fun finally(block: AndroidScope.(Throwable?) -> Unit): NetCoroutineScope {
        super.finally(block)
        return this
    }

    override fun handleError(e: Throwable) {
        NetConfig.errorHandler.onError(e)
    }
}
