package com.sg.start

import com.sg.beldelix.RSAUtils
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin

/**
 * Gives the app the stand-in server's public key, as the base URL setting points it at the server: inside
 * Robolectric's sandbox (the app's own RSAUtils), before the Application is created, from the system property
 * that the host ([main], [ServerTest]) sets. The app encrypts the bodies it sends with `X-Hlmci: 1` for that key.
 */
class ServerKey : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        System.getProperty(PROPERTY)?.let { RSAUtils.publicKeyBase64 = it }
    }

    companion object {
        const val PROPERTY = "selvanex.serverPublicKey"
    }
}
