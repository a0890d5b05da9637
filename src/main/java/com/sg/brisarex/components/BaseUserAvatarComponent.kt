/*
 * Shows the user's avatar as a 35 dp circular, cropped image whose URL is kept in file-level
 * Compose state. While the avatar is in composition, an effect listens for avatar-update events on
 * the bus. Each posted URL replaces that state, so every shown avatar recomposes.
 */
package com.sg.brisarex.components

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import coil3.compose.AsyncImage
import com.jeremyliao.liveeventbus.LiveEventBus
import com.sg.brisarex.utils.loadImageCoil
import com.sg.zalroren.R

/**
 * Shared by all instances and kept after they leave composition, so a new avatar starts with the
 * last posted URL.
 */
private var userAvatarUrl by mutableStateOf("")

@Composable
internal fun BaseUserAvatarComponent() {
    ObserveAvatarChange()
    val defaultAvatar = R.mipmap.ic_right_head
    AsyncImage(
        model = loadImageCoil(userAvatarUrl, defaultAvatar, defaultAvatar),
        contentDescription = null,
        modifier = Modifier.size(35.dp).clip(CircleShape),
        contentScale = ContentScale.Crop
    )
}

@Composable
private fun ObserveAvatarChange() {
    // Keyed on Unit, so it subscribes once per entry into composition and removes the observer on
    // disposal.
    DisposableEffect(Unit) {
        val observable = LiveEventBus.get<String>("event_avatar_update_success")
        val observer = Observer<String> {
            // A null payload is stored as an empty string.
            userAvatarUrl = it ?: ""
        }
        observable.observeForever(observer)
        onDispose { observable.removeObserver(observer) }
    }
}
