/*
 * Loads one page of chat history for a request and merges it into the view model's message list.
 * The page's records are reversed and grouped by stream id, and each group is folded into user
 * prompt entries and accumulated response entries in a local page list. A response record may
 * instead update an entry already in the live list through updateMessage. After all groups, ids
 * that collide with the live list or with earlier page entries get a random suffix, and the page
 * is placed before the existing messages. The shared chatPageIndex selects the page and advances
 * only when entries were produced; on the first page the newest message is also marked as played
 * and video polling may resume.
 */
package com.sg.selnedor.impl.vm

import com.google.gson.reflect.TypeToken
import com.google.gson.Gson
import com.sg.selnedor.api.bean.ChooseResultBean
import com.sg.selnedor.api.bean.MessagePictureBean
import com.sg.selnedor.api.bean.MessageRootBean
import com.sg.selnedor.api.bean.MimeTypeEnum
import com.sg.selnedor.api.bean.OptionItemBean
import com.sg.selnedor.api.bean.RefInfoBean
import com.sg.selnedor.impl.toplevel.queryChatHistoryRecordTopLevel
import java.util.UUID

internal suspend fun AiVideoChatViewModel.loadMoreHistoricalDataCoroutine(reqId:String,callBack:(() -> Unit)?){
    // A null record leaves messageRootList empty, so refresh is switched off below and the
    // callback still runs.
    val record = queryChatHistoryRecordTopLevel(reqId,chatPageIndex)
    val sourceVideoId = record?.sourceVideoId
    if(!sourceVideoId.isNullOrEmpty()){
        setVideoId(sourceVideoId)
    }
    val messageRootList:MutableList<MessageRootBean> = mutableListOf()
    // groupBy keeps each stream's first-seen order and the record order inside a group, and all
    // records with a null streamId share one group, which gets a random id below.
    val groups = record?.records?.reversed()?.groupBy { it.streamId }
    groups?.forEach { (streamId, bs) ->
        val id = streamId ?: UUID.randomUUID().toString()

        // messageRoot is the response entry being built for this stream; each non-prompt record is
        // merged into it, and it can be swapped for an existing or fresh entry below.
        var messageRoot: MessageRootBean = MessageRootBean(id=id)
        bs.forEach{bean->
            if(bean.status == "user_prompt"){
                val userMessage = MessageRootBean()
                val msg = bean.message?.msg?.let{
                    // Only non-empty prompts that pass one of the two prefix checks keep only
                    // the text after their first line break. All other prompts are kept as they are.
                    if(it.isNotEmpty() && (it.startsWith("继续创作这个视频：") || it.startsWith("同款创作这个视频："))){
                        return@let it.substringAfter('\n')
                    }
                    return@let it
                }
                // Without a record id the entry gets the stream id plus a random UUID, e.g.
                // "s1-<uuid>".
                userMessage.id = bean.id?:"$streamId-${UUID.randomUUID()}"
                userMessage.status = "ai_conversation"
                userMessage.msg = msg
                userMessage.isFromUser = true
                userMessage.streamId = bean.streamId

                // refInfo holds a JSON RefInfoBean; its image and video URL lists become picture
                // beans, with images placed ahead of videos. JSON that fails to parse leaves the
                // prompt without attachments.
                if(!bean.refInfo.isNullOrEmpty()){
                    val ref = try {
                        // 直接使用完整的类型令牌
                        val type = object : TypeToken<RefInfoBean?>() {}.type
                        Gson().fromJson<RefInfoBean>(
                            bean.refInfo,
                            type
                        )
                    } catch (e: Exception) {
                        // 异常时返回 null
                        null
                    }
                    if (ref != null) {
                        val images: List<MessagePictureBean> =
                            ref.image?.map{
                                MessagePictureBean(
                                    mimeType = MimeTypeEnum.TYPE_IMAGE,
                                    netUrl = it
                                )
                            }
                                ?: emptyList()
                        val videos: List<MessagePictureBean> =
                            ref.video?.map{
                                MessagePictureBean(
                                    mimeType = MimeTypeEnum.TYPE_VIDEO,
                                    netUrl = it
                                )
                            }
                                ?: emptyList()
                        userMessage.images = images + videos
                    }
                }

                // A prompt that directly follows an entry of the same stream is treated as the
                // answer to it: every entry sharing that last entry's id gets a chooseResult
                // holding the prompt text, or an empty string when the prompt has no text.
                val last = messageRootList.lastOrNull()
                last?.let {
                    if(it.streamId == bean.streamId){
                        messageRootList.forEachIndexed { index, messageRootBean ->
                            if(messageRootBean.id == it.id ){
                                val newBean = messageRootBean.copy(
                                    chooseResult = ChooseResultBean("内容选择", mapOf("" to (msg ?: "")))
                                )
                                messageRootList[index] = newBean
                            }
                        }
                    }
                }
                messageRootList.add(userMessage)
            }else{
                // Until this stream's response entry has a status, an existing non-user entry of
                // the same stream in the live list is adopted, so later records update it instead
                // of duplicating it.
                if(messageRoot.status.isNullOrEmpty()){
                    _messageList.value?.let{
                        it.find { bean.streamId == it.streamId && !it.isFromUser }?.let {
                            messageRoot = it
                        }
                    }

                }
                // Tip and video_generate records always start a new entry with a unique id, so
                // they become separate messages rather than merging into the previous response.
                if(bean.status == "credit_tip" || bean.status == "vip_tip" || bean.status == "generate_tip" || bean.status == "video_generate" ){
                    messageRoot = MessageRootBean(id = "$streamId-${UUID.randomUUID().toString()}")
                }

                // A panel with a time range, ratio or style yields a new spec option; e.g. range
                // 10, ratio "16:9" and no style give "10s、16:9、null", because a null value is
                // interpolated as text. Otherwise the entry keeps its earlier rule.
                val rule = if(bean.message?.panel?.total_time_range != null
                    || (!bean.message?.panel?.ratio.isNullOrEmpty()
                            || !bean.message?.panel?.style.isNullOrEmpty())){
                    OptionItemBean(
                        name = "规格",
                        content = "${bean.message?.panel?.total_time_range}s、${bean.message?.panel?.ratio}、${bean.message?.panel?.style}"
                    )
                } else {
                    messageRoot.rule
                }
                if(bean.status == "video_generate" ){
                    // A video_generate record also copies its video URL, id and name onto the most
                    // recent video_panel entry in this page, rebuilding the list so that only that
                    // entry changes.
                    val videoPanel = messageRootList.findLast { it.status == "video_panel" }
                    videoPanel?.let {
                        val newList = mutableListOf<MessageRootBean>()
                        messageRootList.forEach {
                            val item = it
                            if(item.id == videoPanel.id){
                                val newItem = item.copy(video_url = bean.message?.video_url, video_id = bean.message?.video_id,video_name=bean.message?.video_name)
                                newList.add(newItem)
                            }else{
                                newList.add(item)
                            }
                        }
                        messageRootList.clear()
                        messageRootList.addAll(newList)
                    }

                }
                // Each field is replaced only when the record carries a value. "running" and
                // "thinking" never overwrite an earlier status. thinkError and runningError fall back
                // to the old error, not to their own old values.
                messageRoot = messageRoot.copy(
                    data = bean.message?.data ?: messageRoot.data,
                    msg = bean.message?.msg ?: messageRoot.msg,
                    status = if(bean.message?.status == "running") messageRoot.status else (if(bean.message?.status == "thinking") messageRoot.status else (bean.message?.status ?: messageRoot.status)),
                    cost = bean.message?.panel?.cost ?: messageRoot.cost,
                    opening_line = bean.message?.opening_line ?: messageRoot.opening_line,
                    error = bean.message?.error ?: messageRoot.error,
                    questions = bean.message?.questions ?: messageRoot.questions,
                    role_assets = bean.message?.role_assets ?: messageRoot.role_assets,
                    storyboard_assets = bean.message?.storyboard_assets ?: messageRoot.storyboard_assets,
                    scene_assets = bean.message?.scene_assets ?: messageRoot.scene_assets,
                    scripts = bean.message?.scripts ?: messageRoot.scripts,
                    roles = bean.message?.panel?.role ?: messageRoot.roles,
                    shots = bean.message?.panel?.scene ?: messageRoot.shots,
                    video_url = bean.message?.video_url ?: messageRoot.video_url,
                    video_id = bean.message?.video_id ?: messageRoot.video_id,
                    video_name = bean.message?.video_name ?: messageRoot.video_name,
                    shot_content = bean.message?.shot_content ?: messageRoot.shot_content,
                    thinkingContent = bean.message?.thinkingContent ?: messageRoot.thinkingContent,
                    runningContent = bean.message?.runningContent ?: messageRoot.runningContent ,
                    thinkError = bean.message?.error ?: messageRoot.error,
                    runningError = bean.message?.error ?: messageRoot.error,
                    isAnimationPlayed = false,
                    streamId = bean.streamId ?: messageRoot.streamId,
                    rule = rule
                )
                // The merged entry replaces its copy in this page when one is present; otherwise
                // it updates the matching entry in the live list through updateMessage, and only
                // if neither exists is it appended to the page.
                val findRoot = messageRootList.find { messageRoot.id == it.id }
                val findCurrent = _messageList.value?.find{ messageRoot.id == it.id }
                findRoot?.let {
                    val newList = mutableListOf<MessageRootBean>()
                    messageRootList.forEach {
                        val item = it
                        if(item.id == findRoot.id){
                            newList.add(messageRoot)
                        }else{
                            newList.add(item)
                        }
                    }
                    messageRootList.clear()
                    messageRootList.addAll(newList)
                }?:run{
                    findCurrent?.let {
                        updateMessage(it,messageRoot)
                    }?:run {
                        messageRootList.add(messageRoot)
                    }
                }
            }
        }
        // After the group, the last non-user entry of a named stream that has no chooseResult yet
        // takes the text of the live list's last user message of that stream, if that text is
        // non-empty.
        if(!streamId.isNullOrEmpty()){
            val find = messageRootList.lastOrNull { streamId == it.streamId && !it.isFromUser }

            val lastUserText: String? = _messageList.value?.lastOrNull { streamId == it.streamId && it.isFromUser }?.msg
            find?.let{ response->
                if(response.chooseResult == null && !lastUserText.isNullOrEmpty()){
                    val newList = mutableListOf<MessageRootBean>()
                    messageRootList.forEachIndexed { index, messageRootBean ->
                        if(messageRootBean.id == response.id){
                            val newBean = messageRootBean.copy(
                                chooseResult = ChooseResultBean("内容选择", mapOf("" to lastUserText))
                            )
                            newList.add(newBean)
                        }else{
                            newList.add(messageRootBean)
                        }
                    }
                    messageRootList.clear()
                    messageRootList.addAll(newList)
                }
            }

        }

    }

    // Page entries whose id is already in the live list, or that repeat an earlier page entry, get
    // a random suffix, e.g. "abc" becomes "abc-<uuid>". The original id is recorded, so later
    // repeats are renamed too.
    if (messageRootList.isNotEmpty()) {
        val allList = _messageList.value ?: emptyList()
        val allExists = mutableSetOf<String?>()
        allList.forEach{
            allExists.add(it.id)
        }
        val newList = mutableListOf<MessageRootBean>()
        messageRootList.forEachIndexed { index, messageRoot ->
            if(allExists.contains(messageRoot.id)){
                newList.add(messageRoot.copy(id = "${messageRoot.id}-${UUID.randomUUID().toString()}"))
            } else {
                newList.add(messageRoot)
            }
            allExists.add(messageRoot.id)
        }
        _messageList.value = newList + allList

        // 只有第一页（初始加载）时才设置最后一项的动画状态
        if (chatPageIndex == 1) {
            _messageList.value?.lastOrNull()?.let { lastMessage ->
                // 设置最后一条消息为已播放状态
                updateMessage(lastMessage,lastMessage.copy(isAnimationPlayed = true))
                
                // 检查是否是视频生成类型，并继续使用轮询查询视频状态
                if (lastMessage.status == "video_generate") {
                    val videoId = lastMessage.video_id
                    val videoUrl = lastMessage.video_url
                    // Polling resumes only for a video that has an id but no URL yet, and the
                    // input stays hidden meanwhile.
                    if (!videoId.isNullOrEmpty() && videoUrl.isNullOrEmpty()) {
                        setInputVisible(false)
                        pollingQueryVideoStatus(videoId)
                    }
                }
            }
        }

        // The page index advances only when this page produced entries, so an empty result
        // requests the same page next time.
        chatPageIndex++
    }
    // 设置是否可以刷新
    _refreshEnabled.value = messageRootList.isNotEmpty()

    // The callback runs on every path, including empty or null results.
    callBack?.invoke()
}
