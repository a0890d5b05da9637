package com.sg.almenex

import androidx.compose.ui.layout.ContentScale

/** How the video is scaled into the space [Media] is given. */
enum class ResizeMode(internal val contentScale: ContentScale) {
    /** Whole video inside the bounds, aspect ratio kept. */
    Fit(ContentScale.Fit),

    /** Width fills the bounds; height follows the aspect ratio. */
    FixedWidth(ContentScale.FillWidth),

    /** Height fills the bounds; width follows the aspect ratio. */
    FixedHeight(ContentScale.FillHeight),
}

/** When [Media] shows its buffering content. */
enum class ShowBuffering {
    Never,

    /** Only while buffering with playWhenReady set. */
    WhenPlaying,

    /** Whenever the player is buffering. */
    Always,
}
