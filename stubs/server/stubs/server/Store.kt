/*
 * State and answers of the stand-in API server (stubs/, no part of the app): users, devices and sessions, creations
 * and their likes and views, assets and catalogs, credits and their log, tasks, site messages, orders. Seeded from
 * seed.json. The AI chat and its videos are in Chat.kt.
 */
package stubs.server

import java.time.LocalDate
import java.util.Base64
import java.util.UUID

internal class User(val autoId: Long, var device: String?) {
    val accountId = "A$autoId"
    var nickname = "创作者$autoId"
    var avatar: String? = null
    var phone: String? = null
    var tokenExpire = 0L
    var newbie = true
    val created = now()
    var bonus = 0
    var paid = 0
    var reward = 0
    var vipExpire = 0L
    var firstRecharge = 0L
    val inviteCode = "I" + autoId.toString(36).uppercase()
    var inviter: User? = null
    var invitees = 0
    val liked = mutableListOf<Int>()
    val viewed = mutableListOf<Int>()
    val log = mutableListOf<Obj>()
    val msgs = mutableListOf<Obj>()
    val events = mutableListOf<Pair<String, LocalDate>>()
    val checkins = sortedSetOf<LocalDate>()
    val claimed = mutableSetOf<String>()
    var agreement: Obj? = null
    val total get() = bonus + paid + reward
    val vip get() = vipExpire * 1000 > now()
    fun count(event: String, day: LocalDate? = null) = events.count { it.first == event && (day == null || it.second == day) }
}

internal const val NO_CREDIT = 100033

internal class Store(val server: ApiServer) {
    lateinit var seed: Obj
    private var seq = 1000
    private var userSeq = 10000L
    val users = mutableListOf<User>()
    private val sessions = mutableMapOf<String, User>()
    private var creations = mutableListOf<Obj>()
    private val assets = mutableListOf<Obj>()
    private val catalogs = mutableListOf<Obj>()
    private val pendingGen = mutableMapOf<String, Obj>()
    private val orders = mutableListOf<Obj>()
    private val uploads = mutableMapOf<String, String>()
    /** The sign-in codes sent, by phone number: the code and when it expires. */
    val codes = mutableMapOf<String, Pair<String, Long>>()
    private val random = java.security.SecureRandom()
    val reports = mutableListOf<Obj>()
    /** How many times each path was called, for tests that tell apart paths with the same answer. */
    val hits = mutableMapOf<String, Int>()
    val chat = Chat(this)

    fun id() = ++seq
    val base get() = server.baseUrl
    fun rule(k: String) = (seed["rules"] as Map<*, *>)[k]

    /** A config value as the app reads it (JSON); the seed holds objects or strings. */
    fun cfg(k: String): Any? = (seed["config"] as Map<*, *>)[k].let { if (it is String) runCatching { parseJson(it) }.getOrDefault(it) else it }

    fun load() {
        val text = javaClass.getResourceAsStream("seed.json")!!.readBytes().toString(Charsets.UTF_8)
        @Suppress("UNCHECKED_CAST")
        seed = parseJson(text.replace("{base}", base)) as Obj
        // The seed's creations and two numbered copies of each, so that the first category holds more than a page of 20.
        val seeded = seed["creations"].objs()
        creations = (seeded + (2..3).flatMap { k ->
            seeded.map { c ->
                c.toMutableMap().apply { this["id"] = c["id"].int()!! + (k - 1) * seeded.size; this["video_id"] = "cr${this["id"]}"; this["videoName"] = "${c["videoName"]} $k" }
            }
        }).toMutableList()
    }

    fun generate(r: Req) = chat.generate(r)
    fun polish(r: Req) = chat.polish(r)

