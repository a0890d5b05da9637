/*
 * Renders one message that carries a video: an optional caption, then a video area whose state is
 * picked from the bean's video_id, video_url and error fields, then a download tip once a URL
 * exists. MessageVideoComponent only reads the bean and reports taps through its callbacks, and it
 * keeps no state of its own, so a changed bean just selects a different branch on recomposition.
 * When a URL is present, the private VideoPlayer builds a muted, looping ExoPlayer for that URL.
 * It pauses and resumes the player with the host lifecycle and releases it when it leaves
 * composition or the URL changes.
 */
package com.sg.selnedor.impl.component.msg

import androidx.annotation.OptIn
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.media3.common.AudioAttributes
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.ProgressiveMediaSource
import androidx.media3.ui.compose.ContentFrame
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.brisarex.ShimmerTheme
import com.sg.brisarex.components.BaseTextComponent
import com.sg.brisarex.utils.antiShakeClickable
import com.sg.almenex.cache.VideoDataSourceHolder
import com.sg.zalroren.R
import com.valentinilk.shimmer.LocalShimmerTheme
import com.valentinilk.shimmer.shimmer

/**
 * 视频消息
 */
@Composable
fun MessageVideoComponent(
    bean: MessageRootBean,
    videoPlayCallBack: (MessageRootBean) -> Unit,
    videoErrorShowCallBack: (Boolean) -> Unit,
    notSatisfiedCallBack: () -> Unit,
    chooseResultCallBack: (ChooseResultBean) -> Unit,
) {
    // The outer column stacks caption, video area and download tip from the top, left-aligned,
    // 10dp below whatever precedes the message.
    Column(Modifier.fillMaxWidth().padding(top = 10.dp), Arrangement.Top, Alignment.Start) {

        // The block is shown if either field is non-empty. The text uses shot_content whenever it
        // is non-empty, falling back to msg when shot_content is null or empty.
        if (!bean.shot_content.isNullOrEmpty() || !bean.msg.isNullOrEmpty()) {
            Box(Modifier.fillMaxWidth(), Alignment.TopStart){
                BaseTextComponent(//text
                    text = bean.shot_content.takeUnless { it.isNullOrEmpty() } ?: bean.msg ?: "",
                    textColor = Color.White,
                    fontSize = 14.sp,
                )//endtext
            }
            Spacer(modifier = Modifier.height(10.dp))//spacer
        }
        // The fields are read once into locals so the isNullOrEmpty checks below can smart-cast
        // them; a property read could not be smart-cast the same way.
        val video_url = bean.video_url
        val error = bean.error
        // The video area and the AI label are drawn only when video_id is non-empty, while the
        // download tip further down depends only on video_url.
        if (!bean.video_id.isNullOrEmpty()) {
            Column(Modifier.fillMaxWidth(), Arrangement.Top, Alignment.Start){
                // 视频地址和错误信息都还没有时显示骨架闪烁效果
                val isShimmer = video_url.isNullOrEmpty() && error.isNullOrEmpty()
                // Everything inside gets the theme from ShimmerTheme.creditCardTheme, which the
                // shimmer modifier reads through LocalShimmerTheme.
                CompositionLocalProvider(LocalShimmerTheme provides ShimmerTheme.creditCardTheme()) {
                    // The box keeps a width-to-height ratio of 2.010101, so a 360dp-wide box is
                    // about 179dp tall; the shimmer modifier joins the chain only while isShimmer
                    // holds, and plain Modifier leaves it unchanged otherwise.
                    Box(Modifier.fillMaxWidth().aspectRatio(2.010101f).then(if (isShimmer) Modifier.shimmer() else Modifier), Alignment.TopStart){//videoli
                        // Box children overlap, so this spacer lies under the content at the
                        // top-left instead of pushing it down.
                        Spacer(modifier = Modifier.height(20.dp))//spacer
                        // A non-empty error wins over a URL: when both are set the error card is
                        // shown and no player is created.
                        if (error.isNullOrEmpty()){
                            // No error and no URL is the same condition as isShimmer, so this
                            // pending placeholder is what shimmers.
                            if (video_url.isNullOrEmpty()){
                                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart){
                                    // The placeholder card repeats the 2.010101 ratio with 20dp
                                    // rounded corners and a dark fill, and its text starts 40dp
                                    // below the top.
                                    Column(modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .aspectRatio(2.010101f)
                                            .clip(RoundedCornerShape(20.dp))
                                            .background(Color(0XFF1A1A1D))
                                            .padding(top = 40.dp),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.CenterHorizontally
                                    ) {
                                        BaseTextComponent(//text
                                            text = "视频生成中",
                                            textColor = Color(0XFF888888),
                                            fontSize = 36.sp,
                                            fontWeight = FontWeight.Medium,
                                        )//endtext
                                        BaseTextComponent(//text
                                            text = "预计需要5分钟",
                                            textColor = Color(0XFF888888),
                                            fontSize = 14.sp,
                                        )//endtext
                                        // This spacer takes all the height left in the card,
                                        // pushing the last line of text down to sit 6dp above the
                                        // bottom edge.
                                        Spacer(modifier = Modifier.weight(1f))//spacer
                                        BaseTextComponent(//text
                                            text = "视频生成中，暂不可返回上一步",
                                            textColor = Color(0XFF888888),
                                            fontSize = 15.sp,
                                        )//endtext
                                        Spacer(modifier = Modifier.height(6.dp))//spacer
                                    }
                                }
                            }else{
                                // video_url is smart-cast to String here because isNullOrEmpty
                                // returned false, which is what lets it be passed to VideoPlayer.
                                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart){//video_url
                                    // A tap on the player goes through antiShakeClickable and
                                    // hands the whole bean to videoPlayCallBack.
                                    VideoPlayer(Modifier.fillMaxSize().antiShakeClickable { videoPlayCallBack.invoke(bean) },video_url)
                                }//endvideo_url
                            }
                        }else{
                            // A tap anywhere on the error card calls videoErrorShowCallBack with
                            // true; this component never passes false.
                            Box(modifier =  Modifier.fillMaxWidth().antiShakeClickable { videoErrorShowCallBack.invoke(true) }, contentAlignment = Alignment.TopStart){//error
                                // The error content is centred vertically within the same 2.010101
                                // card, with 10dp side padding.
                                Column(modifier = Modifier
                                    .fillMaxWidth()
                                    .aspectRatio(2.010101f)
                                    .clip(RoundedCornerShape(20.dp))
                                    .background(Color(0XFF1A1A1D))
                                    .padding(horizontal = 10.dp),
                                    verticalArrangement = Arrangement.Center,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    Image(
                                        painter = painterResource(R.mipmap.ic_video_error),
                                        contentDescription = null,
                                    )
                                    BaseTextComponent(//text
                                        text = "视频生成失败",
                                        textColor = Color(0XFF3D3D3D),
                                        fontSize = 36.sp,
                                        fontWeight = FontWeight.Medium,
                                    )//endtext
                                    // The error string is placed after the prefix exactly as
                                    // stored, with no trimming or mapping.
                                    BaseTextComponent(//text
                                        text = "失败原因：$error",
                                        textColor = Color(0XFF3D3D3D),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Medium,
                                    )//endtext
                                    BaseTextComponent(//text
                                        text = "点击可重新生成",
                                        textColor = Color(0XFF3D3D3D),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Medium,
                                    )//endtext
                                }
                            }//enderror
                        }
                    }//endvideoli
                }
            }
            Spacer(modifier = Modifier.height(10.dp))//spacer
            // The label shows under every state of the video area, pending and failed included,
            // whenever video_id is set.
            BaseTextComponent(//text
                text = "以上内容由AI生成",
                modifier = Modifier.padding(top = 3.dp),
                textColor = Color.White.copy(alpha = 0.3f),
                fontSize = 14.sp,
                fontWeight = FontWeight.Light
            )//endtext
        }
        // This check is separate from video_id, so a bean with a URL but no video_id still gets
        // the download tip, although no player is drawn.
        if (!video_url.isNullOrEmpty()) {
            Spacer(modifier = Modifier.height(20.dp))//spacer
            // The bean and the two remaining callbacks are passed straight through; this component
            // never calls notSatisfiedCallBack or chooseResultCallBack itself.
            MessageVideoDownloadTipComponent(bean,notSatisfiedCallBack, chooseResultCallBack) //download
        }
    }
}

