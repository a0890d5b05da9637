/*
 * Shows two labelled switches, one for vibration and one for sound effects. Each switch keeps its
 * checked value in local remembered state and forwards every toggle to its own callback. The
 * Boolean parameters only seed that state on first composition, and the callbacks default to
 * no-ops, so the component also runs standalone, as the preview does. The two switches share one
 * colour scheme and do not affect each other.
 */
package com.sg.brivotra.impl.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sg.brisarex.components.BaseItemComponent
import com.sg.zalroren.R

@Composable
fun SoundComponent(
    vibrationEnabled: Boolean = false,
    soundEffectEnabled: Boolean = false,
    onVibrationChange: (Boolean) -> Unit = {},
    onSoundEffectChange: (Boolean) -> Unit = {}
) {
    // remember has no key, so the parameters are read only once; for example, if the caller first
    // passes false and later recomposes with true, the switch still shows false until the user
    // taps it.
    var vibrationState by remember { mutableStateOf(vibrationEnabled) }
    var soundEffectState by remember { mutableStateOf(soundEffectEnabled) }
    Column(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Spacer(modifier = Modifier.height(14.dp))
        BaseItemComponent(
            title = stringResource(id = R.string.text_vibration)
        ) {
            // The handler updates the local state first, so the switch redraws at once without the
            // caller feeding the value back, and then hands the same Boolean to onVibrationChange.
            Switch(
                checked = vibrationState,
                onCheckedChange = {
                    vibrationState = it
                    onVibrationChange(it)
                },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color(0xFFC8FF00),
                    checkedTrackColor = Color.Black,
                    checkedBorderColor = Color.Transparent,
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = Color(0xFFF5F5F5),
                    uncheckedBorderColor = Color.Transparent
                ),
            )
        }
        Spacer(modifier = Modifier.height(10.dp))
        BaseItemComponent(
            title = stringResource(id = R.string.text_sound_effect)
        ) {
            // This follows the same update-then-notify order as the vibration switch, but uses the
            // separate soundEffectState and onSoundEffectChange.
            Switch(
                checked = soundEffectState,
                onCheckedChange = {
                    soundEffectState = it
                    onSoundEffectChange(it)
                },
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color(0xFFC8FF00),
                    checkedTrackColor = Color.Black,
                    checkedBorderColor = Color.Transparent,
                    uncheckedThumbColor = Color.White,
                    uncheckedTrackColor = Color(0xFFF5F5F5),
                    uncheckedBorderColor = Color.Transparent
                ),
            )
        }
    }
}

/**
 * The preview seeds vibration on and sound off with no-op callbacks, so taps there only flip the
 * local state.
 */
@Preview
@Composable
private fun SoundComponentPreview() {
    SoundComponent(
        vibrationEnabled = true,
        soundEffectEnabled = false,
        onVibrationChange = {},
        onSoundEffectChange = {}
    )
}
