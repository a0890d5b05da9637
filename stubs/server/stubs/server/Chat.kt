/*
 * The AI video chat of the stand-in API server (stubs/, no part of the app; no model can be had here). Replies to
 * panel_mind_generate are Server-Sent Events ("data:" lines holding ApiResponse<MessageDataBean>) built from the
 * templates in seed.json filled with what the app sent; each reply answers the status of the message the app
 * answers: questions -> scripts -> assets -> storyboard -> generate tip -> video. A generated video moves
 * QUEUED -> RUNNING -> SUCCEEDED on later queries and ends as a placeholder clip served under files/.
 */
package stubs.server

import java.time.LocalDate
import java.util.UUID

internal class Session(val reqId: String, val user: User) {
    var title = ""
    var topic = ""
    var duration = 0
    var ratio = ""
    var style = ""
    var variant = 0
    var reason = ""
    var script: Obj? = null
    var model: Map<*, *>? = null
    var refImages = listOf<String>()
    var refVideos = listOf<String>()
    var roles = listOf<Obj>()
    var scenes = listOf<Obj>()
    var lastVideo: Obj? = null
    val records = mutableListOf<Obj>()
    var latest = now()
}

internal class Chat(private val s: Store) {
    private val sessions = linkedMapOf<Pair<User, String>, Session>()
    private val videos = mutableListOf<Obj>()
    private val tpl get() = s.seed["chat"] as Map<*, *>
    private val models get() = s.seed["models"].objs()

    fun videos(u: User) = videos.filter { it["#user"] == u }.reversed()
    fun video(u: User, id: String?) = videos.find { it["#user"] == u && it["video_id"] == id } ?: fail(10019, "视频不存在")

    fun forget(u: User) {
        sessions.values.removeAll { it.user == u }
        videos.removeAll { it["#user"] == u }
    }

    fun route(n: String, r: Req): Any? {
        fun m(p: String) = Regex(p).matchEntire(n)?.also { r.m = it } != null
        val u by lazy { s.me(r) }
        fun mine() = sessions.values.filter { it.user == u && it.records.isNotEmpty() }.sortedByDescending { it.latest }
        return when {
            m("panel_mind_chat_history/(\\d+)/(\\d+)") -> chatList(mine(), r.g(1).toInt(), r.g(2).toInt())
            n == "panel_mind_chat_history_del" -> r.p["req_ids"].list().map { it.str() }.toSet()
                .let { ids -> mine().filter { it.reqId in ids }.onEach { sessions.remove(u to it.reqId) } }.let { obj("delete" to it.size) }
            m("panel_mind_chat_history_record/(\\d+)/(\\d+)") -> {
                val c = sessions[u to r.s("req_id").orEmpty()]
                obj("total" to (c?.records?.size ?: 0), "source_video_id" to c?.lastVideo?.get("video_id"),
                    "records" to c?.records.orEmpty().reversed().page(r.g(1).toInt(), r.g(2).toInt()))
            }
            m("panel_mind_query/(.+)") -> r.g(1).list().map { advance(video(u, it.str())) }
                .let { obj("total" to it.size, "video" to it) }
            m("panel_mind_query_by_account/(\\d+)/(\\d+)") -> videos(u).let { all ->
                obj("total" to all.size, "video" to all.page(r.g(1).toInt(), r.g(2).toInt()).map { advance(it) })
            }
            m("panel_mind_video_detail/(.+)") -> obj("total" to 1, "video" to listOf(advance(video(u, r.g(1)))))
            n == "del_video" -> r.p["video_id"].list().forEach { id ->
                videos.removeAll { it["#user"] == u && it["video_id"] == id }
                s.removeCreation(id)
            }.let { null }
            n == "query_export_video" -> video(u, r.s("video_id")).let {
                obj("download_credit" to price(u, it), "is_vip" to u.vip, "is_exported" to (it["is_exported"] == true))
            }
            n == "export_video" -> export(u, r)
            else -> fail(404, "not found: $n")
        }
    }

