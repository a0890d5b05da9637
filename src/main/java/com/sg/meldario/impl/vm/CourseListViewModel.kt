/*
 * Holds the course screen's state as StateFlows: a loading flag, a classic category list, a paged
 * course list and a more-data flag. refresh sets paging back to page 1 and replaces the list,
 * while loadMore requests the current pageIndex and appends to it. Each network call runs in a
 * scopeNetLife block and reports its outcome through a Boolean or data callback.
 */
package com.sg.meldario.impl.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.sg.meldario.api.bean.CourseClassicItemBean
import com.sg.meldario.api.bean.CourseItemBean
import com.sg.meldario.impl.toplevel.getCourseClassicListTopLevel
import com.sg.meldario.impl.toplevel.getCourseListTopLevel
import com.sg.brivotra.api.CustomerDataBean
import com.sg.brivotra.api.getMineProviderApi
import com.sg.beldelix.ToastUtils
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CourseListViewModel : ViewModel() {
    private val _isLoading = MutableStateFlow(false)
    val isLoading : StateFlow<Boolean> = _isLoading.asStateFlow()

    private val _courseList = MutableStateFlow<List<CourseItemBean>>(emptyList())
    val courseList : StateFlow<List<CourseItemBean>> = _courseList.asStateFlow()

    private val _hasMoreData = MutableStateFlow(false)
    val hasMoreData : StateFlow<Boolean> = _hasMoreData.asStateFlow()

    /**
     * This is the next 1-based page to request, and it only advances when a response carries a
     * tutorial list.
     */
    private var pageIndex = 1

    private val _courseClassicList : MutableStateFlow<List<CourseClassicItemBean>?> =
            MutableStateFlow(null)
    var courseClassicList: StateFlow<List<CourseClassicItemBean>?> =
        _courseClassicList.asStateFlow()

    fun loadCourseClassicList() {
        // The flag is set before launching, and the finally block clears it whether the request
        // succeeds or fails.
        _isLoading.value = true
        scopeNetLife {
            val bean = getCourseClassicListTopLevel()
            _courseClassicList.value = bean?.classic
        }.finally { _isLoading.value = false }
    }

    fun refresh(classicId: Int, callBack: (Boolean) -> Unit){
        pageIndex = 1
        fetchCourseList(classicId, 1, callBack)
    }

    fun loadMore(classicId: Int, callBack: (Boolean) -> Unit){
        fetchCourseList(classicId, pageIndex, callBack)
    }

    private fun fetchCourseList(classicId: Int, page: Int, callBack: (Boolean) -> Unit){
        scopeNetLife {
            // The page becomes an offset, so page 3 with PAGE_SIZE 20 asks for items from offset
            // 40, 20 at a time.
            val resp = getCourseListTopLevel(classicId, (page - 1) * PAGE_SIZE, PAGE_SIZE)
            resp?.tutorial?.let { tutorial ->
                if(page == 1){
                    _courseList.value = tutorial
                }else{
                    _courseList.value = _courseList.value + tutorial
                }
                pageIndex += 1
            }

            // A full page means more data may follow
            val count = resp?.tutorial?.size ?: 0
            // For example, 20 items sets true and 7 items sets false, while a null response counts
            // as 0 and sets false.
            _hasMoreData.value = count >= PAGE_SIZE
            callBack(true)
        }.catch {
            ToastUtils.toast(it.message)
            callBack(false)
        }
    }

    fun queryCustomer(callBack: (data: CustomerDataBean?) -> Unit){
        scopeNetLife {
            // The callback gets null when getMineProviderApi returns null.
            val data = getMineProviderApi()?.queryCustomer()
            callBack(data)
        }
    }

    fun setLoading(isLoading: Boolean){
        _isLoading.value = isLoading
    }

    private companion object{
        const val PAGE_SIZE = 20
    }
}
