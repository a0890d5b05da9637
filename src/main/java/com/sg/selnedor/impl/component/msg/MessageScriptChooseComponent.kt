/*
 * Renders a chat-message card that lets the user pick one of the message's script options or, once
 * a choice result exists, shows that result instead. MessageScriptChooseComponent reads scripts
 * and chooseResult from MessageRootBean. A non-empty resultMap switches to ChooseResultComponent;
 * otherwise a card lists script previews through ScriptItem and offers VerticalSingleComponent
 * plus a confirm button. The selected index is local state shared by the option picker, the
 * confirm button, the auto-generate effect and the result-shown callback, and each of them
 * resolves it against the full scripts list. The option named by notSatisfied stays selectable but
 * is left out of the preview list, and choosing it sends isAgain as true.
 */
package com.sg.selnedor.impl.component.msg

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.dropShadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.shadow.Shadow
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.selnedor.api.bean.OptionItemBean
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import kotlinx.coroutines.delay

/**
 * Name of the regenerate option. It is matched by exact string equality, so an option whose name
 * differs even in whitespace counts as an ordinary script.
 */
const val notSatisfied = "不满意，重新生成"

@Composable
fun MessageScriptChooseComponent(
    modifier: Modifier = Modifier,
    messageBean: MessageRootBean,
    isAutoGenerate: Boolean = false,
    scrollByCallBack: (Int) -> Unit,
    lookCallBack: (item: OptionItemBean) -> Unit,
    scriptChooseCallBack: (item: OptionItemBean, isAgain: Boolean) -> Unit,
    chooseResultShowCallBack: (item: OptionItemBean, list: List<OptionItemBean>) -> Unit
) {
    // Last measured pixel height of the selection card, set by onSizeChanged and handed to
    // scrollByCallBack. It stays 0 until the card has been laid out, and also while the result
    // view is shown.
    var jsonContainerHeight by remember { mutableIntStateOf(0) }
    val scripts = messageBean.scripts
    // With no scripts nothing is drawn at all, not even the AI-generated notice.
    if (scripts.isNullOrEmpty()) return
    // Preview list without the regenerate option. The picker below still receives the full scripts
    // list.
    val list = scripts.filter { it.name != notSatisfied }
    // Restores a previous choice by taking the first entry of resultMap and looking its value up
    // by name in scripts. For example, a value equal to the second script's name gives 1. An empty
    // or unmatched value, or no chooseResult, gives -1, meaning nothing is selected. Since
    // remember has no key, this runs once, and later changes to messageBean do not reset the
    // index.
    var selectedIndex by remember {
        val index = messageBean.chooseResult?.resultMap?.entries?.firstOrNull()?.value?.let { value ->
            if (value.isEmpty()) -1 else scripts.indexOfFirst { it.name == value }
        } ?: -1
        mutableIntStateOf(index)
    }
    // 自动生成时，选中后延迟回调
    LaunchedEffect(selectedIndex) {
        // The effect restarts on each selectedIndex change and cancels any pending delay, so only
        // a selection left unchanged for 1500 ms is reported. It fires only in auto-generate mode,
        // only for a real selection, and only while no choose result exists, so a choice restored
        // from resultMap is never sent again.
        if (selectedIndex != -1 && isAutoGenerate && messageBean.chooseResult == null) {
            delay(1500)
            // As with the confirm button, isAgain is true only for the regenerate option.
            scriptChooseCallBack(scripts[selectedIndex], scripts[selectedIndex].name == notSatisfied)
        }
    }
    // resultMap decides which view is shown; title is used only by the result view.
    val map = messageBean.chooseResult?.resultMap
    val title = messageBean.chooseResult?.title
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(10.dp))
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // A non-empty result map means the choice is already made. Only the result summary is
            // shown, and the selection card, confirm button and notice are skipped.
            if (!map.isNullOrEmpty()) {
                ChooseResultComponent(title, map) { isShow ->
                    if (isShow) {
                        // When the result view reports it is shown, the selected script and the
                        // preview list without the regenerate option are passed out. With no
                        // selection (-1), getOrNull yields null and nothing is sent.
                        scripts.getOrNull(selectedIndex)?.apply {
                            val newList = scripts.filter { it.name != notSatisfied }
                            chooseResultShowCallBack(this, newList)
                        }
                    }
                }
            } else {
                // Selection card; its measured height feeds jsonContainerHeight.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .onSizeChanged {
                            jsonContainerHeight = it.height
                        }
                        .background(Color(0xFF1A1A1A), RoundedCornerShape(20.dp))
                        .border(1.dp, Color(0xFF2C2C2F), RoundedCornerShape(20.dp))
                        .padding(bottom = 10.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    BaseTextComponent(
                        "故事剧本",
                        modifier = Modifier
                            .padding(vertical = 15.dp)
                            .align(Alignment.CenterHorizontally),
                        color = Color.White,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Bold
                    )
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(color = Color(0xFF2B2B2B))
                    )
                    // 剧本列表
                    list.forEachIndexed { index, it ->
                        ScriptItem(it, lookCallBack)
                        // Dividers go only between items. The divider after the loop closes the
                        // list, so the last item is not followed by two.
                        if (index != list.lastIndex)
                            Spacer(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .height(1.dp)
                                    .background(color = Color(0xFF2B2B2B))
                            )
                    }
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(1.dp)
                            .background(color = Color(0xFF2B2B2B))
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    // Receives the full scripts list, regenerate option included, so the index
                    // reported in onStyleSelected is used against scripts rather than list. Its
                    // scroll request is forwarded with the card height measured above, and
                    // messageBean.clickable decides whether options can be picked.
                    VerticalSingleComponent(
                        modifier = Modifier.padding(horizontal = 20.dp),
                        isAutoGenerate = isAutoGenerate,
                        title = "剧本选择",
                        options = scripts,
                        isSelectable = messageBean.clickable,
                        scrollByCallBack = {
                            scrollByCallBack(jsonContainerHeight)
                        },
                        onStyleSelected = { index, option ->
                            selectedIndex = index
                        }
                    )
                    // Inside this branch map is null or empty. The confirm button appears only
                    // when it is null, so a present but empty map shows the card without a button.
                    if (map == null) {
                        Spacer(modifier = Modifier.height(10.dp))
                        BaseTextComponent(
                            "确认",
                            modifier = Modifier
                                .padding(horizontal = 20.dp)
                                .fillMaxWidth()
                                .dropShadow(
                                    RectangleShape,
                                    shadow = Shadow(
                                        10.dp,
                                        Color(0xFFC8FF00).copy(alpha = 0.3f)
                                    )
                                )
                                .background(Color(0xFF1A1A1A), RoundedCornerShape(10.dp))
                                .border(1.dp, Color(0xFFBFFF6E), RoundedCornerShape(10.dp))
                                .padding(vertical = 15.dp)
                                .antiShakeClickable {
                                    // A click with nothing selected does nothing. Otherwise the
                                    // chosen script is sent, with isAgain true only for the
                                    // regenerate option.
                                    scripts.getOrNull(selectedIndex)?.apply {
                                        scriptChooseCallBack(this, name == notSatisfied)
                                    }
                                },
                            fontSize = 14.sp,
                            color = Color.White,
                            textAlign = TextAlign.Center,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
                // Disclaimer under the card, shown only in the selection view.
                BaseTextComponent(
                    text = "以上内容由AI生成",
                    modifier = Modifier.padding(top = 3.dp),
                    color = Color.White.copy(alpha = 0.3f),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Light
                )
            }
        }
    }


}