    private fun chatList(list: List<Session>, page: Int, size: Int) = obj("total" to list.size, "records" to list.page(page, size).map {
        obj("latest_time" to it.latest, "msg_count" to it.records.size, "req_id" to it.reqId, "title" to it.title,
            "video_duration" to it.lastVideo?.get("video_duration"), "video_url" to it.lastVideo?.get("video_url"),
            "cover_url" to it.lastVideo?.get("cover_url"))
    })

    private fun price(u: User, v: Obj) = if (u.vip || v["is_exported"] == true) 0 else s.rule("videoDownloadCredit").int() ?: 0

    private fun export(u: User, r: Req): Obj {
        val v = video(u, r.s("video_id"))
        if (v["status"] != "SUCCEEDED") fail(10009, "视频尚未生成完成")
        val first = v["is_exported"] != true
        val cost = if (r.p["watermark"] == true) 0 else price(u, v)
        r.i("expected_download_credit")?.let { if (r.p["watermark"] != true && it != cost) fail(10005, "下载所需积分已变化，请重新确认") }
        s.spend(u, cost, "export", "导出无水印视频", v["video_id"].str())
        if (r.p["watermark"] != true) v["is_exported"] = true
        return obj("cost_credit" to "$cost", "expire_time" to "${now() / 1000 + 86400}", "is_first_download" to first,
            "is_vip" to u.vip, "video_url" to v["video_url"])
    }

    /** A later query moves a generated video one state on; it ends with a placeholder clip and cover. */
    private fun advance(v: Obj): Obj {
        when (v["status"]) {
            "QUEUED" -> v["status"] = "RUNNING"
            "RUNNING" -> {
                val vid = v["video_id"]
                val (w, h) = if (v["#ratio"] == "9:16") 90 to 160 else if (v["#ratio"] == "1:1") 120 to 120 else 160 to 90
                v["status"] = "SUCCEEDED"
                v["video_url"] = s.base + "files/video/${vid}_${v["video_duration"]}s.mp4"
                v["cover_url"] = s.base + "files/video/${vid}_${w}x$h.png"
                val u = v["#user"] as User
                val c = s.catalogFor(u, 0, 4)
                s.addAsset(u, c, 2, v["video_name"].str(), v["video_url"].str(), 2, 0)
                sessions[u to v["#req"] as String]?.let { sess ->
                    sess.records.map { it["message"] as Obj }.filter { it["video_id"] == vid }.forEach { it["video_url"] = v["video_url"] }
                }
            }
        }
        return v
    }

    // ---- streaming replies ----

    fun polish(r: Req): List<String> {
        s.me(r)
        val text = (r.s("content") ?: r.s("text") ?: r.s("prompt")).orEmpty().replace(Regex("<[^>]+>"), "").trim()
        if (text.isEmpty()) return listOf(envelope(0, "success", obj("status" to "error", "error" to "请先输入想要优化的内容")))
        val extra = tpl["polish"].list().map { it.str()!! }.filter { it !in text }
        val out = (listOf(text.trimEnd('。', '.', '，', ',', '！', '!')) + extra).joinToString("，") + "。"
        return listOf(envelope(0, "success", obj("status" to "success", "content" to toJson(obj("output" to out)).toString())))
    }

