/*
 * Holds a loading flag for the preview screen, false at start.
 */
package com.sg.brinelor.impl.vm

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 预览页面状态：加载中
 */
class BrinelorViewModel : ViewModel() {
    private val _isLoading = MutableStateFlow(false)

    /**
     * Gives a read-only view, so only this class can change the value.
     */
    fun isLoading(): StateFlow<Boolean> = _isLoading.asStateFlow()
}
