/*
 * Shows a splash screen with a logo, a caption and a bottom image, and overlays SplashHotAdPage
 * when an ad id was passed in. The id arrives through TheRouter's autowired injection, and the
 * page closes the activity through its callback. With no usable id the activity finishes straight
 * away.
 */
package com.sg.welrovan.impl

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.components.BaseTextComponent
import com.sg.welrovan.impl.component.SplashHotAdPage
import com.sg.zalroren.R
import com.therouter.router.Autowired

class SplashHotAdActivity: BaseActivity() {

    /**
     * Set by SplashHotAdActivity__TheRouter__Autowired from the routing parameters, and stays null
     * if none was supplied.
     */
    @Autowired
    var splashAdId: String?=null
    @Composable
    override fun ActivityRootComponent() {
        // The empty handler consumes every back press, so the back key cannot leave this screen.
        BackHandler(enabled = true) {
        }
        Box(modifier =Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier
                    .padding(top = 221.dp)
                    .align(Alignment.TopCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Image(
                    painterResource(R.mipmap.hd_ic_launcher_logo), contentDescription = null,
                    modifier = Modifier
                        .size(239.dp, 74.dp),
                    contentScale = ContentScale.FillBounds
                )
                BaseTextComponent(
                    "\u6bcf\u4e00\u9897\u76f8\u601d\uff0c\u90fd\u9047\u89c1\u56de\u54cd",
                    modifier = Modifier.offset(x=-(5).dp),
                    color = Color(0xFF693A34),
                    fontSize = 22.sp
                )
            }
            // aspectRatio makes height equal width divided by 1.0336539, so on a 1080 px wide
            // screen the image is about 1045 px tall.
            Image(
                painterResource(R.mipmap.bg_launcher_bottom), contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .fillMaxWidth()
                    .aspectRatio(1.0336539f),
                contentScale = ContentScale.FillBounds
            )
            // Null and empty ids both count as missing. The !! is needed because a mutable var
            // property cannot be smart-cast.
            if(splashAdId!=null && splashAdId!!.isNotEmpty()){
                SplashHotAdPage(this@SplashHotAdActivity,splashAdId!!) {
                    finish()
                }
            } else {
                // finish() runs during composition, so without an ad the activity closes as soon
                // as it first composes.
                finish()
            }
        }
    }
    @Preview
    @Composable
    fun SplashHotAdViewPreview() {
       ActivityRootComponent()
    }

    /**
     * Returning true tells BaseActivity to hide the navigation bar on this screen.
     */
    override fun hideNavigationBar(): Boolean = true
}