    fun generate(r: Req): List<String> {
        val u = s.me(r)
        val reqId = r.s("req_id")?.takeIf { it.isNotBlank() } ?: fail(10001, "缺少会话编号")
        // Each account has its own session under a req_id: a chat page kept across a sign-in goes on as the new account's.
        val c = sessions.getOrPut(u to reqId) { Session(reqId, u) }
        val first = c.records.isEmpty()
        val text = r.s("content").orEmpty().replace(Regex("<a [^>]*>@?([^<]*)</a>"), "@$1").replace(Regex("<[^>]+>"), "").trim()
        val status = r.s("status").orEmpty()
        c.model = r.s("model_key")?.let { k -> models.find { it["key"] == k } } ?: c.model ?: models.firstOrNull()
        r.p["ref_image"].list().map { it.str()!! }.takeIf { it.isNotEmpty() }?.let { c.refImages = it }
        r.p["ref_video"].list().map { it.str()!! }.takeIf { it.isNotEmpty() }?.let { c.refVideos = it }
        r.s("continue_creation_url")?.takeIf { it.isNotBlank() }?.let { c.refImages = listOf(it) }
        val inspiration = r.s("inspiration_id")?.let { id -> s.seed["inspirations"].objs().find { it["id"].str() == id } }
        val sid = UUID.randomUUID().toString()
        val time = (now() / 1000).toInt()
        c.records.add(obj("create_time" to time, "id" to "${s.id()}", "message" to obj("status" to "user_prompt", "msg" to text),
            "ref_info" to toJson(obj("image" to c.refImages, "video" to c.refVideos)).toString(), "req_id" to reqId,
            "role" to "user", "status" to "user_prompt", "stream_id" to (r.s("stream_id") ?: sid)))
        val result = reply(c, u, status, text, inspiration).apply { put("stream_id", sid) }
        c.records.add(obj("create_time" to time, "id" to "${s.id()}", "message" to result, "ref_info" to null, "req_id" to reqId,
            "role" to "assistant", "status" to result["status"], "stream_id" to sid))
        c.latest = now()
        if (c.title.isEmpty()) c.title = c.topic.take(20)
        val thinking = listOf("收到：${text.ifEmpty { inspiration?.get("name").str().orEmpty() }.take(60)}\n", fill(c, tpl["thinking"].str()!!))
        val steps = thinking.map { obj("status" to "thinking", "thinkingContent" to it, "stream_id" to sid) }
        // A chat's first reply is its stream's first event: the app holds its questions or scripts behind 我来选择 / 交给你了.
        return ((if (first) listOf(result) + steps else steps + result) + obj("status" to "running_over", "stream_id" to sid))
            .map { envelope(0, "success", it) }
    }

    private fun fill(c: Session, t: String) = t.replace("{t}", c.topic).replace("{style}", c.style).replace("{ratio}", c.ratio)
        .replace("{duration}", "${c.duration}").replace("{why}", c.reason).replace("{cost}", "${cost(c)}").replace("{total}", "${c.user.total}")

    private fun unhappy(text: String) = tpl["unhappyWords"].list().any { text.contains(it.str()!!) }

    /** A complaint asks for the next variant; the sheet sends its reason after the label and a colon. */
    private fun again(c: Session, text: String) {
        c.variant++
        c.reason = text.substringAfter(':', text.substringAfter('：', "")).trim()
    }

    private fun onScreen(c: Session) = c.records.lastOrNull { it["role"] == "assistant" }?.get("status")

    private fun cost(c: Session) = c.duration * (c.model?.get("credit_per_second").int() ?: 1)

    private fun reply(c: Session, u: User, status: String, text: String, inspiration: Map<*, *>?): Obj = when (status) {
        "info_collect", "inspiration_chat" -> ask(c, text.ifEmpty { c.topic })
        "qa_collect", "feedback_check" -> { answers(c, text); scripts(c) }
        "script_select" -> if (unhappy(text)) { again(c, text); scripts(c) } else { pickScript(c, text); assets(c) }
        "asset_select", "storyboard_select" -> if (unhappy(text)) { c.variant++; assets(c) } else panel(c)
        "video_panel", "video_confirm", "is_aiauto" -> if (unhappy(text)) { c.variant++; panel(c) } else
            obj("status" to "generate_tip", "msg" to fill(c, tpl["generateTip"].str()!!), "data" to toJson(obj("duration" to c.duration,
                "ratio" to c.ratio, "style" to c.style, "cost" to cost(c), "model_key" to c.model?.get("key"))).toString())
        "generate_tip", "credit_tip", "vip_tip" -> makeVideo(c, u)
        "video_generate" -> { c.variant++; panel(c) }
        // A complaint without a status (typed, or the 不满意 sheet's) asks the same idea's questions again while they stand,
        // else redoes the step it names (剧本 or 都不满意: three scripts, the picked one not among them; 视频: a storyboard),
        // else the step on screen: the scripts, the assets, else the storyboard. Any other text is a new idea.
        "" if unhappy(text) && onScreen(c) !in listOf(null, "info_collect") -> { again(c, text); onScreen(c).let { step -> when {
            step == "qa_collect" -> ask(c, c.topic)
            "剧本" in text || "都不满意" in text -> { if (offered(c).any { it["title"] == c.script?.get("title") }) c.variant++; scripts(c) }
            "视频" in text -> panel(c)
            step == "script_select" -> scripts(c)
            step == "asset_select" -> assets(c)
            else -> panel(c)
        } } }
        "", "ai_conversation", "opening_line", "continue_creation", "video_download_next_tip" ->
            ask(c, text.ifEmpty { inspiration?.get("prompt").str() ?: inspiration?.get("name").str().orEmpty() })
        else -> obj("status" to "ai_conversation", "msg" to fill(c, tpl["chat"].str()!!).replace("{text}", text))
    }

