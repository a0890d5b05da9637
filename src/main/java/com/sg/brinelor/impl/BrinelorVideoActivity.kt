/*
 * Shows a full-screen video player for videoUrl, with a back button and a loading overlay stacked
 * over it. The Box draws its children in order, so each later child sits above MediaContent. The
 * loading flag is collected from the view model's isLoading flow, and each change recomposes the
 * screen. videoUrl is a plain field, not Compose state, so setting it after the first composition
 * does not by itself redraw the player.
 */
package com.sg.brinelor.impl

import androidx.activity.viewModels
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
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
import com.sg.brisarex.components.media.MediaContent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.brinelor.impl.vm.BrinelorViewModel
import com.sg.zalroren.R

class BrinelorVideoActivity : BaseActivity() {

    /**
     * Filled by BrinelorVideoActivity__TheRouter__Autowired.autowiredInject; stays null when no
     * parser supplies a value.
     */
    var videoUrl: String? = null

    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes and supplies
     * the isLoading flow read below.
     */
    val viewModel: BrinelorViewModel by viewModels()

    @Composable
    override fun ActivityRootComponent() {
        val isLoading by viewModel.isLoading().collectAsState()
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // A null videoUrl falls back to an empty string, so MediaContent is always given a
            // non-null value.
            MediaContent(this@BrinelorVideoActivity, videoUrl ?: "") { }
            // Back button overlay below the status bar
            Box(modifier = Modifier
                .padding(start = 10.dp)
                .fillMaxWidth()
                .statusBarsPadding()
                .antiShakeClickable { finish() }, contentAlignment = Alignment.TopStart
            ) {
                // The click handler sits on the full-width padded Box, so the whole top strip
                // finishes the activity, not just the 26dp white-tinted icon.
                Image(painterResource(id = R.mipmap.ic_back), contentDescription = null, modifier = Modifier.size(26.dp), colorFilter = ColorFilter.tint(Color.White))
            }
            // Drawn last, so it lies above both the player and the back button.
            LoadingComponent(isLoading = isLoading, text = "请稍等...")
        }
    }

    override fun statusBarDarkFont() = false
}
