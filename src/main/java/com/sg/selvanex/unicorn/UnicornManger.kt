/*
 * Configures the Unicorn customer-service SDK. unicornInit takes the default options, turns
 * logging off and attaches a UI customization. It then passes the app key and a GlideImageLoader
 * to Unicorn.config.
 */
package com.sg.selvanex.unicorn

import android.app.Application
import com.qiyukf.unicorn.api.UICustomization
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.sg.zenroro.unicorn.GlideImageLoader
import com.sg.zalroren.R

object UnicornManger {

    private fun uiCustomization(application: Application): UICustomization? {
        val uiCustomization = UICustomization()
        uiCustomization.hideAudioWithRobot = true
        // The avatar is an android.resource URI built from the package name and the launcher
        // icon's resource id.
        uiCustomization.leftAvatar = "android.resource://${application.packageName}/${R.mipmap.ic_launcher_selvanex}"
        return uiCustomization
    }

    fun unicornInit(application: Application, appKey: String) {
        val options = YSFOptions.DEFAULT
        options.openLog = false
        options.uiCustomization = uiCustomization(application)
        Unicorn.config(application, appKey, options, GlideImageLoader(application))
    }

}