    fun route(n: String, r: Req): Any? {
        fun m(p: String) = Regex(p).matchEntire(n)?.also { r.m = it } != null
        hits.merge(n, 1, Int::plus)
        return when {
            n == "acc/login/device" -> deviceLogin(r)
            n == "acc/login/token" -> me(r).let { login(r, it) }
            // Phone-code sign-in: the code goes out as a line on the console (the stand-in for the SMS).
            n == "acc/captcha/obtain" -> sendCode(phone(r.s("mobile_phone_number")))
            n == "acc/login/mobilephone" -> phone(r.s("phone_number")).let { p ->
                checkCode(p, r.s("captcha"))
                login(r, users.find { it.phone == p } ?: newUser(null).also { it.phone = p })
            }
            n == "user/replace_phone_number" -> phone(r.s("phone_number")).let { p ->
                val u = me(r)
                checkCode(p, r.s("captcha"))
                u.phone = p
                null
            }
            // One-key login needs the carrier's token from a SIM; there is none here.
            n == "acc/login/oneclick" -> fail(10003, "一键登录不可用")
            n == "user/query" -> userInfo(me(r))
            n == "user/strategy" -> strategy(r)
            n == "user/update" -> updateUser(me(r), r)
            n == "serve/account/abandon" -> abandon(me(r))
            n == "membership" -> account(me(r))
            m("credit_log_list/(\\d+)/(\\d+)") -> me(r).log.reversed().let { obj("records" to it.page(r.g(1).toInt(), r.g(2).toInt()), "total" to it.size) }
            n == "upload" -> upload(me(r), r)
            n == "config/query/common" -> (seed["config"] as Map<*, *>).entries.associate { (k, v) -> k.toString() to (v as? String ?: toJson(v).toString()) }
            n == "homepage_video_category/query" -> obj("list" to seed["categories"].objs().sortedBy { it["sort_index"].int() })
            n == "homepage_video/query" -> creationList(r)
            n == "like_video" -> like(me(r), creation(r.s("video_id")))
            n == "view/report" -> view(me(r), creation(r.s("video_id")))
            n == "view/del" -> creation(r.s("video_id"))["id"].let { id -> me(r).viewed.removeAll { it == id }; null }
            n == "video/report" -> report(me(r), r)
            n == "rarebook/tutorial/classic/list" -> obj("classic" to seed["courseClassics"].objs().map { aliases(it) })
            m("rarebook/tutorial/list/(\\d+)/(\\d+)/(\\d+)") -> obj("tutorial" to seed["courses"].objs()
                .filter { it["classic_id"].int() == r.g(1).toInt() }.drop(r.g(2).toInt()).take(r.g(3).toInt()).map { aliases(it) })
            n == "newbie_guide/inspirations" -> obj("list" to seed["inspirations"].objs().sortedBy { it["sort_index"].int() })
            n == "video_generation_model/query" -> obj("list" to seed["models"])
            n == "role_style/query" -> obj("list" to seed["roleStyles"])
            n == "asset/ai_gen" -> aiGen(me(r), r)
            n == "asset/ai_gen/confirm" -> confirmGen(me(r), r)
            n == "asset/item/create" -> obj("asset" to assetOut(createAsset(me(r), r)))
            n == "asset/item/update" -> obj("asset" to assetOut(updateAsset(me(r), r)))
            n == "asset/item/delete" -> me(r).let { u -> assets.removeAll { it["#user"] == u && it["id"].int() in r.p["asset_ids"].list().map { a -> a.int() } }; null }
            n == "asset/item/move" -> moveAssets(me(r), r)
            m("asset/item/list/(\\d+)/(\\d+)") -> me(r).let { u -> assetPage(assets.filter { it["#user"] == u && it["catalog_id"].int() == r.i("catalog_id") }, r) }
            m("asset/selector/(\\d+)/(\\d+)") -> selector(me(r), r)
            n == "asset/catalog/create" -> obj("catalog" to catalogOut(createCatalog(me(r), r.i("asset_type") ?: 1, r.s("catalog_name"), r.i("is_public") ?: 0)))
            n == "asset/catalog/update" -> obj("catalog" to catalogOut(updateCatalog(me(r), r)))
            n == "asset/catalog/delete" -> deleteCatalogs(me(r), r)
            m("asset/catalog/list/(\\d+)/(\\d+)") -> me(r).let { u ->
                val list = catalogs.filter { it["#user"] == u && (r.i("asset_type") ?: 0).let { t -> t == 0 || it["asset_type"].int() == t } }.reversed()
                obj("total" to list.size, "catalogs" to list.page(r.g(1).toInt(), r.g(2).toInt()).map { catalogOut(it) })
            }
            n == "download/query" -> download(me(r), r, false)
            n == "download" -> download(me(r), r, true)
            n == "publish_video" -> publish(me(r), r)
            m("my_publish/list/(\\d+)/(\\d+)") -> myPublished(me(r), r)
            n == "my_publish/del" -> unpublish(me(r), r)
            n == "video/temporary/upload_policy" -> uploadPolicy(me(r), r)
            n == "oss/upload" -> ossUpload(r)
            n == "customer/query" -> obj("custom" to seed["customers"])
            n == "customer/report/complaintsrichtext" -> complaint(me(r), r)
            n == "invite/code" -> shareLink(me(r), r)
            n == "invite/bind" -> bindInvite(me(r), r)
            m("message/list/(\\d+)/(\\d+)") -> messages(me(r), r)
            n == "message/read" || n == "message/delete" -> changeMessages(me(r), r, n.endsWith("delete"))
            n == "message/unread_count" -> obj("unread_count" to myMessages(me(r), r).count { it["is_read"] == 0 })
            n == "task/query" -> tasks(me(r))
            n == "task/claim" -> claim(me(r), r.s("task_code").orEmpty())
            n == "trade/query/production" -> seed["goods"]
            n == "trade/place_an_order" -> placeOrder(me(r), r)
            n == "trade/query/pay_order_status" -> me(r).let { u ->
                obj("orders" to r.p["out_trade_nos"].list().mapNotNull { no -> orders.find { it["out_trade_no"] == no && it["#user"] == u } })
            }
            n == "trade/query/user_package" -> orderInfo(me(r))
            n == "trade/agreement_unsign" -> unsign(me(r), r)
            n == "trade/check_conversion" -> conversion(me(r), r)
            n.endsWith("logan/upload.json") -> reports.add(obj("type" to "log", "app" to r.header("appId"), "file" to String(r.body))).let { null }
            else -> chat.route(n, r)
        }
    }

    // ---- account ----

    fun user(r: Req): User? = r.header("Authorization")?.removePrefix("Bearer ")?.trim()
        ?.let { sessions[it] }?.takeIf { it.tokenExpire * 1000 > now() }

    fun me(r: Req): User = user(r) ?: fail(401, "登录已失效，请重新登录")

    /** The device is known by its X-DEVICE header. */
    private fun deviceLogin(r: Req): Obj {
        val raw = r.header("X-DEVICE").orEmpty()
        val info = runCatching { parseJson(raw) as? Map<*, *> }.getOrNull().orEmpty()
        val device = listOf(info["android_id"], info["oaid"]).mapNotNull { it.str()?.takeIf(String::isNotBlank) }.joinToString("/").ifEmpty { raw }
        return login(r, users.find { it.device == device } ?: newUser(device))
    }

    private fun newUser(device: String?) = User(++userSeq, device).also { u ->
        users.add(u)
        credit(u, rule("newUserCredit").int() ?: 0, "register", "新用户赠送积分", u.accountId, "bonus")
        seed["messages"].objs().forEach { m -> u.msgs.add(obj("id" to id(), "create_time" to now(), "is_read" to 0).apply { putAll(m) }) }
        (1..3).forEach { t -> catalogFor(u, 0, t) } // a default folder for roles, scenes and storyboards
    }