    /** A new idea: too short asks for more, else the questions on length, ratio and style. */
    private fun ask(c: Session, idea: String): Obj {
        if (idea.length < (tpl["minIdea"].int() ?: 4)) return obj("status" to "info_collect", "msg" to tpl["infoMsg"],
            "questions" to listOf(obj("title" to tpl["themeTitle"], "options" to tpl["themes"])))
        c.topic = idea
        c.variant = 0
        c.reason = ""
        val min = c.model?.get("min_duration").int() ?: 5
        val max = c.model?.get("max_duration").int() ?: 10
        val questions = tpl["questions"].objs().map { it.toMutableMap() }
        questions.first()["options"] = listOf(min, (min + max) / 2, max).distinct().map { "${it}秒" }
        return obj("status" to "qa_collect", "msg" to fill(c, tpl["qaMsg"].str()!!), "questions" to questions)
    }

    private fun answers(c: Session, text: String) {
        val min = c.model?.get("min_duration").int() ?: 5
        val max = c.model?.get("max_duration").int() ?: 10
        val q = tpl["questions"].objs()
        // The app's slider sends "视频时长：6"; a typed message may say "6秒" or "6s".
        val said = Regex("时长[：:]\\s*(\\d+)|(\\d+)\\s*(?:秒|s)").find(text)?.groupValues?.drop(1)?.firstOrNull { it.isNotEmpty() }
        c.duration = (said?.toInt() ?: c.duration.takeIf { it > 0 } ?: min).coerceIn(min, max)
        c.ratio = q[1]["options"].list().map { it.str()!! }.let { o -> o.find { it in text } ?: c.ratio.ifEmpty { o.first() } }
        c.style = q[2]["options"].list().map { it.str()!! }.let { o -> o.find { it in text } ?: c.style.ifEmpty { o.first() } }
    }

    private fun <T> rotate(list: List<T>, n: Int, offset: Int) = List(n) { list[(it + offset) % list.size] }

    private fun scripts(c: Session): Obj {
        if (c.duration == 0) answers(c, "")
        val list = offered(c)
        c.script = null
        return obj("status" to "script_select", "msg" to fill(c, tpl[if (c.variant > 0) "scriptsAgainMsg" else "scriptsMsg"].str()!!), "scripts" to list)
    }

    /** Three scripts a time, the next three templates on each regeneration, so none of those just shown comes again. */
    private fun offered(c: Session) = rotate(tpl["scripts"].objs(), 3, 3 * c.variant).mapIndexed { i, t ->
        obj("name" to "剧本${i + 1}", "title" to fill(c, t["title"].str()!!),
            "content" to fill(c, t["content"].str()!! + if (c.reason.isEmpty()) "" else tpl["scriptReason"].str()!!))
    }

    private fun pickScript(c: Session, text: String) {
        val offered = offered(c)
        c.script = offered.find { o -> listOf("title", "name").any { text.contains(o[it].str()!!) } || text.contains(o["content"].str()!!.take(12)) }
            ?: if (text.isNotBlank()) obj("name" to "自定义", "title" to "自定义剧本", "content" to text) else offered.first()
    }

