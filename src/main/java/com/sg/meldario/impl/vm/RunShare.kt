/*
 * Starts a share by calling shareTopLevel with 1 and two null arguments.
 */
package com.sg.meldario.impl.vm

import com.sg.meldario.impl.toplevel.shareTopLevel

suspend fun MainViewModel.runShare() {
    shareTopLevel(1, null, null)
}
