/*
 * Application base acting as a ViewModelStoreOwner: app-wide ViewModels share one lazily created
 * store that is cleared in onTerminate.
 */
package com.sg.brisarex.base

import android.app.Application
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

abstract class BaseApplication : Application(), ViewModelStoreOwner {

    // 应用级 ViewModelStore，应用退出时清理
    override val viewModelStore: ViewModelStore by lazy { ViewModelStore() }

    override fun onTerminate() {
        super.onTerminate()
        viewModelStore.clear()
    }

}