    private fun assets(c: Session): Obj {
        val key = c.reqId.hashCode().toUInt().toString(16)
        fun gen(kind: String) = tpl[kind].objs().mapIndexed { i, t ->
            obj("name" to fill(c, t["name"].str()!!), "purpose" to fill(c, t["purpose"].str()!!), "gen" to true, "must_inherit" to false,
                "forbidden_changes" to emptyList<String>(), "url" to s.base + "files/chat/${key}_${kind}$i${c.variant}_120x160.png")
        }
        c.roles = c.refImages.mapIndexed { i, url ->
            obj("name" to "参考角色${i + 1}", "purpose" to "按参考图保持人物形象", "gen" to false, "must_inherit" to true,
                "forbidden_changes" to listOf("面部特征", "服装"), "url" to url)
        }.ifEmpty { gen("roles") }
        c.scenes = gen("scenes")
        return obj("status" to "asset_select", "msg" to fill(c, tpl["assetMsg"].str()!!), "role_assets" to c.roles, "scene_assets" to c.scenes,
            "questions" to tpl["assetQuestions"])
    }

    private fun panel(c: Session): Obj {
        if (c.roles.isEmpty()) assets(c)
        val shots = rotate(tpl["shots"].objs(), (c.duration / 3).coerceIn(2, 5), c.variant).mapIndexed { i, t ->
            obj("name" to "镜头${i + 1}", "content" to fill(c, t["content"].str()!!))
        }
        return obj("status" to "video_panel", "msg" to fill(c, tpl["panelMsg"].str()!!),
            "shot_content" to (c.script?.get("content") ?: c.topic),
            "panel" to obj("total_time_range" to c.duration, "ratio" to c.ratio, "style" to c.style, "cost" to "${cost(c)}",
                "role" to c.roles.map { obj("name" to it["name"], "title" to it["name"], "content" to it["purpose"]) }, "scene" to shots),
            "questions" to tpl["panelQuestions"])
    }

    private fun makeVideo(c: Session, u: User): Obj {
        if (c.duration == 0) answers(c, "")
        if (u.total < cost(c)) return obj("status" to "credit_tip", "msg" to fill(c, tpl["creditMsg"].str()!!))
        val vid = "vd" + UUID.randomUUID().toString().replace("-", "").take(14)
        s.spend(u, cost(c), "video", "生成视频：${c.topic.take(12)}", vid)
        // Each asset the video used is the user's own: the one at its url, else a new one in the default folder of its type.
        val refs = (c.roles + c.scenes).map { a ->
            val held = s.assetAt(u, if (a in c.roles) 1 else 2, a["name"].str(), a["url"].str(), if (a["gen"] == true) 2 else 1)
            obj("asset_account_id" to u.accountId, "asset_kind" to held["asset_kind"], "asset_name" to held["name"], "asset_type" to held["asset_type"],
                "asset_url" to held["url"], "catalog_name" to s.assetOut(held)["catalog_name"], "asset_id" to held["id"])
        }
        val v = obj("id" to s.id(), "status" to "QUEUED", "cover_url" to null, "video_url" to null, "video_id" to vid,
            "video_name" to c.topic.take(16), "video_content" to (c.script?.get("content") ?: c.topic), "publish_name" to null, "publish_status" to 0,
            "video_duration" to c.duration, "create_at" to now(), "submit_time" to 0, "execution_expires_after" to now() / 1000 + 600,
            "is_exported" to false, "download_credit" to price(u, obj()), "failed_reason" to null, "asset_count" to refs.size, "asset_refs" to refs,
            "#user" to u, "#req" to c.reqId, "#ratio" to c.ratio, "#cost" to cost(c), "#refImages" to c.refImages)
        videos.add(v)
        c.lastVideo = v
        u.events.add("video_gen" to LocalDate.now())
        return obj("status" to "video_generate", "msg" to fill(c, tpl["videoMsg"].str()!!), "video_id" to vid, "video_name" to v["video_name"],
            "source_video_id" to vid)
    }
}
