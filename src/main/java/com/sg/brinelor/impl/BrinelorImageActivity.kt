/*
 * Shows the image preview page. TheRouter fills the three route fields, then the Compose root
 * passes them to ImagePreviewComponent and closes the activity when the component's callback
 * fires.
 */
package com.sg.brinelor.impl

import android.net.Uri
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.sg.brisarex.base.BaseActivity
import com.sg.brinelor.impl.component.ImagePreviewComponent
import com.sg.brinelor.impl.vm.BrinelorViewModel
import com.therouter.router.Autowired

class BrinelorImageActivity : BaseActivity() {
    /**
     * Each field is filled from the route extra with the same name as used by
     * navigateToBrinelorImagePage.
     */
    @Autowired
    var position: Int? = null

    @Autowired
    var imageUriList: MutableList<Uri>? = null

    @Autowired
    var imageUrlList: MutableList<String>? = null


    val viewModel: BrinelorViewModel by viewModels<BrinelorViewModel>()

    override fun statusBarDarkFont(): Boolean {
        return false
    }

    @Composable
    override fun ActivityRootComponent() {
        // A position that was never filled falls back to the first image, index 0.
        ImagePreviewComponent(
            position ?: 0,
            imageUriList,
            imageUrlList
        ) {
            finish()
        }
    }
}