    private fun phone(p: String?): String = p?.trim()?.takeIf { Regex("1\\d{10}").matches(it) } ?: fail(10002, "手机号格式不正确")

    /** A 6-digit code for [phone], valid for the ttl answered; printed as the SMS that would reach the phone. */
    private fun sendCode(phone: String): Obj {
        val ttl = rule("captchaTtl").int() ?: 60
        val code = "%06d".format(random.nextInt(1_000_000))
        codes[phone] = code to now() + ttl * 1000L
        println("SMS to $phone: $code")
        return obj("ttl" to ttl)
    }

    /** The code sent to [phone] last, unexpired, is used up by a match; anything else is refused. */
    private fun checkCode(phone: String, code: String?) {
        val (sent, until) = codes[phone] ?: fail(10003, "验证码错误或已失效")
        if (code?.trim() != sent || now() > until) fail(10003, "验证码错误或已失效")
        codes.remove(phone)
    }

    private fun login(r: Req, u: User): Obj {
        val token = UUID.randomUUID().toString().replace("-", "")
        sessions[token] = u
        u.tokenExpire = now() / 1000 + 86400L * (rule("tokenDays").int() ?: 30)
        r.out["authorization"] = "Bearer $token"
        return userInfo(u).also { u.newbie = false }
    }

    fun userInfo(u: User) = obj(
        "avatar" to u.avatar, "account_id" to u.accountId, "account_auto_id" to u.autoId, "nickname" to u.nickname,
        "create_time" to u.created, "phone_number" to u.phone, "token_expire" to u.tokenExpire, "is_newbie" to u.newbie,
        "account_type" to if (u.phone == null) 1 else 2, "user_segment_id" to 1,
        "myself" to obj("avatar" to u.avatar, "nickname" to u.nickname),
    )

    private fun strategy(r: Req) = obj("strategy" to (seed["strategy"] as Obj).toMutableMap().apply {
        put("attribution_info", obj("ad_channel" to r.s("channel_id"), "is_attributed" to false))
    })

    private fun updateUser(u: User, r: Req): Any? {
        val my = r.p["myself"] as? Map<*, *> ?: fail(10001, "参数错误")
        my["nickname"].str()?.let {
            if (it.isBlank() || it.length > 15) fail(10010, "昵称需为1-15个字符")
            u.nickname = it
        }
        my["avatar"].str()?.let { u.avatar = it }
        return null
    }

    private fun abandon(u: User): Any? {
        users.remove(u)
        sessions.values.removeAll { it == u }
        assets.removeAll { it["#user"] == u }
        catalogs.removeAll { it["#user"] == u }
        chat.forget(u)
        return null
    }

    fun account(u: User) = obj(
        "status" to 1, "total_credit" to u.total, "bonus_credit" to u.bonus, "compensation_credit" to 0,
        "paid_credit" to u.paid, "reward_credit" to u.reward, "expire_time" to u.vipExpire, "first_recharge_time" to u.firstRecharge,
    )

    fun credit(u: User, amount: Int, kind: String, desc: String, biz: String?, pool: String = "reward") {
        if (amount == 0) return
        when (pool) {
            "paid" -> u.paid += amount
            "bonus" -> u.bonus += amount
            else -> u.reward += amount
        }
        u.log.add(obj("id" to "${id()}", "amount" to amount, "balance_after" to u.total, "biz_id" to biz, "biz_type" to kind,
            "change_type" to "income", "create_time" to now(), "description" to desc))
    }

    /** Spends credits, bonus first, then rewards, then paid ones; too few fails with the credit-shortage code. */
    fun spend(u: User, cost: Int, kind: String, desc: String, biz: String?) {
        if (cost <= 0) return
        if (u.total < cost) fail(NO_CREDIT, "积分不足，需要${cost}积分，当前剩余${u.total}积分")
        var left = cost
        minOf(left, u.bonus).let { u.bonus -= it; left -= it }
        minOf(left, u.reward).let { u.reward -= it; left -= it }
        u.paid -= left
        u.log.add(obj("id" to "${id()}", "amount" to -cost, "balance_after" to u.total, "biz_id" to biz, "biz_type" to kind,
            "change_type" to "expense", "create_time" to now(), "description" to desc))
    }

    private fun upload(u: User, r: Req): Obj {
        fun save(kind: String) = r.files[kind].orEmpty().map { (name, data) -> store(data, "up/${id()}_${safe(name)}") }
        val images = save("images")
        val videos = save("videos")
        if (images.isEmpty() && videos.isEmpty()) fail(10008, "请选择要上传的文件")
        return obj("expire" to 3600, "resources" to obj("images" to images, "videos" to videos))
    }

    private fun safe(name: String) = name.substringAfterLast('/').replace(Regex("[^A-Za-z0-9._-]"), "_")

    fun store(data: ByteArray, name: String): String {
        val type = when (name.substringAfterLast('.').lowercase()) {
            "png" -> "image/png"; "jpg", "jpeg" -> "image/jpeg"; "webp" -> "image/webp"; "gif" -> "image/gif"
            "mp4" -> "video/mp4"; "mp3" -> "audio/mpeg"; else -> "application/octet-stream"
        }
        server.files[name] = type to data
        return base + "files/" + name
    }

    // ---- creations ----

    /** Both the snake_case and camelCase key of each field, for beans that declare either. */
    fun aliases(m: Map<String, Any?>): Obj = linkedMapOf<String, Any?>().apply {
        putAll(m)
        m.forEach { (k, v) ->
            putIfAbsent(k.replace(Regex("_([a-z])")) { it.groupValues[1].uppercase() }, v)
            putIfAbsent(k.replace(Regex("([A-Z])")) { "_" + it.groupValues[1].lowercase() }, v)
        }
    }

    fun creation(videoId: String?): Obj =
        creations.find { it["video_id"] == videoId || it["id"].str() == videoId } ?: fail(10004, "作品不存在或已下架")