/**
 * The opt-in allows the Media3 APIs marked UnstableApi that this function uses, such as
 * ProgressiveMediaSource.Factory.
 */
@OptIn(UnstableApi::class)
@Composable
private fun VideoPlayer(modifier: Modifier = Modifier,url: String) {
    // 获取当前的 Context
    val context = LocalContext.current

    // 1. 使用 remember 创建 ExoPlayer 实例，url 变化时重新创建
    val exoPlayer = remember(url) {
        // 构建带缓存的 MediaSource
        val cacheDataSourceFactory = VideoDataSourceHolder.getCacheFactory(context)
        // Every media item this player loads is read through the data source factory returned by
        // VideoDataSourceHolder.getCacheFactory, not through ExoPlayer's default source.
        val mediaSourceFactory = ProgressiveMediaSource.Factory(cacheDataSourceFactory)
        ExoPlayer.Builder(context, mediaSourceFactory)
            .build()
            .apply {
                // The false second argument keeps ExoPlayer from handling audio focus, so this
                // silent player never requests focus from other audio.
                setAudioAttributes(
                    AudioAttributes.Builder()
                        .setContentType(C.AUDIO_CONTENT_TYPE_MOVIE)
                        .setUsage(C.USAGE_MEDIA)
                        .build(),
                    false
                )
                setMediaItem(MediaItem.fromUri(url))
                // With a single item, REPEAT_MODE_ALL loops that one video without end.
                repeatMode = Player.REPEAT_MODE_ALL
                // playWhenReady makes playback start by itself once prepare has buffered enough,
                // and volume 0 keeps it silent.
                playWhenReady = true
                volume = 0f
                // prepare runs inside remember, so loading starts once per URL and is not repeated
                // on later recompositions.
                prepare()
            }
    }

    // 2. 生命周期管理 (Lifecycle Awareness)
    // 当页面进入后台 (onPause) 时暂停，回到前台 (onResume) 时继续
    val lifecycleOwner = LocalLifecycleOwner.current
    // The player is released only when the player itself changes or leaves composition. This
    // effect is declared first, so the observer effect below is disposed before it and no pause
    // or play event can reach a released player.
    DisposableEffect(exoPlayer) {
        onDispose {
            // A released player cannot be used again; a new URL gets a fresh instance from
            // remember(url) instead.
            exoPlayer.release() // 页面销毁时务必释放资源
        }
    }
    // If the lifecycle owner or player changes, the old observer is removed before a new one is
    // attached.
    DisposableEffect(lifecycleOwner, exoPlayer) {
        // Only pause and resume are handled; every other lifecycle event is ignored, and release
        // is left to the effect above.
        val observer = LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_PAUSE -> exoPlayer.pause()
                Lifecycle.Event.ON_RESUME -> exoPlayer.play()
                else -> {}
            }
        }
        // When the lifecycle is already resumed, adding the observer delivers the missed events in
        // order, so it gets ON_RESUME at once and calls play.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            // Removing the observer on dispose keeps a composable that has left the screen from
            // pausing or playing its player.
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // 3. 渲染视频
    Box(
        modifier = modifier.fillMaxSize().clip(RoundedCornerShape(20.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // ContentFrame 负责渲染视频画面
        ContentFrame(
            player = exoPlayer,
            contentScale = ContentScale.Crop, // Crop 填满区域，Fit 完整显示
            modifier = Modifier.fillMaxSize()
        )
    }
}

@Preview
@Composable
fun MessageVideoComponentPreview() {
    // A default MessageRootBean is passed, so what the preview draws depends on that bean's
    // default field values; every callback is empty and ignores its parameter.
    MessageVideoComponent(MessageRootBean(), { onVideoPlayCallBack ->
        // 视频播放回调处理
    },{ onVideoErrorShowCallBack ->
        // 错误展示回调处理
    },{
        // 重新生成回调处理
    },{ onVideoChooseBack ->
        // 类型选择处理
    })
}