@Composable
@Preview
fun MessageScriptChooseComponentPreview() {
    // Preview with two scripts, no regenerate option and no choose result. It therefore shows the
    // selection card with the confirm button, and every callback is a no-op.
    MessageScriptChooseComponent(
        modifier = Modifier.fillMaxWidth(),
        messageBean = MessageRootBean(
            scripts = listOf(
                OptionItemBean(
                    name = "方案 A",
                    content = "【方案 A：钓鱼偶遇 “专业钓友”，没想到人家是奔着我零食来的】\\n " +
                            "春日郊外的野湖边，波光粼粼，岸边垂着嫩绿的柳枝，" +
                            "穿奶白色防晒衫的女生蹲在岸边长草里，攥着儿童小鱼竿鼓捣半天，" +
                            "噘嘴嘟囔：“都守了半小时了，这鱼怎么还不咬钩啊……” " +
                            "身后突然传来沉稳的男声：“小姑娘，你这饵料选得不对，鱼哪爱吃啊。” " +
                            "女生赶紧回头，就见个穿全套专业钓鱼服、戴遮阳帽、拎着加厚钓箱的大叔站在身后，" +
                            "看着经验十足。女生连忙递过旁边的折叠凳：“啊叔您是钓鱼高手吧！快坐快坐求赐教！” " +
                            "大叔毫不客气坐下，先伸手翻了翻女生放在脚边的帆布包，掏出个草莓大福咬了一大口，" +
                            "眼睛都亮了：“赐教不急，你这小点心在哪买的？挺对我胃口啊。” " +
                            "女生瞬间瞪圆眼睛僵在原地，风扫过柳枝晃了晃，水面上的小水鸭扑棱着翅膀游远了。"
                ),
                OptionItemBean(
                    name = "方案 B",
                    content = "【方案 B：溪边捞鱼碰上个小盆友，没想到我成了她的第一个客户】\\n " +
                            "初夏的山溪旁，清透的溪水没过脚腕，岸边开着碎碎的小野花，" +
                            "穿帆布裙的女生光脚站在浅滩里，举着小网兜捞了半天啥也没有，" +
                            "对着镜头碎碎念：“攻略说这溪里有小鲫鱼，我捞了半小时连鱼鳞都没摸着……” " +
                            "这时候穿西瓜纹短裤、扎羊角辫的小丫头举着个塑料小桶哒哒哒跑过来，" +
                            "扒着溪边的石头歪头看她：“姐姐，你要鱼吗？” " +
                            "女生眼睛一亮，赶紧蹲到岸边：“呀你捞到了？快给我看看！” " +
                            "小丫头把桶递到她面前，桶里三条活蹦乱跳的小鲫鱼晃得水哗哗响，" +
                            "紧接着小丫头伸出胖嘟嘟的小手，晃了晃脖子上挂的迷你收款码牌：“十块钱三条，我妈说卖够钱就能买草莓冰淇淋啦。” " +
                            "女生愣了两秒，“噗嗤” 笑出声，掏出手机对着收款码扫了一下，" +
                            "背景的狗尾巴草被风吹得晃来晃去，溪水流过石头发出哗啦啦的轻响。"
                )
            ),
            clickable = true,
            done = true,
            chooseResult = null,
            msg = "收到，这个神秘人设定很有张力。第一步我们需要先锁定这个角色的视觉锚点（R1 阶段）。\n"+
                    "针对漫剧风格和马赛克面孔的特征，我为你准备了三组不同的视觉细分方案："
        ),
        isAutoGenerate = false,
        scrollByCallBack = {},
        lookCallBack = {},
        scriptChooseCallBack = { _, _ -> },
        chooseResultShowCallBack = { _, _ -> },
    )
}

