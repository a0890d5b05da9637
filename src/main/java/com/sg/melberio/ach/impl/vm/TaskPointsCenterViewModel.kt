/*
 * Backs a task and points screen with StateFlows for task info, account info, a loading flag and a
 * paged list of points records. Each request runs in scopeNetLife, and its catch clears loading or
 * reports failure through the callback. A successful award claim calls refreshAllData, which
 * reloads everything and restarts the records list at page 1.
 */
package com.sg.melberio.ach.impl.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.sg.melberio.ach.impl.toplevel.pointsHistoryApiTopLevel
import com.sg.melberio.ach.impl.toplevel.taskQueryApiTopLevel
import com.sg.melberio.ach.impl.toplevel.taskReceiveAwardApiTopLevel
import com.sg.melberio.ach.impl.toplevel.userAccountInfoApiTopLevel
import com.sg.melberio.api.bean.RecordBean
import com.sg.melberio.api.bean.SignInfoTaskBean
import com.sg.melberio.api.bean.UserAccountInfoBean
import com.sg.meldario.api.getHomeProvider
import com.sg.beldelix.ToastUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class TaskPointsCenterViewModel : ViewModel() {
    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    private val _signInfo = MutableStateFlow<SignInfoTaskBean?>(null)
    val signInfo = _signInfo.asStateFlow()

    private val _userAccountInfo = MutableStateFlow<UserAccountInfoBean?>(null)
    val userAccountInfo = _userAccountInfo.asStateFlow()

    // 是否还有更多数据
    private val _hasMoreData = MutableStateFlow(false)
    val hasMoreData = _hasMoreData.asStateFlow()
    // 积分明细列表
    private val _pointsRecordList = MutableStateFlow<List<RecordBean>>(emptyList())
    val pointsRecordList = _pointsRecordList.asStateFlow()

    // 页码
    private var pageIndex = 1

    fun share() {
        scopeNetLife {
            getHomeProvider()?.share(1, null, null)
        }
    }

    // 领取奖励
    fun receiveAward(taskCode: String) {
        if (taskCode.isEmpty()) return
        setIsLoading(true)
        scopeNetLife {
            val bean = taskReceiveAwardApiTopLevel(taskCode)
            setIsLoading(false)
            if (bean?.success == true) {
                ToastUtils.toast("领取成功")
                refreshAllData()
            }
            // A null bean also returns here, so the non-null failReason can be shown below, even
            // after a success toast.
            if (bean?.failReason.isNullOrEmpty()) return@scopeNetLife
            ToastUtils.toast(bean.failReason)
        }.catch {
            setIsLoading(false)
        }
    }

    fun refreshAllData() {
        setIsLoading(true)
        scopeNetLife {
            _signInfo.value = taskQueryApiTopLevel()
            _userAccountInfo.value = userAccountInfoApiTopLevel()
            setIsLoading(false)
        }.catch {
            setIsLoading(false)
        }
        // Runs outside the coroutine above, so isLoading does not cover the records request.
        refreshPointsList {}
    }

    // 刷新明细数据
    fun refreshPointsList(callBack: (Boolean) -> Unit) {
        pageIndex = 1
        fetchPointsList(pageIndex, callBack)
    }

    // 加载更多明细数据
    fun loadMorePointsList(callBack: (Boolean) -> Unit) {
        // Reuses the field, which after a non-empty page already names the next page.
        fetchPointsList(pageIndex, callBack)
    }

    // 刷新任务积分数据
    fun onTaskRefresh(callBack: (Boolean) -> Unit) {
        scopeNetLife {
            _signInfo.value = taskQueryApiTopLevel()
            callBack(true)
        }.catch {
            callBack(false)
        }
    }

    // 加载分页明细数据
    private fun fetchPointsList(pageIndex: Int, callBack: (Boolean) -> Unit) {
        scopeNetLife {
            val pageData = pointsHistoryApiTopLevel(pageIndex)
            if (pageData?.records?.isNotEmpty() == true) {
                // Page 1 replaces the list, and later pages are appended; an empty or null page
                // leaves the list and page untouched.
                _pointsRecordList.value = if (pageIndex == 1) pageData.records else _pointsRecordList.value + pageData.records
                this@TaskPointsCenterViewModel.pageIndex++
            }
            // For example, 20 records loaded with a total of 25 gives true; a null response gives
            // a total of 0, so false.
            _hasMoreData.value = _pointsRecordList.value.size < (pageData?.total ?: 0)
            callBack(true)
        }.catch {
            ToastUtils.toast(it.message)
            callBack(false)
        }
    }

    fun setIsLoading(isLoading: Boolean) {
        _isLoading.value = isLoading
    }
}
