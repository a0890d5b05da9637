/*
 * Static page with a top bar and the refund rules text, followed by the auto-renew tip from
 * resources.
 */
package com.sg.brivotra.impl

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.brisarex.base.BaseActivity
import com.sg.brisarex.components.BaseRootComponent
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.components.TopBar
import com.sg.zalroren.R

/**
 * 退款规则页面（https://sg/RefundRules），由订阅管理的「退款规则」打开
 */
class RefundRulesActivity : BaseActivity() {

    @Composable
    override fun ActivityRootComponent() {
        BaseRootComponent {
            Column(modifier = Modifier.fillMaxSize()) {
                // The title is fixed text, and the back button closes the activity.
                TopBar(title = "退款规则", onBackClick = { finish() })
                // The newline puts the resource tip on its own line. The 15.sp size is further
                // multiplied by the user's text scale inside BaseTextComponent.
                BaseTextComponent(
                    text = "会员开通后，所有会员特权马上生效，可立即使用，不支持无理由退款。\n" +
                        stringResource(R.string.text_auto_renew_tip),
                    modifier = Modifier.padding(16.dp),
                    color = Color(0xFF333333),
                    fontSize = 15.sp
                )
            }
        }
    }
}
