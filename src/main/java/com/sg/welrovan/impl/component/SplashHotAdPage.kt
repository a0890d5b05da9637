/*
 * Shows a full-screen Compose page that hosts a plain FrameLayout for a splash ad and passes that
 * layout to checkShowSplashAd once it exists. The AndroidView factory stores the layout in
 * remembered state, which causes a recomposition and restarts the effect keyed on it. A remembered
 * flag limits the hand-off to one call.
 */
package com.sg.welrovan.impl.component

import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Composable
fun SplashHotAdPage(
    activity: AppCompatActivity,
    splashAdId: String,
    onAdFinished: () -> Unit,
) {
    val adContainer = remember {
        mutableStateOf<FrameLayout?>(null)
    }

    val canDefaultInit = remember {
        mutableStateOf(false)
    }

    Box(
        modifier = Modifier
            .fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        AndroidView(
            modifier = Modifier.fillMaxSize(),
            factory = {
                FrameLayout(it).apply {
                    // Writing this state triggers a recomposition, so container below is non-null
                    // on the next pass.
                    adContainer.value = this

                }
            })

        val container = adContainer.value
        // Keyed on container: the first run sees null and returns, and the run after the factory
        // has fired gets the layout.
        LaunchedEffect(container) {
            val layout = adContainer.value ?: return@LaunchedEffect
            // Stops a second call if the effect restarts with another container.
            if (canDefaultInit.value) {
                return@LaunchedEffect
            }
            canDefaultInit.value = true
            checkShowSplashAd(layout)
        }
    }


}

private fun checkShowSplashAd(layout: ViewGroup) {

}
