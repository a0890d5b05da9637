/*
 * Shows a near-black, full-screen list of courses with a back arrow, and opens a video page for
 * the url of a tapped course. onCreate starts the load through the view model. The root composable
 * collects the view model's courseClassicList and isLoading flows as state, so the list and the
 * loading indicator redraw each time either flow emits. The indicator is placed in the same Box
 * after the Column, so it is drawn on top of the list, at the top-left, while isLoading is true.
 */
package com.sg.meldario.impl

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.components.LoadingComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.meldario.impl.component.CourseComponent
import com.sg.meldario.impl.vm.CourseListViewModel
import com.sg.brinelor.api.navigateToBrinelorVideoPage
import com.sg.zalroren.R
import com.sg.beldelix.ApplicationUtils

/**
 * 课程列表页
 */
class CourseListActivity : BaseActivity() {
    /**
     * Obtained through viewModels(), so one instance belongs to this activity and keeps its loaded
     * list across recompositions and configuration changes.
     */
    private val viewModel: CourseListViewModel by viewModels()


    @Composable
    override fun ActivityRootComponent() {
        // Each new list emitted after loadCourseClassicList recomposes CourseComponent with the
        // new data.
        val courseClassicList by viewModel.courseClassicList.collectAsState()
        val isLoading by viewModel.isLoading.collectAsState()
        Box(
            Modifier
                .fillMaxSize()
                .background(Color(0xFF0D0D0D)),
            contentAlignment = Alignment.TopStart
        ) {
            Column(Modifier.fillMaxSize(), Arrangement.Top, Alignment.Start) {
                Image(
                    painterResource(R.mipmap.ic_arrow_left),
                    null,
                    Modifier
                        .statusBarsPadding()
                        .padding(start = 10.dp)
                        .size(26.dp)
                        .antiShakeClickable {
                            // The back arrow only finishes this activity, returning to whatever
                            // screen launched it.
                            this@CourseListActivity.finish()
                        },
                    colorFilter = ColorFilter.tint(Color.White),
                )
                CourseComponent(
                    courseClassicList
                ) { bean ->
                    bean?.run {
                        // A null bean or a bean whose url is null is ignored, so tapping such an
                        // item does nothing; otherwise navigation uses the application context
                        // rather than this activity.
                        url?.let { navigateToBrinelorVideoPage(ApplicationUtils.context, it) }
                    }
                }
                Spacer(Modifier.height(20.dp))
            }
            if (isLoading) {
                // Shown only while isLoading is true and drawn over the top-left of the list.
                LoadingComponent(
                    Modifier.size(20.dp), true,
                    Color.Transparent,
                    Color.Red,
                    "",
                )
            }

        }
    }

    override fun statusBarDarkFont(): Boolean {
        // Returns false for the dark status-bar font option, since the page background is
        // near-black.
        return false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With edge-to-edge drawing, content extends under the status bar, which is why the back
        // arrow applies statusBarsPadding.
        enableEdgeToEdge()
        // Runs on every onCreate, so a recreated activity requests the list again even though the
        // view model is kept.
        viewModel.loadCourseClassicList()
    }
}
