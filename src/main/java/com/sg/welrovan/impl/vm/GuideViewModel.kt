/*
 * Holds the onboarding screen's state as StateFlows that the UI collects, with each public setter
 * writing one flow directly; only the inspiration list is fetched here, from the network.
 */
package com.sg.welrovan.impl.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.sg.selnedor.api.bean.VideoExampleItemBean
import com.sg.selnedor.api.selvaNexChatProviderApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * 新手引导：0 开场，1 问候与两个回复，2 用户的回复，3 选择灵感。
 */
class GuideViewModel : ViewModel() {

    private val _currentSteps = MutableStateFlow(0)
    val currentSteps: StateFlow<Int> = _currentSteps.asStateFlow()

    /** 灵感列表，null 表示尚未取到 */
    private val _videoExampleList = MutableStateFlow<List<VideoExampleItemBean>?>(null)
    val videoExampleList: StateFlow<List<VideoExampleItemBean>?> = _videoExampleList.asStateFlow()

    /** 第一步的问候是否显示 */
    private val _stepsOneShow = MutableStateFlow(true)
    val stepsOneShow: StateFlow<Boolean> = _stepsOneShow.asStateFlow()

    /** 第二步气泡里用户的回复 */
    private val _stepsTwoContent = MutableStateFlow("")
    val stepsTwoContent: StateFlow<String> = _stepsTwoContent.asStateFlow()

    private val _isLoading = MutableStateFlow(false)
    val isLoading: StateFlow<Boolean> = _isLoading.asStateFlow()

    /**
     * No range check is made, so the caller decides the order of steps and may set any number;
     * setting the current value again emits nothing new.
     */
    fun nextStep(step: Int) {
        _currentSteps.value = step
    }

    fun setLoading(loading: Boolean) {
        _isLoading.value = loading
    }

    fun setStepsTwoContent(content: String) {
        _stepsTwoContent.value = content
    }

    fun setStepsOneShow(show: Boolean) {
        _stepsOneShow.value = show
    }

    /**
     * 新手引导的灵感列表（newbie_guide/inspirations）
     */
    fun getVideoExampleList_2() {
        scopeNetLife {
            // A null provider API or a missing list also leaves null, the same value as not yet
            // fetched, so the UI cannot tell the two apart.
            _videoExampleList.value = selvaNexChatProviderApi?.getVideoExampleListApi()?.list
        }
    }
}