/**
 * One preview row: the name, the content cut to three lines with an ellipsis, and a view button
 * that passes this bean to onLook.
 */
@Composable
private fun ScriptItem(bean: OptionItemBean, onLook: (item: OptionItemBean) -> Unit) {
    Column(
        modifier = Modifier.padding(horizontal = 20.dp, vertical = 10.dp).fillMaxWidth().antiShakeClickable {
            // 点击条目不做处理
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // orEmpty shows a null name or content as blank text.
        BaseTextComponent(
            bean.name.orEmpty(),
            color = Color(0xFFC8FF00),
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium
        )
        Spacer(modifier = Modifier.height(10.dp))
        BaseTextComponent(
            bean.content.orEmpty(),
            maxLines = 3,
            color = Color.White,
            fontSize = 14.sp,
            modifier = Modifier.fillMaxWidth(),
            overflow = TextOverflow.Ellipsis
        )
        Spacer(modifier = Modifier.height(10.dp))
        // Modifier order matters here. Background and antiShakeClickable come before the padding,
        // so both the tinted pill and the tappable area include the 24 by 5 dp padding around the
        // text.
        BaseTextComponent(
            "查看",
            fontSize = 14.sp,
            color = Color(0xFFC8FF00),
            modifier = Modifier.align(Alignment.End)
                .background(Color(0xFFC8FF00).copy(alpha = 0.3f), RoundedCornerShape(20.dp))
                .antiShakeClickable {
                    // 查看
                    onLook.invoke(bean)
                }.padding(horizontal = 24.dp, vertical = 5.dp),
            fontWeight = FontWeight.Medium
        )
    }
}