    private fun creationOut(c: Obj, u: User?) = aliases(c.toMutableMap().apply {
        put("is_liked", u?.liked?.contains(c["id"].int()) == true)
        put("likeCount", c["like_count"])
    })

    private fun creationList(r: Req): Obj {
        val u = user(r)
        val category = seed["categories"].objs().find { it["id"].int() == r.i("category_id") }
        fun byIds(ids: List<Int>) = ids.reversed().mapNotNull { id -> creations.find { it["id"].int() == id } }
        var list = when (category?.get("category_type").int()) {
            2 -> byIds(u?.liked.orEmpty())
            3 -> byIds(u?.viewed.orEmpty())
            else -> creations.filter { c ->
                c["#hidden"] != true && (category == null || category["all"] == true || c["category_id"].str() == category["id"].str())
            }
        }
        r.s("keyword")?.takeIf { it.isNotBlank() }?.let { k ->
            list = list.filter { c -> listOf("videoName", "videoContent", "desc", "author", "generationPrompt").any { c[it].str()?.contains(k, true) == true } }
        }
        val size = r.i("page_size") ?: 20
        return obj("total" to list.size, "list" to list.page(r.i("page_num") ?: 1, size).map { creationOut(it, u) })
    }

    private fun like(u: User, c: Obj): Obj {
        val id = c["id"].int()!!
        val liked = if (u.liked.remove(id)) false else u.liked.add(id)
        c["like_count"] = ((c["like_count"].int() ?: 0) + if (liked) 1 else -1).coerceAtLeast(0)
        return obj("is_liked" to liked, "like_count" to c["like_count"])
    }

    private fun view(u: User, c: Obj): Obj {
        val id = c["id"].int()!!
        u.viewed.remove(id)
        u.viewed.add(id)
        c["view_count"] = (c["view_count"].int() ?: 0) + 1
        return obj("is_browse" to true, "view_count" to c["view_count"])
    }

    private fun report(u: User, r: Req): Any? {
        val reason = r.s("reason")?.takeIf { it.isNotBlank() } ?: fail(10001, "请选择举报原因")
        reports.add(obj("type" to "video", "user" to u.accountId, "video_id" to creation(r.s("video_id"))["video_id"], "reason" to reason))
        return null
    }

    /** A creation for a published video; it shows on the home feed once its review passes. */
    fun publishCreation(u: User, v: Obj): Obj {
        val c = creations.find { it["video_id"] == v["video_id"] } ?: obj("id" to id(), "video_id" to v["video_id"], "like_count" to 0, "view_count" to 0)
            .also { creations.add(0, it) }
        c.putAll(obj("videoUrl" to v["video_url"], "coverUrl" to v["cover_url"], "videoName" to v["publish_name"], "videoContent" to v["video_content"],
            "desc" to v["video_content"], "author" to u.nickname, "authorAvatar" to u.avatar, "video_ratio" to v["#ratio"],
            "is_public" to v["#public"], "estimated_credit" to v["#cost"], "publish_time" to now(), "category_id" to rule("publishCategory").str(),
            "generationPrompt" to v["video_content"], "refInfo" to toJson(obj("image" to v["#refImages"], "video" to emptyList<String>())).toString(),
            "#hidden" to (v["publish_status"] != 2), "#user" to u))
        return c
    }

    fun removeCreation(videoId: Any?) {
        val c = creations.find { it["video_id"] == videoId } ?: return
        creations.remove(c)
        users.forEach { u -> u.liked.removeAll { it == c["id"] }; u.viewed.removeAll { it == c["id"] } }
    }

    private fun publish(u: User, r: Req): Any? {
        val v = chat.video(u, r.s("video_id"))
        if (v["status"] != "SUCCEEDED") fail(10009, "视频尚未生成完成")
        v["publish_name"] = r.s("publish_name")?.trim()?.takeIf { it.isNotEmpty() } ?: fail(10001, "请填写作品名称")
        v["#public"] = r.i("is_public") ?: 0
        v["publish_status"] = 1
        v["submit_time"] = now()
        v["#review"] = 0
        u.events.add("publish" to LocalDate.now())
        publishCreation(u, v)
        return null
    }

    /** Reviews pass on a later query: the video is published and its creation shows on the home feed. */
    private fun myPublished(u: User, r: Req): Obj {
        val ids = r.p["video_ids"].list().map { it.str() }
        val list = chat.videos(u).filter { (it["publish_status"].int() ?: 0) > 0 && (ids.isEmpty() || it["video_id"] in ids) }
        list.filter { it["publish_status"] == 1 && (it["#review"].int()!! + 1).also { n -> it["#review"] = n } > 1 }.forEach {
            it["publish_status"] = 2
            publishCreation(u, it)
            message(u, "作品审核通过", "你的作品《${it["publish_name"]}》已通过审核，发布到首页", it["video_id"])
        }
        return obj("total" to list.size, "video" to list.page(r.g(1).toInt(), r.g(2).toInt()))
    }

    private fun unpublish(u: User, r: Req): Any? {
        r.p["video_id"].list().forEach { id ->
            chat.videos(u).find { it["video_id"] == id }?.let { it["publish_status"] = 0; removeCreation(id) }
        }
        return null
    }

    // ---- assets ----

    fun assetOut(a: Obj) = aliases(a.toMutableMap().apply { put("catalog_name", catalogs.find { it["id"] == a["catalog_id"] }?.get("catalog_name")) })

    fun catalogOut(c: Obj): Obj {
        val items = assets.filter { it["catalog_id"] == c["id"] }
        return c.toMutableMap().apply {
            put("item_count", items.size)
            put("cover_url", items.find { it["id"].str() == c["cover_asset_id"].str() }?.get("url") ?: items.lastOrNull()?.get("url"))
        }
    }

