/*
 * Renders a full-screen logout page with a top bar, a warning heading and description, and two
 * pill-shaped buttons. Back and cancel go straight to the caller's onBack and onCancel. The
 * confirm button only sets a remembered flag, which composes a ConfirmComponent dialog over the
 * page. The caller's onConfirm runs only from that dialog's own confirm, so confirming takes two
 * taps, and either dialog button clears the flag first.
 */
package com.sg.melberio.ach.impl.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.brisarex.components.BaseRootComponent
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.components.ConfirmComponent
import com.sg.brisarex.components.TopBar
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R

/**
 * Outlined pill with a fully transparent fill and a 1 dp border; the click goes directly to the
 * caller with no dialog in between.
 */
@Composable
private fun CancelButton(
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(50.dp)
            .background(Color(0x00000000), RoundedCornerShape(30.dp))
            .border(1.dp, colorResource(R.color.color_FF212121), RoundedCornerShape(30.dp))
            .antiShakeClickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        BaseTextComponent(stringResource(R.string.text_cancel_logout), color = Color(0xFF010101), fontSize = 20.sp, fontWeight = FontWeight.Medium)
    }
}

/**
 * Filled pill with white text; it only forwards the click, and in LogoutComponent that click opens
 * the dialog rather than confirming.
 */
@Composable
private fun ConfirmButton(
    onClick: () -> Unit
) {
   Box(
       modifier = Modifier
           .fillMaxWidth()
           .height(50.dp)
           .background(colorResource(R.color.color_FF212121), RoundedCornerShape(30.dp))
           .antiShakeClickable(onClick = onClick),
       contentAlignment = Alignment.Center
   ) {
       BaseTextComponent(stringResource(R.string.text_confirm_logout), color = Color(0xFFFFFFFF), fontSize = 20.sp, fontWeight = FontWeight.Medium)
   }
}

@Composable
fun LogoutComponent(
    onBack: () -> Unit = {},
    onCancel: () -> Unit = {},
    onConfirm: () -> Unit = {}
) {
    // Remembered so the flag survives recomposition; writing to value recomposes this function,
    // which adds or removes the dialog below.
    var showDialog = remember { mutableStateOf(false) }

    // The outer Box stacks its children, so the dialog, composed after BaseRootComponent, draws on
    // top of the page.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        BaseRootComponent {
             Column(
                 modifier = Modifier.fillMaxSize(),
                 verticalArrangement = Arrangement.Top,
                 horizontalAlignment = Alignment.Start
             ) {
                 TopBar(title = stringResource(R.string.text_logout_title), onBackClick = onBack)

                 Column(
                     modifier = Modifier.fillMaxSize().padding(horizontal = 25.dp),
                     verticalArrangement = Arrangement.Top,
                     horizontalAlignment = Alignment.Start
                 ) {
                     Spacer(modifier = Modifier.height(19.dp))
                     BaseTextComponent(stringResource(R.string.text_logout_warning), color = Color(0xFF191919), fontSize = 24.sp, fontWeight = FontWeight.Bold)
                     Spacer(modifier = Modifier.height(15.dp))
                     BaseTextComponent(stringResource(R.string.text_logout_desc), color = Color(0xFF191919), fontSize = 16.sp, fontWeight = FontWeight.Medium)
                     // This 109 dp gap pushes the two buttons well below the description text.
                     Spacer(modifier = Modifier.height(109.dp))
                     CancelButton(onCancel)
                     Spacer(modifier = Modifier.height(15.dp))

                     // Does not call onConfirm here; it only sets the flag, so the final
                     // confirmation comes from the dialog.
                     ConfirmButton({showDialog.value = true})
                 }
             }
        }
        // Both dialog callbacks reset the flag before anything else, so the dialog leaves on the
        // next recomposition whichever button is pressed.
        if (showDialog.value) {
            ConfirmComponent(
                title = "温馨提示",
                content = "注销账号为不可恢复操作，请再次确认账号相关服务已妥善处理。",
                confirmClickCallBack = {
                    showDialog.value = false
                    onConfirm()
                },
                cancelClickCallBack = {
                    showDialog.value = false
                }
            )
        }
    }
}

@Preview
@Composable
private fun LogoutComponentPreview() {
    // Passes empty lambdas, the same as the defaults, so no button press does anything in the
    // preview.
    LogoutComponent(onBack = {}, onCancel = {}, onConfirm = {})
}
