/*
 * Renders a video report form: a fixed set of report types as selectable tags, a description box
 * limited to 500 characters with a live counter, and a submit button below the scrollable area.
 * The component keeps no state of its own; the selected type, the description and the loading flag
 * come from the caller, and every tap or edit goes back through the callbacks. A tag counts as
 * selected when its string equals text.
 */
package com.sg.meldario.impl.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.sp
import com.sg.brisarex.components.BaseTextComponent
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.sg.brisarex.components.BaseBtnComponent
import com.sg.brisarex.components.BaseRootComponent
import com.sg.brisarex.components.LoadingComponent
import com.sg.brisarex.components.TopBar
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.zalroren.R

@Composable
fun FeedBackPlaceholder() {
    BaseTextComponent(
        text = "请具体描述问题...",
        color = Color(0xFFBDBDBD),
        fontSize = 14.sp
    )
}

/**
 * text is the selected report type and is compared by string equality, so null selects no tag; a
 * null reportTypes shows no tags. descriptionText must be fed back from onDescriptionChange for
 * the field to change.
 */
@Composable
fun FeedBackVideoComponent(
    text: String?,
    descriptionText: String,
    reportTypes: List<String>? = listOf(
        "政治敏感",
        "色情低俗",
        "违法犯罪",
        "搬运、抄袭作品",
        "未成年相关",
        "危害人身安全",
        "其他"
    ),
    onDescriptionChange: (String) -> Unit,
    isLoading: Boolean,
    onReportTypeSelect: (String) -> Unit,
    onSubmitClick: () -> Unit,
    onBackClick: () -> Unit
) {
    val descriptionMaxLength = 500

    BaseRootComponent {
        Column(modifier = Modifier.fillMaxSize()) {
            TopBar("视频举报", onBackClick = onBackClick)

            // The middle section takes the remaining height and scrolls, so the submit button
            // stays pinned below it above a 40 dp spacer.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(12.dp))

                // The first card puts the type tags in a FlowRow that wraps them onto new lines
                // with 10 dp gaps both ways.
                SectionCard {
                    BaseTextComponent(
                        text = "选择问题类型",
                        color = Color(0xFF212121),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(14.dp))

                    FlowRow(
                        horizontalArrangement = Arrangement.spacedBy(10.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp)
                    ) {
                        // Each tag click forwards its own string; tapping the selected tag again
                        // is just another select, and clearing a choice is left to the caller.
                        reportTypes?.forEach { reportType ->
                            val selected = text == reportType
                            ReportTypeTag(
                                text = reportType,
                                selected = selected,
                                onClick = { onReportTypeSelect(reportType) }
                            )
                        }
                    }
                }

                Spacer(modifier = Modifier.height(16.dp))

                SectionCard {
                    BaseTextComponent(
                        text = "问题描述",
                        color = Color(0xFF212121),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(modifier = Modifier.height(12.dp))
                    val descriptionHeight = 240.dp
                    // Edits that would exceed 500 characters are dropped whole, not cut: with 498
                    // characters, pasting 5 more gives 503 and the field keeps the old 498. The
                    // box is fixed at 240 dp high and shows up to 8 lines.
                    OutlinedTextField(
                        value = descriptionText,
                        onValueChange = {
                            if (it.length <= descriptionMaxLength) {
                                onDescriptionChange(it)
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(descriptionHeight),
                        textStyle = TextStyle(
                            color = Color(0xFF212121),
                            fontSize = 14.sp,
                            lineHeight = 22.sp
                        ),
                        placeholder = {
                            BaseTextComponent(
                                text = "请输入问题描述",
                                color = Color(0xFF999999),
                                fontSize = 14.sp
                            )
                        },
                        maxLines = 8,
                        shape = RoundedCornerShape(8.dp),
                        colors = OutlinedTextFieldDefaults.colors(
                            focusedContainerColor = Color(0xFFFAFAFA),
                            unfocusedContainerColor = Color(0xFFFAFAFA),
                            cursorColor = Color(0xFF212121),
                            focusedBorderColor = Color(0xFFCEDFFF),
                            unfocusedBorderColor = Color(0xFFEEEEEE)
                        )
                    )
                    // The counter reads the caller's text, e.g. "120/500"; with input going
                    // through the check above it stays at or below 500.
                    BaseTextComponent(
                        text = "${descriptionText.length}/$descriptionMaxLength",
                        color = Color(0xFF999999),
                        fontSize = 12.sp,
                        modifier = Modifier.align(Alignment.End)
                    )
                }

                Spacer(modifier = Modifier.height(40.dp))
            }

            // aspectRatio derives height from width: a 328 dp wide button is about 58.6 dp tall
            // (328 / 5.5972223). Clicks reach onSubmitClick regardless of isLoading.
            BaseBtnComponent(
                text = "提交",
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth()
                    .aspectRatio(5.5972223f)
                    .antiShakeClickable(onClick = onSubmitClick),
                fontSize = 20.sp,
                backgroundColor = Color(0xFF212121),
                textColor = Color(0xFFC8FF00)
            )
            Spacer(modifier = Modifier.height(40.dp))
        }
        // isLoading is handed straight to LoadingComponent after the form content.
        LoadingComponent(isLoading = isLoading)
    }
}

/**
 * Selected tags get a dark border and a check image in the bottom-end corner, unselected ones a
 * light border; the text color is the same in both states.
 */
@Composable
private fun ReportTypeTag(
    text: String,
    selected: Boolean,
    onClick: () -> Unit
) {
    Box(
        modifier = Modifier
            .background(
                Color.Transparent,
                shape = RoundedCornerShape(8.dp)
            )
            .border(
                width = 1.dp,
                color = if (selected) Color(0xFF212121) else Color(0xFFECECEC),
                shape = RoundedCornerShape(8.dp)
            )
            .antiShakeClickable(onClick = onClick),
        contentAlignment = Alignment.Center
    ) {
        BaseTextComponent(
            text = text,
            color = Color(0xFF131313),
            fontSize = 13.sp,
            modifier = Modifier.padding(horizontal = 20.dp, vertical = 7.dp)
        )
        if (selected) {
            Image(
                painter = painterResource(R.mipmap.ic_selected_feedback),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
            )
        }
    }
}

/**
 * White card with 12 dp corners, a light blue border and 16 dp inner padding, stacking its content
 * in a Column.
 */
@Composable
private fun SectionCard(content: @Composable () -> Unit) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(12.dp))
            .border(1.dp, Color(0xFFCEDFFF), RoundedCornerShape(12.dp))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }

}