    private fun assetPage(list: List<Obj>, r: Req) =
        obj("total" to list.size, "assets" to list.reversed().page(r.g(1).toInt(), r.g(2).toInt()).map { assetOut(it) })

    fun createCatalog(u: User, type: Int, name: String?, public: Int): Obj {
        val n = name?.trim()?.takeIf { it.isNotEmpty() } ?: fail(10001, "请输入文件夹名称")
        if (catalogs.any { it["#user"] == u && it["asset_type"] == type && it["catalog_name"] == n }) fail(10011, "文件夹名称已存在")
        return obj("id" to id(), "asset_type" to type, "catalog_name" to n, "cover_asset_id" to null, "create_time" to now(),
            "update_time" to now(), "is_public" to public, "ref_count" to 0, "source" to 1, "#user" to u).also { catalogs.add(it) }
    }

    private fun catalog(u: User, id: Int?): Obj = catalogs.find { it["#user"] == u && it["id"] == id } ?: fail(10012, "文件夹不存在")

    /** Catalog 0 (or none) is the user's default folder of that asset type. */
    fun catalogFor(u: User, id: Int?, type: Int?): Obj =
        if (id != null && id != 0) catalog(u, id)
        else catalogs.find { it["#user"] == u && it["asset_type"] == (type ?: 1) && it["#default"] == true }
            ?: createCatalog(u, type ?: 1, rule("defaultCatalogName").str(), 0).apply { put("#default", true) }

    private fun updateCatalog(u: User, r: Req): Obj {
        val c = catalog(u, r.i("catalog_id"))
        r.s("catalog_name")?.trim()?.let {
            if (it.isEmpty()) fail(10001, "请输入文件夹名称")
            if (catalogs.any { o -> o !== c && o["#user"] == u && o["asset_type"] == c["asset_type"] && o["catalog_name"] == it }) fail(10011, "文件夹名称已存在")
            c["catalog_name"] = it
        }
        r.s("cover_asset_id")?.let { c["cover_asset_id"] = it }
        c["update_time"] = now()
        return c
    }

    private fun deleteCatalogs(u: User, r: Req): Any? {
        val ids = r.p["catalog_ids"].list().map { it.int() }
        val gone = catalogs.filter { it["#user"] == u && it["id"].int() in ids }
        catalogs.removeAll(gone)
        assets.removeAll { a -> gone.any { it["id"] == a["catalog_id"] } }
        return null
    }

    fun addAsset(u: User, catalog: Obj, kind: Int, name: String?, url: String?, source: Int, public: Int) =
        obj("id" to id(), "name" to (name ?: ""), "url" to (url ?: fail(10001, "缺少资产地址")), "asset_kind" to kind,
            "asset_type" to catalog["asset_type"], "catalog_id" to catalog["id"], "is_public" to public, "source" to source,
            "create_time" to now(), "update_time" to now(), "#user" to u, "#downloaded" to false).also { assets.add(it) }

    /** The user's asset at [url], else a new one of [type] in its default folder. */
    fun assetAt(u: User, type: Int, name: String?, url: String?, source: Int) =
        assets.find { it["#user"] == u && it["url"] == url } ?: addAsset(u, catalogFor(u, 0, type), 1, name, url, source, 0)

    private fun createAsset(u: User, r: Req): Obj {
        val c = catalogFor(u, r.i("catalog_id"), r.i("asset_type"))
        return addAsset(u, c, r.i("asset_kind") ?: 1, r.s("name"), r.s("url"), r.i("source") ?: 1, r.i("is_public") ?: 0)
    }

    private fun updateAsset(u: User, r: Req): Obj {
        val a = assets.find { it["#user"] == u && it["id"] == r.i("asset_id") } ?: fail(10013, "资产不存在")
        r.s("name")?.let { a["name"] = it }
        r.i("catalog_id")?.let { a["catalog_id"] = catalogFor(u, it, a["asset_type"].int())["id"] }
        r.s("url")?.let { a["url"] = it; a["#downloaded"] = false }
        r.i("source")?.let { a["source"] = it }
        r.i("is_public")?.let { a["is_public"] = it }
        a["update_time"] = now()
        return a
    }

    private fun moveAssets(u: User, r: Req): Obj {
        val target = catalog(u, r.i("catalog_id"))
        val ids = r.p["asset_ids"].list().map { it.int() }
        val moved = assets.filter { it["#user"] == u && it["id"].int() in ids }
        if (moved.any { it["asset_type"] != target["asset_type"] }) fail(10014, "只能移动到同类型的文件夹")
        moved.forEach { it["catalog_id"] = target["id"]; it["update_time"] = now() }
        return obj("total" to moved.size, "assets" to moved.map { assetOut(it) })
    }

    private fun selector(u: User, r: Req): Obj {
        val type = r.i("asset_type") ?: 0
        val kind = r.i("asset_kind") ?: 0
        val key = r.s("keyword").orEmpty()
        val list = assets.filter {
            it["#user"] == u && (type == 0 || it["asset_type"] == type) && (kind == 0 || it["asset_kind"] == kind) &&
                (key.isEmpty() || it["name"].str().orEmpty().contains(key, true))
        }.sortedBy { it["update_time"] as Long }
        return assetPage(list, r)
    }

