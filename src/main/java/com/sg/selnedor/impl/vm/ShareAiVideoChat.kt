/*
 * Asks the home provider for a type 1 share, and does nothing when there is no provider.
 */
package com.sg.selnedor.impl.vm

import com.sg.meldario.api.getHomeProvider

internal suspend fun AiVideoChatViewModel.shareAiVideoChat() {
    getHomeProvider()?.share(type = 1, null, null)
}
