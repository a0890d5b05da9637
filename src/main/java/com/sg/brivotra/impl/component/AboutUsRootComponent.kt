/*
 * Renders the about-us screen as a full-size column with a top spacer and one user-agreement item
 * whose click goes to the caller's handler.
 */
package com.sg.brivotra.impl.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.sg.brisarex.components.BaseItemComponent
import com.sg.zalroren.R
import com.sg.beldelix.Logger

@Composable
fun AboutUsRootComponent(
    isPersonalizedAdsEnabled: Boolean = false,
    personalizedAdsEnabledCallBack: (Boolean) -> Unit,
    onUserAgreementClick: () -> Unit

) {
    // remember keeps the first value across recompositions, so a later change of
    // isPersonalizedAdsEnabled from the caller does not reset this state.
    var personalizedAdsEnabled: Boolean by remember { mutableStateOf(isPersonalizedAdsEnabled) }
    Logger.error("个性化默认开关11：$personalizedAdsEnabled")
    Column(modifier = Modifier.fillMaxSize()) {
        // 添加间距
        Spacer(modifier = Modifier.height(14.dp)) // 可根据需要调整间距值

        // The title comes from stringResource, so it follows the device locale.
        BaseItemComponent(
            title = stringResource(id = R.string.text_user_agreement),
            onClick = onUserAgreementClick,
        ) { }
    }
}

/**
 * Preview with ads off and no-op handlers, so it renders without any app state.
 */
@Preview
@Composable
private fun AboutUsRootComponentPreview() {
    AboutUsRootComponent(
        isPersonalizedAdsEnabled = false,
        personalizedAdsEnabledCallBack = {},
        onUserAgreementClick = {},
    )
}