    private fun aiGen(u: User, r: Req): Obj {
        val input = r.s("input")?.trim()?.takeIf { it.isNotEmpty() } ?: fail(10001, "请输入描述")
        val cost = (cfg("_ex") as? Map<*, *>)?.get("gen_img_credit").int() ?: 0
        val ratio = r.s("ratio")?.takeIf { Regex("[1-9]\\d*:[1-9]\\d*").matches(it) } ?: "1:1"
        spend(u, cost, "ai_image", "AI生成图片", null)
        val (w, h) = ratio.split(':').map { it.toInt() }.let { (a, b) -> if (a >= b) 160 to 160 * b / a else 160 * a / b to 160 }
        val color = 0x303030 or ((input + r.s("style") + r.s("asset_type") + r.files["images"]?.size).hashCode() and 0x9F9F9F)
        val url = store(Media.png(w, h, color), "gen/${id()}_${w}x$h.png")
        val expire = now() / 1000 + 86400
        pendingGen[url] = obj("#user" to u, "asset_type" to (r.i("asset_type") ?: 1), "expire" to expire)
        return obj("asset_type" to (r.i("asset_type") ?: 1), "ratio" to ratio, "preview_url" to url, "confirm_url" to url, "expire_time" to expire)
    }

    private fun confirmGen(u: User, r: Req): Obj {
        val gen = pendingGen[r.s("confirm_url")]?.takeIf { it["#user"] == u } ?: fail(10015, "生成结果已失效，请重新生成")
        pendingGen.remove(r.s("confirm_url"))
        r.p["unconfirm_url"].list().forEach { pendingGen.remove(it.str()) }
        val c = catalogFor(u, r.i("catalog_id"), r.i("asset_type") ?: gen["asset_type"].int())
        return obj("asset" to assetOut(addAsset(u, c, 1, r.s("name"), r.s("confirm_url"), 2, r.i("is_public") ?: 0)))
    }

    /** Downloads: paying once (unless VIP) removes the watermark for good; with watermark they are free. */
    private fun download(u: User, r: Req, pay: Boolean): Obj {
        val catalogIds = r.p["catalog_ids"].list().map { it.int() }
        val assetIds = r.p["asset_ids"].list().map { it.int() }
        val picked = assets.filter { it["#user"] == u && (it["id"].int() in assetIds || it["catalog_id"].int() in catalogIds) }
        val videos = r.p["video_ids"].list().map { chat.video(u, it.str()) }
        val perAsset = rule("assetDownloadCredit").int() ?: 0
        val perVideo = rule("videoDownloadCredit").int() ?: 0
        fun cost(done: Any?, price: Int) = if (done == true || u.vip) 0 else price
        val total = picked.sumOf { cost(it["#downloaded"], perAsset) } + videos.sumOf { cost(it["is_exported"], perVideo) }
        val paying = pay && r.p["watermark"] != true
        if (paying) {
            r.i("expected_total_credit")?.let { if (it != total) fail(10005, "下载所需积分已变化，请重新确认") }
            spend(u, total, "download", "下载资产", null)
            picked.forEach { it["#downloaded"] = true }
            videos.forEach { it["is_exported"] = true }
        }
        val items = picked.map {
            obj("asset_id" to it["id"], "asset_kind" to it["asset_kind"], "asset_type" to it["asset_type"], "catalog_id" to it["catalog_id"],
                "catalog_name" to catalogs.find { c -> c["id"] == it["catalog_id"] }?.get("catalog_name"), "download_credit" to cost(it["#downloaded"], perAsset),
                "is_downloaded" to (it["#downloaded"] == true || u.vip), "name" to it["name"], "resource_type" to it["asset_kind"], "url" to it["url"])
        } + videos.map {
            obj("asset_kind" to 2, "download_credit" to cost(it["is_exported"], perVideo), "is_downloaded" to (it["is_exported"] == true || u.vip),
                "name" to (it["publish_name"] ?: it["video_name"]), "resource_type" to 2, "url" to it["video_url"], "video_id" to it["video_id"])
        }
        return obj("catalog_count" to catalogIds.size, "is_vip" to u.vip, "item_count" to items.size, "items" to items, "total_download_credit" to total)
    }

    // ---- temporary uploads (the OSS-style form POST goes to this server too) ----

    private fun uploadPolicy(u: User, r: Req): Obj {
        val name = r.s("file_name")?.takeIf { it.isNotBlank() }?.let { safe(it) } ?: fail(10001, "缺少文件名")
        val size = r.p["file_size"].int() ?: 0
        if (size > (rule("maxUploadBytes").int() ?: Int.MAX_VALUE)) fail(10016, "文件过大")
        val id = UUID.randomUUID().toString()
        val key = "tmp/$id/$name"
        uploads[key] = u.accountId
        val expires = java.time.Instant.ofEpochMilli(now() + 3600_000).toString()
        // These fields follow the shape of an OSS form upload, but it differs from OSS in two
        // ways. Here policy is only the Base64 of the key, and Signature is the first eight
        // characters of the upload id. OSS expects a Base64 JSON policy document and an HMAC
        // signature computed over it. Neither field is read back by ossUpload in this stub.
        return obj("upload_id" to id, "upload_url" to base + "oss/upload", "method" to "POST", "resource_url" to base + "files/" + key,
            "upload_expires_at" to expires, "file_expires_at" to expires,
            "form_fields" to obj("key" to key, "OSSAccessKeyId" to "local", "policy" to java.util.Base64.getEncoder().encodeToString(key.toByteArray()),
                "Signature" to id.take(8), "success_action_status" to "200", "Content-Type" to "application/octet-stream",
                "x-oss-content-type" to "application/octet-stream", "x-oss-forbid-overwrite" to "true", "x-oss-object-acl" to "private"))
    }

    fun ossUpload(r: Req): Any? {
        val key = r.s("key")
        // Each key that uploadPolicy issued is accepted once and removed on use. Unlike OSS, this
        // stub checks no expiry, policy or signature. The file's content type comes from its
        // name's extension in store, not from the form's Content-Type field.
        if (key == null || uploads.remove(key) == null) fail(403, "上传凭证无效")
        store(r.files["file"]?.firstOrNull()?.second ?: fail(10008, "缺少文件"), key)
        return null
    }

    // ---- service, invites, messages ----

