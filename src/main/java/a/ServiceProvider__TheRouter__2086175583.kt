package a

import android.content.Context
import androidx.annotation.Keep
import androidx.compose.runtime.internal.StabilityInferred
import com.sg.brivotra.api.MineProviderApi
import com.sg.brivotra.impl.MineProviderApiImpl
import com.therouter.flow.Digraph
import com.therouter.inject.Interceptor

@Keep
@StabilityInferred(parameters = 1)
class ServiceProvider__TheRouter__2086175583 : Interceptor {
    override fun initFlowTask(context: Context, digraph: Digraph) {
        addFlowTask(context, digraph)
    }

    override fun <T> interception(clazz: Class<T>?, vararg params: Any?): T? {
        // Matches only an exact MineProviderApi request with no arguments; a subtype, a null
        // class or any argument returns null.
        if (MineProviderApi::class.java == clazz && params.isEmpty()) {
            // A new instance on every call, not cached.
            return MineProviderApiImpl() as T
        }
        return null
    }

    companion object {
        const val TAG = "Created by jdoe, and KSP Version is 1.3.2."
        const val FLOW_TASK_JSON = "{}"

        /**
         * The version number of TheRouter apt-plugin
         */
        const val THEROUTER_APT_VERSION = "1.3.2"

        /**
         * Empty, in line with FLOW_TASK_JSON.
         */
        @JvmStatic
        fun addFlowTask(context: Context, digraph: Digraph) {}
    }
}
