package com.sg.selnedor.impl.vm

import com.sg.meldario.api.homeProvider

internal suspend fun AiVideoChatViewModel.shareAiVideoChat() {
    // Only the share type is passed; the other two arguments are null.
    homeProvider?.share(type = 1, null, null)
}