    private fun complaint(u: User, r: Req): Obj {
        val type = r.s("type")?.takeIf { it.isNotBlank() } ?: fail(10001, "请选择反馈类型")
        val files = r.files["file"].orEmpty().map { (name, data) -> store(data, "feedback/${id()}_${safe(name)}") }
        reports.add(obj("type" to "complaint", "user" to u.accountId, "kind" to type, "content" to r.s("content"), "files" to files))
        message(u, "反馈已收到", "感谢你的反馈，我们会尽快处理", null)
        return obj("custom" to null)
    }

    private fun shareLink(u: User, r: Req): Obj {
        val c = (r.s("id") ?: r.s("video_id"))?.let { creation(it) }
        val share = cfg("shareContent") as? Map<*, *> ?: emptyMap<String, Any?>()
        u.events.add("share" to LocalDate.now())
        val url = base + "share?code=${u.inviteCode}" + (c?.let { "&video_id=${it["id"]}" } ?: "")
        return obj("share_title" to (if (c != null) share["videoShareTitle"] else share["appShareTitle"]), "share_url" to url, "invite_code" to u.inviteCode)
    }

    private fun bindInvite(u: User, r: Req): Obj {
        println("server: invite/bind invite_code=${r.s("invite_code")} id=${r.i("id")} by ${u.accountId}")
        val inviter = users.find { it.inviteCode == r.s("invite_code") } ?: fail(10007, "邀请码无效")
        if (inviter == u || u.inviter != null) return obj("success" to false, "inviter_account_id" to u.inviter?.accountId)
        u.inviter = inviter
        inviter.invitees++
        message(inviter, "邀请成功", "${u.nickname} 接受了你的邀请", u.accountId)
        return obj("success" to true, "inviter_account_id" to inviter.accountId)
    }

    fun message(u: User, title: String, content: String, related: Any?) =
        u.msgs.add(obj("id" to id(), "title" to title, "content" to content, "create_time" to now(), "extra" to null, "is_read" to 0,
            "message_type" to 1, "related_id" to related.str()))

    private fun myMessages(u: User, r: Req) = u.msgs.filter { (r.i("message_type") ?: 0).let { t -> t == 0 || it["message_type"] == t } }

    private fun messages(u: User, r: Req): Obj {
        val list = myMessages(u, r).reversed()
        return obj("list" to list.page(r.g(1).toInt(), r.g(2).toInt()), "page_num" to r.g(1).toInt(), "page_size" to r.g(2).toInt(),
            "total" to list.size, "unread_count" to list.count { it["is_read"] == 0 })
    }

    private fun changeMessages(u: User, r: Req, delete: Boolean): Obj {
        val id = r.i("id")
        val hit = myMessages(u, r).filter { if (id != null) it["id"] == id else r.p["mark_all"] != false }
        if (delete) u.msgs.removeAll(hit) else hit.forEach { it["is_read"] = 1 }
        return obj("affected" to hit.size)
    }

    // ---- tasks ----

    private fun progress(u: User, code: String): Int {
        val today = LocalDate.now()
        return when (code) {
            "phone_bind" -> if (u.phone != null) 1 else 0
            "first_video_gen" -> u.count("video_gen")
            "daily_video_gen" -> u.count("video_gen", today)
            "daily_home_publish" -> u.count("publish", today)
            "daily_video_share" -> u.count("share", today)
            "invite_1", "invite_3" -> u.invitees
            "video_like_10" -> creations.filter { it["#user"] == u }.sumOf { it["like_count"].int() ?: 0 }
            "consecutive_publish_3days" -> generateSequence(today) { it.minusDays(1) }.takeWhile { d -> u.count("publish", d) > 0 }.count()
            else -> 0
        }
    }

    private fun claimKey(t: Map<*, *>) = t["task_code"].str() + if (t["task_type"] == "daily") "@" + LocalDate.now() else ""

    private fun checkinDays(u: User): List<LocalDate> {
        val today = LocalDate.now()
        val streak = generateSequence(today.minusDays(1)) { it.minusDays(1) }.takeWhile { it in u.checkins }.count()
        val start = today.minusDays((streak % 7).toLong())
        return (0L..6L).map { start.plusDays(it) }
    }

    private fun earned(u: User, type: String) = u.log.filter { it["biz_type"] == "task:$type" && (type != "daily" || it["create_time"].let { t ->
        java.time.Instant.ofEpochMilli(t as Long).atZone(java.time.ZoneId.systemDefault()).toLocalDate() == LocalDate.now() }) }.sumOf { it["amount"].int() ?: 0 }

    private fun tasks(u: User): Obj {
        val rewards = rule("checkin").list().map { it.int() ?: 0 }
        val today = LocalDate.now()
        val days = checkinDays(u)
        return obj(
            "checkin_task_code" to "daily_checkin", "daily_cap" to rule("dailyCap"), "daily_earned" to earned(u, "daily"),
            "invite_period_cap" to rule("inviteCap"), "invite_period_earned" to earned(u, "invite"),
            "invite_period_remain_days" to ((rule("invitePeriodDays").int() ?: 30) - ((now() - u.created) / 86400_000L).toInt()).coerceAtLeast(0),
            "newbie_cap" to rule("newbieCap"), "newbie_earned" to earned(u, "newbie"),
            "checkin_info" to days.mapIndexed { i, d ->
                obj("checkin_reward" to rewards[i], "is_boosted_day" to (i == 6), "is_checkin" to (d in u.checkins), "is_today" to (d == today),
                    "today_expected_reward" to rewards[i])
            },
            "tasks" to seed["tasks"].objs().map { t ->
                val target = t["progress_target"].int() ?: 1
                val done = progress(u, t["task_code"].str()!!)
                t.toMutableMap().apply {
                    put("progress_current", done.coerceAtMost(target)); put("is_completed", done >= target)
                    put("reward_claimed", claimKey(t) in u.claimed); put("complete_count", if (claimKey(t) in u.claimed) 1 else 0)
                }
            },
        )
    }

    private fun claim(u: User, code: String): Obj {
        if (code == "daily_checkin") {
            val today = LocalDate.now()
            if (today in u.checkins) return obj("success" to false, "fail_reason" to "今天已经签到过了")
            val reward = rule("checkin").list()[checkinDays(u).indexOf(today)].int() ?: 0
            u.checkins.add(today)
            credit(u, reward, "task:daily", "每日签到", code)
            return obj("success" to true, "reward_credit" to reward)
        }
        val t = seed["tasks"].objs().find { it["task_code"] == code } ?: return obj("success" to false, "fail_reason" to "任务不存在")
        if (claimKey(t) in u.claimed) return obj("success" to false, "fail_reason" to "奖励已领取")
        if (progress(u, code) < (t["progress_target"].int() ?: 1)) return obj("success" to false, "fail_reason" to "任务尚未完成")
        val type = t["task_type"].str().orEmpty()
        val cap = rule("${type}Cap").int()
        val reward = (t["reward_credit"].int() ?: 0).let { if (cap != null) it.coerceAtMost(cap - earned(u, type)) else it }.coerceAtLeast(0)
        u.claimed.add(claimKey(t))
        credit(u, reward, "task:$type", t["task_name"].str() ?: code, code)
        return obj("success" to true, "reward_credit" to reward)
    }

    // ---- trade: orders stay unpaid unless a test's own call pays them ----

    private fun product(id: String?): Obj? = (seed["goods"] as Map<*, *>)["plans"].objs()
        .flatMap { p -> (p["products"] as Map<*, *>).values.flatMap { it.objs() } }.find { it["product_id"] == id }

    private fun placeOrder(u: User, r: Req): Obj {
        val p = product(r.s("product_id")) ?: fail(10017, "商品不存在")
        val merchant = r.i("merchant_type") ?: 1
        val no = "T" + now() + id()
        orders.add(obj("out_trade_no" to no, "trade_no" to null, "product_id" to p["product_id"], "merchant_type" to merchant, "status" to 0,
            "price" to p["price"].str(), "refund_amount" to "0", "create_order_time" to now(), "order_success_time" to null,
            "#user" to u, "#product" to p, "#plan" to r.s("strategy_plan"), "#sign" to (r.p["is_agreement_sign"] == true)))
        val nonce = UUID.randomUUID().toString().replace("-", "")
        // app_id, mch_id and sign_str are placeholders in this stub. sign_str is only the first 16
        // characters of the nonce, not a signature over the order. WeChat Pay and Alipay would
        // issue and verify a real signature.
        return obj("app_id" to "local-pay", "out_trade_no" to no, "is_agreement_sign" to (r.p["is_agreement_sign"] == true), "mch_id" to "local-mch",
            "nonce" to nonce, "ts" to "${now() / 1000}", "sign_str" to nonce.take(16),
            // WeChat's order_str carries the prepay id in Base64; Alipay's is the order string itself.
            "order_str" to if (merchant == 2) Base64.getEncoder().encodeToString("wx$no".toByteArray())
            else "out_trade_no=$no&total_amount=${p["price"]}&subject=${p["title"]}")
    }

    fun markPaid(orderNo: String) {
        val o = orders.find { it["out_trade_no"] == orderNo } ?: throw IllegalArgumentException("no order $orderNo")
        if (o["status"] == 1) return
        val u = o["#user"] as User
        @Suppress("UNCHECKED_CAST") val p = o["#product"] as Obj
        o["status"] = 1
        o["trade_no"] = "P$orderNo"
        o["order_success_time"] = now()
        if (u.firstRecharge == 0L) u.firstRecharge = now() / 1000
        credit(u, p["paid_credit"].int() ?: 0, "recharge", "购买${p["title"]}", orderNo, "paid")
        credit(u, p["bonus_credit"].int() ?: 0, "recharge_bonus", "购买赠送", orderNo, "bonus")
        if (p["product_type"].int() == 0) {
            u.vipExpire = maxOf(u.vipExpire, now() / 1000) + 86400L * (p["period_days"].int() ?: 30)
            if (o["#sign"] == true) u.agreement = o
        }
        message(u, "支付成功", "你已成功购买${p["title"]}", orderNo)
    }

    private fun orderInfo(u: User): Obj {
        fun info(o: Obj?) = o?.let {
            @Suppress("UNCHECKED_CAST") val p = it["#product"] as Obj
            obj("type" to p["product_type"], "product_id" to p["product_id"], "no" to "AG${it["out_trade_no"]}", "out_trade_no" to it["out_trade_no"],
                "renew_time" to u.vipExpire, "merchant_type" to it["merchant_type"], "strategy_plan" to it["#plan"],
                "strategy_name" to p["plan_description"], "title" to p["title"])
        }
        val credits = orders.lastOrNull { it["#user"] == u && it["status"] == 1 && (it["#product"] as Map<*, *>)["product_type"].int() == 1 }
        return obj("agreement_info" to info(u.agreement), "credit_order_info" to info(credits))
    }

    private fun unsign(u: User, r: Req): Any? {
        if (u.agreement?.get("out_trade_no") != r.s("out_trade_no")) fail(10006, "未找到签约信息")
        u.agreement = null
        return null
    }

    private fun conversion(u: User, r: Req): Obj {
        val o = orders.find { it["#user"] == u && it["out_trade_no"] == r.s("out_trade_no") } ?: fail(10018, "订单不存在")
        val report = o["status"] == 1 && o["#reported"] != true
        if (report) o["#reported"] = true
        return obj("event_time" to now() / 1000, "report" to if (report) 1 else 0)
    }
}
