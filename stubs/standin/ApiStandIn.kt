// Stand-in for the app's REST server: every URL that data/ApiInterface declares, served from an
// in-memory store (users with e-mailed codes printed to stdout, sessions, TOTP two-factor, steps per
// day, treasure boxes, personal challenges, team battles, leaderboard and statistics, withdrawals
// credited on a ChainStandIn, referrals, account deletion) plus pages and lists from content.json.
// Routes, verbs and response shapes are read from ApiInterface and its models by reflection, so
// every declared field is present in every answer.
package standin

import com.application.toddwalk.data.ApiInterface
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.annotations.SerializedName
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import java.io.File
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType
import java.math.BigDecimal
import java.math.RoundingMode
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.security.SecureRandom
import java.time.Clock
import java.time.Duration
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.time.temporal.ChronoUnit
import java.util.Locale
import java.util.TreeMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

class ApiStandIn(val chain: ChainStandIn = ChainStandIn()) {

    /** The server's time; a test may replace it (e.g. Clock.offset) to move to another day. */
    var clock: Clock = Clock.systemDefaultZone()
    /** RPC_URL handed out by getcurrency_details; null = the chain stand-in on the host the caller used. */
    var rpcUrl: String? = null

    private val gson = Gson()
    private val random = SecureRandom()
    private val content = loadContent()
    /** Leader eligibility: steps over the last 7 days at least this (content.json leaderMinWeeklySteps). */
    var leaderMinWeeklySteps: Int = content.get("leaderMinWeeklySteps").asInt

    private val users = LinkedHashMap<String, User>()
    private val byEmail = HashMap<String, User>()
    private val tokens = HashMap<String, User>()
    private val registerCodes = HashMap<String, Code>()
    private val forgotCodes = HashMap<String, Code>()
    private val lastCodes = HashMap<String, String>()
    private val resetAllowed = HashMap<String, Instant>()
    private val battles = ArrayList<Battle>()
    private val invites = ArrayList<Invite>()
    private val uploads = HashMap<String, Pair<String, ByteArray>>()
    private val deleteRequests = ArrayList<Map<String, String>>()

    private var server: HttpServer? = null
    private var ownsChain = false
    var url = ""
        private set

    // ---------------------------------------------------------------- lifecycle

    /** Starts the REST server (and the chain stand-in when it is not running yet); returns the base URL. */
    fun start(port: Int = 0, chainPort: Int = 0, host: String = "127.0.0.1"): String {
        if (chain.port < 0) {
            chain.start(chainPort, host)
            ownsChain = true
        }
        val s = HttpServer.create(InetSocketAddress(host, port), 0)
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        url = "http://${if (host == "0.0.0.0") "127.0.0.1" else host}:${s.address.port}/"
        return url
    }

    fun stop() {
        server?.stop(0)
        server = null
        if (ownsChain) chain.stop()
        ownsChain = false
    }

    // ---------------------------------------------------------------- what tests read

    @Synchronized fun lastEmailCode(email: String): String? = lastCodes[norm(email)]
    @Synchronized fun userId(email: String): String? = byEmail[norm(email)]?.id
    @Synchronized fun totpSecret(email: String): String? = byEmail[norm(email)]?.secret
    @Synchronized fun totpNow(email: String): String? = totpSecret(email)?.let { totp(it, clock.instant().epochSecond) }
    @Synchronized fun tfaEnabled(email: String): Boolean = byEmail[norm(email)]?.tfa == true
    @Synchronized fun steps(email: String, day: LocalDate = today()): Int = byEmail[norm(email)]?.let { stepsOn(it, day) } ?: 0
    @Synchronized fun balance(email: String): BigDecimal = byEmail[norm(email)]?.balance ?: BigDecimal.ZERO
    @Synchronized fun setBalance(email: String, amount: BigDecimal) { byEmail.getValue(norm(email)).balance = amount }
    @Synchronized fun referralCode(email: String): String? = byEmail[norm(email)]?.referCode
    @Synchronized fun profilePicture(email: String): String? = byEmail[norm(email)]?.picture
    @Synchronized fun isDeleted(email: String): Boolean = byEmail[norm(email)]?.deleted == true
    /** Steps the running steps challenge was last reported with; null when none runs. */
    @Synchronized fun challengeProgress(email: String): Int? = byEmail[norm(email)]?.challenge?.takeIf { it.type == "steps" }?.progress

    companion object {
        private const val B32 = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567"
        private val ISO = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
        private val EMAIL = Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")
        private const val STEPS_DONE = "User Completed Today Challenge!!!"
        private const val NO_RECORDS = "No Records Found!!!"

        /** RFC 6238 code of a base32 secret: HmacSHA1, 30 s steps, 6 digits. */
        fun totp(secret: String, epochSecond: Long): String {
            var bits = 0
            var value = 0
            val key = java.io.ByteArrayOutputStream()
            for (ch in secret.uppercase().filter { it in B32 }) {
                value = (value shl 5) or B32.indexOf(ch)
                bits += 5
                if (bits >= 8) {
                    key.write((value shr (bits - 8)) and 0xff)
                    bits -= 8
                }
            }
            val mac = Mac.getInstance("HmacSHA1").apply { init(SecretKeySpec(key.toByteArray(), "HmacSHA1")) }
            val h = mac.doFinal(ByteBuffer.allocate(8).putLong(epochSecond / 30).array())
            val o = h[h.size - 1].toInt() and 0xf
            val bin = ((h[o].toInt() and 0x7f) shl 24) or ((h[o + 1].toInt() and 0xff) shl 16) or
                ((h[o + 2].toInt() and 0xff) shl 8) or (h[o + 3].toInt() and 0xff)
            return "%06d".format(bin % 1_000_000)
        }
    }

    // ---------------------------------------------------------------- state

    private class Code(val code: String, val expires: Instant)

    private inner class User(val id: String, val email: String) {
        val created: Instant = now()
        val referCode: String = generateSequence { randomText(8) }.first { c -> users.values.none { it.referCode == c } }
        val secret = ByteArray(20).also { random.nextBytes(it) }.let { b32(it) }
        var password: String? = null
        var username = ""
        var picture = ""
        var dob = ""
        var height = ""
        var weight = ""
        var tfa = false
        var balance: BigDecimal = BigDecimal.ZERO
        var deleted = false
        var deviceToken = ""
        var maySetPassword: Instant? = null
        var pendingTfa: Instant? = null
        val walks = TreeMap<LocalDate, Walk>()
        val claims = HashMap<LocalDate, BooleanArray>()
        var challenge: Challenge? = null
        var stepsDoneOn: LocalDate? = null
        var daysDoneOn: LocalDate? = null
        val challengeHist = ArrayList<Map<String, Any>>()
        val earnings = ArrayList<Earning>()
        val txs = ArrayList<Map<String, Any>>()
        val coupons = ArrayList<Map<String, Any>>()
        val referrals = ArrayList<Map<String, Any>>()
        var battle: Battle? = null
        var role = ""
        val battleHist = ArrayList<Map<String, Any>>()
        fun name() = username.ifEmpty { email.substringBefore('@') }
    }

    private class Walk(val id: String, val day: LocalDate, var time: Instant) {
        var steps = 0
        var distance = ""
        var interval = "0"
        var type = "Basic"
        val events = ArrayList<Pair<Instant, Int>>()
    }

    private class Earning(val at: Instant, val reward: BigDecimal, val steps: Int, val type: String)

    private class Challenge(val id: String, val type: String, val option: JsonObject, val started: LocalDate) {
        var progress = 0
        val logs = ArrayList<Pair<LocalDate, Int>>()
        fun opt(key: String): String = option.get(key)?.asString ?: ""
    }

    private class Battle(val id: String, val creator: User, val created: Instant) {
        var name = ""
        var hours = 0
        var steps = 0
        var fee = 0
        var members = 0
        var status = "open"
        var start: Instant? = null
        var end: Instant? = null
        val teams = ArrayList<Team>()
        fun teamOf(u: User) = teams.find { u in it.walk }
    }

    /** walk holds the leader and the approved members with their battle steps. */
    private class Team(val id: String, val leader: User) {
        val walk = LinkedHashMap<User, Int>().also { it[leader] = 0 }
        fun total() = walk.values.sum()
    }

    private class Invite(val id: String, val team: Team, val battle: Battle, val user: User) {
        var status = "requested"
    }

    // ---------------------------------------------------------------- routing

    private class Refused(message: String) : Exception(message)
    private class Part(val name: String, val filename: String?, val type: String, val data: ByteArray)

    private inner class Call(val ex: HttpExchange, val params: JsonObject, val files: Map<String, Part>, val user: User?) {
        val me: User get() = user!!
        fun s(key: String): String = params.get(key)?.takeIf { it.isJsonPrimitive }?.asString?.trim() ?: ""
        fun b(key: String): Boolean? = s(key).toBooleanStrictOrNull()
        fun int(key: String): Int? = s(key).toIntOrNull()
        /** The address the caller used to reach this server, e.g. "10.0.2.2". */
        fun host(): String = (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1").let {
            if (it.startsWith("[")) it.substringBefore("]") + "]" else it.substringBefore(':')
        }
        fun base(): String = "http://" + (ex.requestHeaders.getFirst("Host") ?: "127.0.0.1:${server!!.address.port}") + "/"
    }

    private class Route(val auth: Boolean, val types: List<Type>, val handler: (Call) -> Any)

    private val handlers = HashMap<String, (Call) -> Any>()
    private fun route(path: String, handler: Call.() -> Any) { handlers[path] = handler }

    private fun refuse(message: String): Nothing = throw Refused(message)
    private fun ok(message: String, vararg more: Pair<String, Any?>): Map<String, Any?> = mapOf("status" to true, "message" to message, *more)
    private fun fail(message: String): Map<String, Any?> = mapOf("status" to false, "message" to message, "Msg" to message)

    init {
        // ------------------------------------------------------------ sign-up and sign-in
        route("users/user_register") {
            val email = email(s("email_address").ifEmpty { s("email") })
            val u = byEmail[email]
            if (u?.deleted == true) refuse("Account deleted")
            if (u?.password != null) refuse("Email already registered")
            sendCode(email, registerCodes)
            ok("Verification code sent to your email")
        }
        route("users/verify_user") {
            val email = email(s("email"))
            checkCode(email, registerCodes, s("verifyToken"))
            val code = s("refered_by_id")
            val referrer = if (code.isEmpty()) null
                else users.values.find { it.referCode.equals(code, true) && !it.deleted && it.email != email } ?: refuse("Invalid referral code")
            registerCodes.remove(email)
            val u = byEmail[email] ?: newUser(email).also { u ->
                if (referrer != null) {
                    val amount = BigDecimal(content.get("referReward").asString)
                    credit(referrer, amount, "Referral Bonus", 0)
                    referrer.referrals.add(0, mapOf("created_at" to iso(now()), "refer_amount" to num(amount),
                        "refer_user" to listOf(mapOf("username" to u.name(), "email" to u.email, "_id" to u.id))))
                }
            }
            u.maySetPassword = now().plus(Duration.ofMinutes(10))
            ok("Email verified successfully")
        }
        route("users/setpassword") {
            val u = account(s("email"))
            if (u.maySetPassword?.isAfter(now()) != true) refuse("Verify your email first")
            newPassword(u, s("password"), s("confirm_password"))
            u.maySetPassword = null
            signIn(u, "Password created successfully")
        }
        route("users/login_user") {
            val u = account(s("email"))
            val hash = u.password ?: refuse("Please set your password")
            if (hash != hash(u.id, s("password"))) refuse("Invalid password")
            if (s("device_token").isNotEmpty()) u.deviceToken = s("device_token")
            if (u.tfa) {
                u.pendingTfa = now().plus(Duration.ofMinutes(5))
                ok("Enter your 2FA code", "login_id" to "", "_id" to u.id, "tfa" to "enable")
            } else signIn(u, "Login Successfully")
        }
        route("users/verify_tfa") {
            val u = users[s("_id")]?.takeIf { !it.deleted && it.pendingTfa?.isAfter(now()) == true } ?: refuse("Login again")
            if (!totpOk(u, s("tfa_code"))) refuse("Invalid 2FA code")
            u.pendingTfa = null
            signIn(u, "Login Successfully")
        }
        route("users/google_login") {
            val email = email(s("email_address").ifEmpty { s("email") })
            val u = byEmail[email] ?: newUser(email)
            if (u.deleted) refuse("Account deleted")
            if (s("device_token").isNotEmpty()) u.deviceToken = s("device_token")
            signIn(u, "Login Successfully")
        }
        route("users/forgot_user_password") {
            val u = account(s("email"))
            sendCode(u.email, forgotCodes)
            ok("Verification code sent to your email")
        }
        route("users/verify_forgot_user") {
            val u = account(s("email"))
            checkCode(u.email, forgotCodes, s("forgot_code"))
            forgotCodes.remove(u.email)
            resetAllowed[u.email] = now().plus(Duration.ofMinutes(10))
            if (u.password == null) u.maySetPassword = resetAllowed[u.email]
            ok("Code verified", "password_setstatus" to (u.password != null))
        }
        route("users/reset_user_password") {
            val u = account(s("email"))
            if (resetAllowed[u.email]?.isAfter(now()) != true) refuse("Verify your email first")
            newPassword(u, s("password"), s("confirm_password"))
            resetAllowed.remove(u.email)
            tokens.values.removeAll { it == u }
            signIn(u, "Password reset successfully")
        }

        // ------------------------------------------------------------ profile and security
        route("users/getUserdetails") { userDetails(me) }
        route("users/profile_setting") {
            for (k in listOf("height", "weight")) if (s(k).isNotEmpty() && s(k).toDoubleOrNull() == null) refuse("Enter a valid $k")
            me.height = s("height")
            me.weight = s("weight")
            me.dob = s("date_of_birth")
            ok("Profile updated successfully")
        }
        route("users/saveProfile") {
            val file = files["profile_picture"]?.takeIf { it.data.isNotEmpty() }
            val ext = file?.let { imageType(it.data) ?: refuse("Upload a JPEG, PNG, GIF or WebP image") }
            val name = s("username").ifEmpty { s("user_name") }
            if (name.isNotEmpty()) me.username = name
            if (file != null && ext != null) {
                val stored = "${me.id}-${randomText(6).lowercase()}.$ext"
                uploads[stored] = "image/" + (if (ext == "jpg") "jpeg" else ext) to file.data
                me.picture = base() + "uploads/" + stored
            }
            ok("Profile updated successfully")
        }
        route("users/changePassworduser") {
            val hash = me.password ?: refuse("Password not set")
            if (hash != hash(me.id, s("old_password"))) refuse("Old password is incorrect")
            newPassword(me, s("new_password"), s("confirm_password"))
            ok("Password changed successfully")
        }
        route("users/tfaenable") {
            if (me.tfa) refuse("2FA already enabled")
            if (!totpOk(me, s("tfa_code"))) refuse("Invalid 2FA code")
            me.tfa = true
            ok("2FA enabled successfully")
        }
        route("users/disableTfa") {
            if (!me.tfa) refuse("2FA already disabled")
            if (!totpOk(me, s("tfa_code"))) refuse("Invalid 2FA code")
            me.tfa = false
            ok("2FA disabled successfully")
        }
        route("users/leader_status") { mapOf("status" to eligible(me)) }
        route("admin/get_delete_problems") { ok("Delete reasons", "data" to content.get("deleteProblems")) }
        route("users/deleteaccountrequest") {
            if (s("problem").isEmpty()) refuse("Select the Reason")
            if (me.battle != null) refuse("You can't delete your account during a Battle")
            battles.filter { it.creator == me && it.status == "open" }.forEach { removeOpenBattle(it) }
            invites.removeAll { it.user == me }
            deleteRequests += mapOf("user" to me.id, "problem" to s("problem"), "reason" to s("reason"), "at" to iso(now()))
            me.deleted = true
            tokens.values.removeAll { it == me }
            ok("Account deleted successfully")
        }
        route("users/referer_history") { ok("Referral history", "data" to me.referrals) }

        // ------------------------------------------------------------ pages
        route("cms/get_one_cms_home") {
            val page = content.getAsJsonObject("cms").get(s("title"))?.asString
            mapOf("status" to "200", "data" to listOfNotNull(page?.let {
                mapOf("question" to s("title"), "description" to "", "content_description" to it)
            }))
        }
        route("admin/allfaq") { mapOf("status" to "200", "data" to content.get("faq")) }
        route("walk/list_AppScreenDetails") { ok("Intro pages", "data" to content.get("intro")) }
        route("landing/list_AllLeaderDetail") { ok("Leader details", "data" to content.get("leaderDetail")) }
        route("walk/get_all_challangeDetails") { mapOf("status" to "200", "data" to content.get("challengeDetails")) }

        // ------------------------------------------------------------ steps, treasure boxes, statistics
        route("walk/user_walk_count") { if (s("type") == "Challenge") startChallenge() else saveSteps() }
        route("walk/view_stepcount") { ok("Treasure details", "data" to content.get("treasure")) }
        route("walk/get_user_walk_count") {
            val f = me.claims[today()] ?: BooleanArray(3)
            ok("Walk count", "data" to mapOf("yesterday_walk" to stepsOn(me, today().minusDays(1)).toString(),
                "_id" to (me.walks[today()]?.id ?: me.id),
                "watch_status1" to f[0], "watch_status2" to f[1], "watch_status3" to f[2]))
        }
        route("walk/watch_video") { claimTreasure() }
        route("walk/get_today_count") {
            ok("Today count", "data" to mapOf("_id" to (me.walks[today()]?.id ?: ""), "steps" to stepsOn(me, today())))
        }
        route("users/get_today_yes_walk") {
            ok("Walk count", "data" to mapOf("walkcount" to stepsOn(me, today()).toString(),
                "yesterday_walk" to stepsOn(me, today().minusDays(1)).toString()))
        }
        route("walk/createList") { statistics(user) }
        route("walk/get_chart_details") { mapOf("status" to true, "sum" to chart(me, s("type"))) }
        route("walk/get_date_history") {
            val day = parseDay(s("date")) ?: refuse("Invalid date")
            ok("Earnings", "data" to me.earnings.filter { day(it.at) == day }.map {
                val t = it.at.atZone(clock.zone)
                mapOf("reward" to num(it.reward), "steps" to it.steps.toString(), "date" to t.toLocalDate().toString(),
                    "time" to t.toLocalTime().withNano(0).toString(), "tressure_type" to it.type, "date_time" to iso(it.at))
            })
        }
        route("users/getuser_walkhistory") {
            mapOf("status" to true, "userStepsHistroy" to me.walks.descendingMap().values.map {
                mapOf("steps" to it.steps, "date" to it.day.toString(), "_id" to it.id)
            })
        }
        route("walk/get_one_walk_history") {
            val w = me.walks.values.maxByOrNull { it.time } ?: refuse(NO_RECORDS)
            ok("Walk history", "data" to mapOf("steps" to w.steps.toString(), "time_interval" to w.interval,
                "distance" to w.distance, "type" to w.type, "time" to iso(w.time), "_id" to w.id))
        }
        route("walk/delete_now_walk_hist") {
            val w = (if (s("_id").isEmpty()) me.walks.values.maxByOrNull { it.time } else me.walks.values.find { it.id == s("_id") })
                ?: refuse("Record not found")
            me.walks.remove(w.day)
            ok("Walk history deleted successfully")
        }
        route("walk/walk_leader_board") {
            val t = today()
            val list = users.values.filter { !it.deleted && stepsOn(it, t) > 0 }
                .sortedWith(compareByDescending<User> { stepsOn(it, t) }.thenBy { it.walks[t]!!.time }).take(100)
            mapOf("status" to true, "Msg" to "Leader board", "data" to list.map {
                mapOf("_id" to it.id, "profile_picture" to it.picture, "username" to it.username, "email" to it.email,
                    "steps" to stepsOn(it, t).toString())
            })
        }

        // ------------------------------------------------------------ personal challenges
        route("walk/get_challengesteps") { ok("Steps challenges", "data" to content.get("stepsChallenges")) }
        route("walk/get_challengedays") { ok("Days challenges", "data" to content.get("daysChallenges")) }
        route("walk/challenge_mode") {
            when (s("challenge_mode")) {
                "cancelled" -> {
                    me.challenge ?: refuse("No active challenge")
                    me.challenge = null
                    ok("Challenge cancelled")
                }
                "continued" -> if (s("challenge_type") == "steps") stepsProgress() else dayDone()
                else -> refuse("Invalid challenge mode")
            }
        }
        route("walk/get_temp_hist") {
            val c = me.challenge?.takeIf { it.type == "days" }
            val rows = if (c == null) emptyList() else c.logs.mapIndexed { i, (_, steps) ->
                mapOf("time_interval" to c.opt("minutes"), "steps" to steps.toString(), "days" to (i + 1).toString(),
                    "reward" to c.opt("reward"), "total_days" to c.opt("day_count"))
            }
            ok("Challenge history", "day_count" to (c?.opt("day_count") ?: ""), "data" to rows)
        }
        route("walk/overall_hist") { mapOf("status" to true, "Msg" to "Challenge history", "data" to me.challengeHist) }
        route("walk/createJob") { ok("Job created") }

        // ------------------------------------------------------------ teams and battles
        route("walk/create_team") {
            if (!eligible(me)) refuse("You are not eligible to create a Battle")
            if (busy(me)) refuse("You are already in a Battle")
            val b = Battle(newId(), me, now())
            setBattleFields(b, 0)
            b.teams += Team(newId(), me)
            battles += b
            ok("Battle created successfully")
        }
        route("walk/edit_team") {
            val b = battles.find { it.id == s("_id") && it.creator == me } ?: refuse("Battle not found")
            if (b.status != "open") refuse("A joined Battle can't be edited")
            setBattleFields(b, b.fee)
            ok("Battle updated successfully")
        }
        route("walk/delete_team") {
            val b = battles.find { it.id == s("_id") } ?: refuse("Battle not found")
            if (user != null && b.creator != user) refuse("Only the creator can delete this Battle")
            if (b.status != "open") refuse("A joined Battle can't be deleted")
            removeOpenBattle(b)
            ok("Battle deleted successfully")
        }
        route("walk/get_teams") {
            ok("Battle list", "data" to battles.filter { it.creator == me && it.status == "open" }.map {
                mapOf("team_name" to me.name(), "battle_name" to it.name, "no_of_hours" to "${it.hours}", "no_of_steps" to "${it.steps}",
                    "entry_fee" to "${it.fee}", "_id" to it.id, "leader_id" to me.id)
            })
        }
        route("walk/get_one_teams") {
            val b = battles.find { it.id == s("_id") && it.creator == me } ?: refuse("Battle not found")
            ok("Battle", "data" to mapOf("team_name" to b.name, "no_of_hours" to "${b.hours}", "no_of_steps" to "${b.steps}",
                "entry_fee" to "${b.fee}", "no_of_members" to "${b.members}"))
        }
        route("walk/battle_listing") {
            val open = battles.filter { it.status == "open" && it.creator != me }
            if (open.isEmpty()) refuse(NO_RECORDS)
            ok("Battle list", "data" to open.map {
                mapOf("team_name" to it.creator.name(), "battle_name" to it.name, "no_of_members" to "${it.members}",
                    "no_of_hours" to "${it.hours}", "no_of_steps" to "${it.steps}", "leader_name" to it.creator.name(),
                    "leader_id" to it.creator.id, "_id" to it.id, "date" to iso(it.created), "entry_fee" to "${it.fee}")
            })
        }
        route("walk/join_battle") {
            if (!eligible(me)) refuse("You are not eligible to Join a Battle")
            if (busy(me)) refuse("You are already in a Battle")
            val b = battles.lastOrNull { it.creator.id == s("leader_id1") && it.status == "open" } ?: refuse("Battle not found")
            if (me.balance < BigDecimal(b.fee)) refuse("Insufficient balance")
            me.balance -= BigDecimal(b.fee)
            b.teams += Team(newId(), me)
            b.status = "joined"
            for (l in listOf(b.creator, me)) {
                l.battle = b
                l.role = "leader"
            }
            ok("Battle joined successfully")
        }
        route("walk/get_battle") {
            val b = me.battle ?: refuse("No Battle Found")
            val teams = b.teams.map { t ->
                mapOf("team_name" to t.leader.name(), "team_id" to t.id, "leader_id" to t.leader.id, "total_walk" to "${t.total()}",
                    "member" to t.walk.map { (m, steps) ->
                        mapOf("username" to m.name(), "status" to (if (b.status == "started") "started" else "approved"),
                            "_id" to (invites.find { it.team == t && it.user == m }?.id ?: m.id), "user_id" to m.id,
                            "walk_count" to "$steps", "battletype" to (if (m == t.leader) "leader" else "member"))
                    })
            } + List(2 - b.teams.size) { mapOf("team_name" to "Waiting", "total_walk" to "0") }
            val item = mapOf("battle_name" to b.name, "no_of_members" to "${b.members}", "no_of_steps" to "${b.steps}",
                "entry_fee" to "${b.fee}", "no_of_hours" to "${b.hours}", "_id" to b.id, "status" to b.status, "team" to teams)
            ok("Battle", "data" to listOf(item, item))
        }
        route("walk/walk_userlist") {
            val team = me.battle?.teams?.find { it.leader == me }
            mapOf("status" to true, "Msg" to "User list", "data" to users.values.filter { !it.deleted && it != me && !busy(it) }.map { u ->
                mapOf("_id" to u.id, "profile_picture" to u.picture, "username" to u.name(), "email" to u.email,
                    "steps" to stepsOn(u, today()).toString(),
                    "status" to if (invites.any { it.team == team && it.user == u && it.status == "requested" }) "1" else "0")
            })
        }
        route("walk/leader_req_teammember") {
            val b = me.battle ?: refuse("You are not in a Battle")
            val t = b.teams.find { it.leader == me } ?: refuse("Only a team leader can invite")
            if (s("team_id").isNotEmpty() && s("team_id") != t.id) refuse("Team not found")
            if (b.status != "joined") refuse("The Battle has already started")
            val target = users[s("user_id")]?.takeIf { !it.deleted } ?: refuse("User not found")
            val pending = invites.filter { it.team == t && it.status == "requested" }
            when (s("status")) {
                "requested" -> {
                    if (busy(target)) refuse("User is already in a Battle")
                    if (pending.any { it.user == target }) refuse("Request already sent")
                    if (t.walk.size + pending.size >= b.members) refuse("Your team is full")
                    invites += Invite(newId(), t, b, target)
                    ok("Request sent successfully")
                }
                "cancelled" -> {
                    invites.remove(pending.find { it.user == target } ?: refuse("Request not found"))
                    ok("Request cancelled successfully")
                }
                else -> refuse("Invalid status")
            }
        }
        route("walk/user_list_request") {
            ok("Requests", "data" to invites.filter { it.user == me && it.status == "requested" }.map {
                mapOf("leader_name" to it.team.leader.name(), "team_name" to it.team.leader.name(), "leader_id" to it.team.leader.id,
                    "team_id" to it.team.id, "_id" to it.id)
            })
        }
        route("walk/user_approve_team_request") {
            val inv = invites.find { it.id == s("_id") && it.user == me && it.status == "requested" } ?: refuse("Request not found")
            if (s("status") != "approved" || b("team_join_status") == false) {
                inv.status = "cancelled"
                return@route ok("Request declined")
            }
            val battle = inv.battle
            if (battle.status != "joined") refuse("The Battle has already started")
            if (inv.team.walk.size >= battle.members) refuse("The team is full")
            if (busy(me)) refuse("You are already in a Battle")
            if (me.balance < BigDecimal(battle.fee)) refuse("Insufficient balance")
            me.balance -= BigDecimal(battle.fee)
            inv.status = "approved"
            inv.team.walk[me] = 0
            me.battle = battle
            me.role = "member"
            invites.filter { it.user == me && it.status == "requested" }.forEach { it.status = "cancelled" }
            if (battle.teams.size == 2 && battle.teams.all { it.walk.size >= battle.members }) {
                battle.status = "started"
                battle.start = now()
                battle.end = now().plus(Duration.ofHours(battle.hours.toLong()))
            }
            ok("Request approved successfully")
        }
        route("walk/leader_get_requested_members") {
            val b = me.battle ?: refuse("No Battle Found")
            val t = b.teams.find { it.leader == me } ?: refuse("No Team Found")
            ok("Requests", "data" to invites.filter { it.team == t && it.status != "cancelled" }.map {
                mapOf("username" to it.user.name(), "status" to (if (b.status == "started") "started" else it.status), "_id" to it.id,
                    "user_id" to it.user.id, "walk_count" to "${t.walk[it.user] ?: 0}", "battletype" to "leader")
            })
        }
        route("walk/leader_delete_user") {
            val inv = invites.find { it.id == s("_id") && it.team.leader == me } ?: refuse("Request not found")
            if (inv.status == "approved") refuse("The member has already joined")
            invites.remove(inv)
            ok("Request removed successfully")
        }
        route("walk/find_team") {
            val t = me.battle?.teamOf(me) ?: refuse("No Team Found")
            ok("Team", "member" to t.walk.map { (m, steps) ->
                mapOf("walk_count" to "$steps", "username" to m.name(), "_id" to (invites.find { it.team == t && it.user == m }?.id ?: m.id),
                    "user_id" to m.id)
            })
        }
        route("walk/battle_start") {
            when (me.battle?.status) {
                null -> ok("No Battle running")
                "started" -> ok("Battle in progress")
                else -> ok("The Battle starts when both teams are full")
            }
        }
        route("walk/battle_hist") { ok("Battle history", "data" to me.battleHist.map { mapOf("battle" to listOf(it)) }) }

        // ------------------------------------------------------------ wallet
        route("users/getcurrency_details") {
            ok("Currency details", "data" to content.getAsJsonObject("currency").deepCopy().apply {
                addProperty("contract_address", chain.tokenAddress)
                addProperty("RPC_URL", rpcUrl ?: "http://${host()}:${chain.port}/")
                addProperty("chain_id", chain.chainId.toString())
                addProperty("withdraw_contract_address", chain.poolAddress)
            })
        }
        route("users/withdraw_req") { withdraw() }
        route("users/transaction_history") { ok("Transaction history", "data" to me.txs) }
        route("users/withdrawCoupon_history") { ok("Coupon history", "data" to me.coupons) }
    }

    /** Every URL ApiInterface declares, whether the app sends Authorization on it, and the model(s) it parses. */
    private val routes: Map<String, Route> = run {
        val methods = LinkedHashMap<String, MutableList<Method>>()
        for (m in ApiInterface::class.java.declaredMethods) {
            val path = m.getAnnotation(POST::class.java)?.value ?: m.getAnnotation(GET::class.java)?.value ?: continue
            methods.getOrPut(path.trim('/')) { ArrayList() } += m
        }
        check(methods.keys == handlers.keys) { "routes without handler: ${methods.keys - handlers.keys}, extra: ${handlers.keys - methods.keys}" }
        methods.mapValues { (path, ms) ->
            Route(ms.any { m -> m.parameterAnnotations.any { a -> a.any { it is Header && it.value == "Authorization" } } },
                ms.map { responseType(it) }, handlers.getValue(path))
        }
    }

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path.trim('/')
            if (path.startsWith("uploads/")) {
                val file = synchronized(this) { uploads[path.removePrefix("uploads/")] }
                    ?: return send(ex, 404, "text/plain", "Not found".toByteArray())
                return send(ex, 200, file.first, file.second)
            }
            val route = routes[path] ?: return send(ex, 404, "application/json", gson.toJson(fail("Unknown route /$path")).toByteArray())
            val (params, files) = readRequest(ex)
            val body = synchronized(this) {
                val user = token(ex)?.let { tokens[it] }
                val result = try {
                    if (route.auth && user == null) refuse("Session Expired")
                    user?.let { settle(it) }
                    route.handler(Call(ex, params, files, user))
                } catch (e: Refused) {
                    fail(e.message!!)
                }
                route.types.fold(gson.toJsonTree(result)) { json, type -> conform(json, type) }
            }
            send(ex, 200, "application/json; charset=utf-8", gson.toJson(body).toByteArray(Charsets.UTF_8))
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, "application/json", gson.toJson(fail(e.toString())).toByteArray())
        } finally {
            ex.close()
        }
    }

    private fun send(ex: HttpExchange, code: Int, type: String, bytes: ByteArray) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun token(ex: HttpExchange): String? {
        val h = ex.requestHeaders.getFirst("Authorization") ?: ex.requestHeaders.getFirst("token") ?: return null
        return h.trim().let { if (it.startsWith("Bearer ", true)) it.substring(7).trim() else it }.ifEmpty { null }
    }

    /** Query parameters, then the body: multipart parts, else JSON (whatever the Content-Type), else form pairs. */
    private fun readRequest(ex: HttpExchange): Pair<JsonObject, Map<String, Part>> {
        val params = JsonObject()
        val files = HashMap<String, Part>()
        fun form(text: String) = text.split('&').filter { '=' in it }.forEach {
            params.addProperty(URLDecoder.decode(it.substringBefore('='), "UTF-8"), URLDecoder.decode(it.substringAfter('='), "UTF-8"))
        }
        ex.requestURI.rawQuery?.let { form(it) }
        val bytes = ex.requestBody.readBytes()
        val type = ex.requestHeaders.getFirst("Content-Type") ?: ""
        if (type.startsWith("multipart/", true)) {
            val boundary = type.substringAfter("boundary=", "").trim('"')
            for (p in multipart(bytes, boundary)) {
                if (p.filename == null) params.addProperty(p.name, String(p.data, Charsets.UTF_8)) else files[p.name] = p
            }
        } else if (bytes.isNotEmpty()) {
            val text = String(bytes, Charsets.UTF_8)
            val json = try { gson.fromJson(text, JsonElement::class.java) } catch (e: Exception) { null }
            if (json is JsonObject) json.entrySet().forEach { params.add(it.key, it.value) } else form(text)
        }
        return params to files
    }

    private fun multipart(body: ByteArray, boundary: String): List<Part> {
        val delimiter = "--$boundary".toByteArray()
        val parts = ArrayList<Part>()
        var pos = indexOf(body, delimiter, 0)
        while (pos >= 0) {
            val start = pos + delimiter.size
            val next = indexOf(body, delimiter, start)
            if (next < 0) break
            val chunk = body.copyOfRange(start, next)
            val split = indexOf(chunk, "\r\n\r\n".toByteArray(), 0)
            if (split >= 0) {
                val headers = String(chunk, 0, split, Charsets.ISO_8859_1)
                val disposition = headers.lines().firstOrNull { it.startsWith("Content-Disposition", true) } ?: ""
                parts += Part(Regex("\\bname=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1) ?: "",
                    Regex("filename=\"([^\"]*)\"").find(disposition)?.groupValues?.get(1),
                    headers.lines().firstOrNull { it.startsWith("Content-Type", true) }?.substringAfter(':')?.trim() ?: "",
                    chunk.copyOfRange(split + 4, maxOf(split + 4, chunk.size - 2)))
            }
            pos = next
        }
        return parts
    }

    private fun indexOf(a: ByteArray, b: ByteArray, from: Int): Int {
        outer@ for (i in from..a.size - b.size) {
            for (j in b.indices) if (a[i + j] != b[j]) continue@outer
            return i
        }
        return -1
    }

    /** T of `suspend fun x(...): Response<T>` (the continuation's type argument). */
    private fun responseType(m: Method): Type {
        var t = (m.genericParameterTypes.last() as ParameterizedType).actualTypeArguments[0]
        if (t is WildcardType) t = t.lowerBounds[0]
        return (t as ParameterizedType).actualTypeArguments[0]
    }

    /** The answer with every field the model declares (Gson names), defaults for what the handler left out. */
    private fun conform(json: JsonElement?, type: Type): JsonElement {
        val raw: Class<*> = when (type) {
            is ParameterizedType -> type.rawType as Class<*>
            is WildcardType -> return conform(json, type.upperBounds[0])
            else -> type as Class<*>
        }
        return when {
            raw == String::class.java -> json?.takeIf { !it.isJsonNull } ?: JsonPrimitive("")
            raw == Boolean::class.javaPrimitiveType || raw == Boolean::class.javaObjectType -> json?.takeIf { !it.isJsonNull } ?: JsonPrimitive(false)
            raw.isPrimitive || Number::class.java.isAssignableFrom(raw) -> json?.takeIf { !it.isJsonNull } ?: JsonPrimitive(0)
            List::class.java.isAssignableFrom(raw) -> JsonArray().also { a ->
                (json as? JsonArray)?.forEach { a.add(conform(it, (type as ParameterizedType).actualTypeArguments[0])) }
            }
            else -> ((json as? JsonObject)?.deepCopy() ?: JsonObject()).also { o ->
                var c: Class<*>? = raw
                while (c != null && c != Any::class.java) {
                    for (f in c.declaredFields) {
                        if (Modifier.isStatic(f.modifiers) || Modifier.isTransient(f.modifiers) || f.isSynthetic) continue
                        val name = f.getAnnotation(SerializedName::class.java)?.value ?: f.name
                        o.add(name, conform(o.get(name), f.genericType))
                    }
                    c = c.superclass
                }
            }
        }
    }

    private fun loadContent(): JsonObject {
        val text = javaClass.getResourceAsStream("/standin/content.json")?.use { String(it.readBytes(), Charsets.UTF_8) }
            ?: File("stubs/standin/content.json").takeIf { it.exists() }?.readText()
            ?: error("standin/content.json is neither on the class path nor in stubs/standin/")
        return gson.fromJson(text, JsonObject::class.java)
    }

    // ---------------------------------------------------------------- helpers

    private fun now(): Instant = clock.instant()
    private fun today(): LocalDate = LocalDate.now(clock)
    private fun day(at: Instant): LocalDate = at.atZone(clock.zone).toLocalDate()
    private fun iso(at: Instant?): String = at?.let { ISO.format(it) } ?: ""
    private fun num(n: BigDecimal): String = n.stripTrailingZeros().toPlainString()
    private fun norm(email: String) = email.trim().lowercase()
    private fun email(text: String): String = norm(text).also { if (!EMAIL.matches(it)) refuse("Enter a valid email") }
    private fun newId(): String = ByteArray(12).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
    private fun randomText(n: Int): String = (1..n).map { "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"[random.nextInt(32)] }.joinToString("")
    private fun stepsOn(u: User, d: LocalDate): Int = u.walks[d]?.steps ?: 0
    private fun eligible(u: User): Boolean = (0L..6L).sumOf { stepsOn(u, today().minusDays(it)) } >= leaderMinWeeklySteps
    private fun busy(u: User): Boolean = u.battle != null || battles.any { it.creator == u && it.status == "open" }

    private fun b32(bytes: ByteArray): String {
        val out = StringBuilder()
        var value = 0
        var bits = 0
        for (b in bytes) {
            value = (value shl 8) or (b.toInt() and 0xff)
            bits += 8
            while (bits >= 5) {
                out.append(B32[(value shr (bits - 5)) and 31])
                bits -= 5
            }
        }
        if (bits > 0) out.append(B32[(value shl (5 - bits)) and 31])
        return out.toString()
    }

    private fun totpOk(u: User, code: String): Boolean =
        code.length == 6 && (-1L..1L).any { totp(u.secret, now().epochSecond + it * 30) == code }

    private fun hash(salt: String, password: String): String =
        MessageDigest.getInstance("SHA-256").digest("$salt:$password".toByteArray()).joinToString("") { "%02x".format(it) }

    private fun newUser(email: String): User = User(newId(), email).also {
        users[it.id] = it
        byEmail[email] = it
    }

    /** A registered, not deleted user by e-mail. */
    private fun account(email: String): User {
        val u = byEmail[norm(email)] ?: refuse("User not found")
        if (u.deleted) refuse("Account deleted")
        return u
    }

    /** "Sends" a 4-digit code by e-mail: the log line is the e-mail. */
    private fun sendCode(email: String, codes: HashMap<String, Code>) {
        val code = (1000 + random.nextInt(9000)).toString()
        codes[email] = Code(code, now().plus(Duration.ofMinutes(10)))
        lastCodes[email] = code
        println("[standin] e-mail to $email: your verification code is $code")
    }

    private fun checkCode(email: String, codes: HashMap<String, Code>, given: String) {
        val c = codes[email]
        if (c == null || c.code != given || now().isAfter(c.expires)) refuse("Invalid verification code")
    }

    private fun newPassword(u: User, password: String, confirm: String) {
        if (password.isEmpty()) refuse("Enter the password")
        if (password != confirm) refuse("Password and confirm password do not match")
        u.password = hash(u.id, password)
    }

    private fun signIn(u: User, message: String): Map<String, Any?> {
        val token = ByteArray(32).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        tokens[token] = u
        return ok(message, "login_id" to token, "_id" to u.id, "tfa" to if (u.tfa) "enable" else "disable")
    }

    private fun credit(u: User, amount: BigDecimal, type: String, steps: Int) {
        if (amount.signum() == 0) return
        u.balance += amount
        u.earnings += Earning(now(), amount, steps, type)
    }

    private fun imageType(data: ByteArray): String? {
        fun starts(vararg b: Int) = data.size >= b.size && b.indices.all { data[it] == b[it].toByte() }
        return when {
            starts(0xFF, 0xD8, 0xFF) -> "jpg"
            starts(0x89, 0x50, 0x4E, 0x47) -> "png"
            starts(0x47, 0x49, 0x46, 0x38) -> "gif"
            starts(0x52, 0x49, 0x46, 0x46) && data.size > 12 && String(data, 8, 4, Charsets.ISO_8859_1) == "WEBP" -> "webp"
            else -> null
        }
    }

    private fun parseDay(text: String): LocalDate? = listOf("M/d/yyyy", "yyyy-MM-dd", "d-M-yyyy").firstNotNullOfOrNull {
        try { LocalDate.parse(text, DateTimeFormatter.ofPattern(it)) } catch (e: Exception) { null }
    }

    /** Ends a challenge whose day has passed and a battle whose time is up or whose step target is reached. */
    private fun settle(u: User) {
        u.battle?.let { settleBattle(it) }
        val c = u.challenge ?: return
        val last = if (c.type == "steps") c.started else c.logs.lastOrNull()?.first ?: c.started.minusDays(1)
        if (last < today().minusDays(if (c.type == "steps") 0 else 1)) u.challenge = null
    }

    private fun userDetails(u: User): Map<String, Any?> {
        val t = today()
        val c = u.challenge
        val days = c?.type == "days"
        val steps = c?.type == "steps"
        return ok("User details",
            "data" to mapOf("username" to u.username, "created_on" to iso(u.created), "profile_picture" to u.picture,
                "email" to u.email, "secret" to u.secret,
                "qr_code" to "otpauth://totp/StandIn:${u.email}?secret=${u.secret}&issuer=StandIn&algorithm=SHA1&digits=6&period=30",
                "date_of_birth" to u.dob, "height" to u.height, "weight" to u.weight, "randcode" to if (u.tfa) "enable" else "disable",
                "leader_eligible_status" to eligible(u), "battle_join_status" to (u.battle != null),
                "battle_start_status" to (u.battle?.status == "started"), "team_battle_type" to u.role, "_id" to u.id,
                "referer_id" to u.referCode, "refferer_reward" to content.get("referReward").asString,
                "coupon_count" to u.coupons.size.toString(), "battle_id" to (u.battle?.id ?: "")),
            "data1" to mapOf("walkcount" to stepsOn(u, t).toString(), "challenge_status" to (c != null).toString(),
                "minutes" to if (days) c!!.opt("minutes") else "", "challenge_days_id" to if (days) c!!.opt("_id") else "",
                "_id" to (c?.id ?: u.walks[t]?.id ?: ""), "challenge_days_today_status" to (u.daysDoneOn == t).toString(),
                "challenge_type" to (c?.type ?: ""), "challenge_steps_id" to if (steps) c!!.opt("_id") else "",
                "reward" to num(u.balance), "steps_count" to if (steps) c!!.opt("steps_count") else "",
                "challenge_steps_today_status" to (u.stepsDoneOn == t).toString()))
    }

    // ---------------------------------------------------------------- steps

    private fun Call.saveSteps(): Any {
        val count = int("walkcount")?.takeIf { it >= 0 } ?: refuse("Invalid step count")
        val t = today()
        val w = me.walks.getOrPut(t) { Walk(newId(), t, now()) }
        val delta = count - w.steps
        if (delta > 0) {
            w.steps = count
            w.events += now() to delta
            val b = me.battle
            if (s("type") == "battle" && b != null && b.status == "started" && (s("battle_id").isEmpty() || s("battle_id") == b.id)) {
                b.teamOf(me)!!.walk.let { it[me] = (it[me] ?: 0) + delta }
                settleBattle(b)
            }
        }
        w.distance = s("distance").takeIf { (it.toDoubleOrNull() ?: 0.0) > 0 }
            ?: String.format(Locale.US, "%.2f", w.steps / 2000.0 * 1.60934)
        if ((int("time_interval") ?: 0) > 0) w.interval = s("time_interval")
        w.type = s("type").ifEmpty { "Basic" }
        w.time = now()
        return ok("Steps updated successfully", "data" to mapOf("challenge_days_today_status" to (me.daysDoneOn == t).toString(),
            "challenge_status" to (me.challenge != null).toString(), "challenge_type" to (me.challenge?.type ?: "")))
    }

    private fun Call.claimTreasure(): Any {
        val wanted = listOf("watch_status1", "watch_status2", "watch_status3").map { b(it) == true }
        val k = wanted.lastIndexOf(true)
        if (k < 0) refuse("Select a treasure")
        val flags = me.claims[today()] ?: BooleanArray(3)
        if (flags[k]) refuse("Treasure already claimed")
        if ((0 until k).any { !flags[it] }) refuse("Claim the previous treasure first")
        val box = content.getAsJsonArray("treasure")[k].asJsonObject
        val need = box.get("numberofwalks").asInt
        if (stepsOn(me, today()) < need) refuse("Walk $need steps to unlock this treasure")
        flags[k] = true
        me.claims[today()] = flags
        val reward = BigDecimal(box.get("reward").asString)
        credit(me, reward, "Treasure ${k + 1}", stepsOn(me, today()))
        return ok("Treasure claimed successfully", "update" to mapOf("watch_status1" to flags[0], "watch_status2" to flags[1],
            "watch_status3" to flags[2], "reward" to num(reward)))
    }

    /** Global figures; the caller's own when a token comes along. */
    private fun statistics(u: User?): Any {
        val t = today()
        val walkers = users.values.filter { !it.deleted && stepsOn(it, t) > 0 }.sortedByDescending { stepsOn(it, t) }
        fun earned(x: User) = x.earnings.filter { day(it.at) == t }.fold(BigDecimal.ZERO) { a, e -> a + e.reward }
        fun estimate(x: User) = earned(x) + content.getAsJsonArray("treasure").withIndex().filter { (i, box) ->
            x.claims[t]?.get(i) != true && stepsOn(x, t) >= box.asJsonObject.get("numberofwalks").asInt
        }.fold(BigDecimal.ZERO) { a, (_, box) -> a + BigDecimal(box.asJsonObject.get("reward").asString) }
        val data = if (u != null) {
            val rank = walkers.indexOf(u) + 1
            mapOf("today_point" to num(earned(u)), "estimated_point" to num(estimate(u)),
                "todd_walkers" to (if (rank == 0) 100 else (rank * 100 + walkers.size - 1) / walkers.size).toString())
        } else {
            val all = users.values.filter { !it.deleted }
            mapOf("today_point" to num(all.fold(BigDecimal.ZERO) { a, x -> a + earned(x) }),
                "estimated_point" to num(all.fold(BigDecimal.ZERO) { a, x -> a + estimate(x) }),
                "todd_walkers" to walkers.size.toString())
        }
        return ok("Statistics", "data" to data)
    }

    private fun chart(u: User, type: String): List<Map<String, Any>> {
        val t = today()
        val rows = TreeMap<Int, Pair<String, Int>>()
        fun add(time: Int, name: String, n: Int) { rows[time] = name to n + (rows[time]?.second ?: 0) }
        for ((at, n) in u.walks.values.flatMap { it.events }) {
            val z = at.atZone(clock.zone)
            val d = z.toLocalDate()
            when (type) {
                "day" -> if (d == t) add(z.hour, "${z.hour}", n)
                "week" -> ChronoUnit.DAYS.between(d, t).toInt().let { if (it in 0..6) add(7 - it, d.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH), n) }
                "month" -> if (d.year == t.year && d.month == t.month) add(d.dayOfMonth, "${d.dayOfMonth}", n)
                "year" -> if (d.year == t.year) add(d.monthValue, d.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH), n)
                else -> refuse("Invalid type")
            }
        }
        return rows.map { (time, v) -> mapOf("_id" to mapOf("time" to time, "name" to v.first), "total" to v.second.toString()) }
    }

    // ---------------------------------------------------------------- challenges

    private fun Call.startChallenge(): Any {
        val type = s("challenge_type")
        val id = if (type == "days") s("challenge_days_id") else s("challenge_steps_id")
        val option = content.getAsJsonArray(if (type == "days") "daysChallenges" else "stepsChallenges")
            .map { it.asJsonObject }.find { it.get("_id").asString == id } ?: refuse("Choose a valid challenge")
        if (me.challenge != null) refuse("A challenge is already running")
        if (me.stepsDoneOn == today() || me.daysDoneOn == today()) refuse("Today Challenge is Completed Come Back Tommorrow!")
        me.challenge = Challenge(newId(), type, option, today())
        return ok("Success", "data" to mapOf("challenge_days_today_status" to "false", "challenge_status" to "true", "challenge_type" to type))
    }

    private fun Call.stepsProgress(): Any {
        val c = me.challenge?.takeIf { it.type == "steps" }
            ?: return if (me.stepsDoneOn == today()) ok(STEPS_DONE) else refuse("No active challenge")
        c.progress = maxOf(c.progress, int("challenge_steps_today") ?: int("steps") ?: 0)
        val target = c.opt("steps_count").toInt()
        if (c.progress < target) return ok("Challenge in progress")
        complete(c, "challngesteps", target, "1")
        me.stepsDoneOn = today()
        return ok(STEPS_DONE)
    }

    private fun Call.dayDone(): Any {
        val c = me.challenge?.takeIf { it.type == "days" } ?: refuse("No active challenge")
        if (c.logs.any { it.first == today() }) refuse("Today Challenge is Completed Come Back Tommorrow!")
        c.logs += today() to (int("steps") ?: 0)
        me.daysDoneOn = today()
        if (c.logs.size < c.opt("day_count").toInt()) return ok("Today Challenge Completed")
        complete(c, "challengedays", c.logs.sumOf { it.second }, c.opt("day_count"))
        return ok("Challenge Completed, reward credited")
    }

    private fun Call.complete(c: Challenge, type: String, steps: Int, days: String) {
        val reward = BigDecimal(c.opt("reward"))
        credit(me, reward, if (type == "challengedays") "Days Challenge" else "Steps Challenge", steps)
        me.challengeHist.add(0, mapOf("steps" to "$steps", "no_of_days" to days, "type" to type, "Reward" to num(reward), "reward" to num(reward)))
        me.challenge = null
    }

    // ---------------------------------------------------------------- battles

    private fun Call.setBattleFields(b: Battle, refund: Int) {
        val name = s("battle_name").ifEmpty { refuse("Enter the Battle name") }
        val hours = int("no_of_hours")?.takeIf { it > 0 } ?: refuse("Hours must be a whole number above 0")
        val steps = int("no_of_steps")?.takeIf { it > 0 } ?: refuse("Steps must be a whole number above 0")
        val fee = int("entry_fee")?.takeIf { it >= 0 } ?: refuse("Entry fee must be a whole number")
        val members = int("no_of_members")?.takeIf { it in 4..10 } ?: refuse("Members must be between 4 and 10")
        if (b.creator.balance + BigDecimal(refund) < BigDecimal(fee)) refuse("Insufficient balance")
        b.creator.balance += BigDecimal(refund - fee)
        b.name = name
        b.hours = hours
        b.steps = steps
        b.fee = fee
        b.members = members
    }

    private fun removeOpenBattle(b: Battle) {
        b.creator.balance += BigDecimal(b.fee)
        battles.remove(b)
        invites.removeAll { it.battle == b }
    }

    /** Finishes a started battle when its time is up or a team reached the step target: the winners share the pot. */
    private fun settleBattle(b: Battle) {
        if (b.status != "started") return
        val totals = b.teams.map { it.total() }
        if (now() < b.end!! && totals.none { it >= b.steps }) return
        b.status = "finished"
        val ended = now()
        val winners = b.teams.filterIndexed { i, _ -> totals[i] == totals.max() }
        val people = b.teams.flatMap { it.walk.keys }
        val pot = b.fee * people.size
        val share = BigDecimal(pot).divide(BigDecimal(winners.sumOf { it.walk.size }), 0, RoundingMode.DOWN)
        for (t in b.teams) for ((p, steps) in t.walk) {
            if (t in winners) credit(p, share, "Battle Won", steps)
            p.battleHist.add(0, mapOf("battle_name" to b.name, "no_of_members" to "${b.members}", "entry_fee" to "${b.fee}",
                "collected_fee" to "$pot", "wining_status" to (if (t !in winners) "lost" else if (winners.size > 1) "draw" else "won"),
                "battle_start_time" to iso(b.start), "battle_end_time" to iso(ended)))
            p.battle = null
            p.role = ""
        }
        invites.removeAll { it.battle == b }
    }

    // ---------------------------------------------------------------- withdrawals

    private fun Call.withdraw(): Any {
        if (me.tfa && !totpOk(me, s("tfa_code"))) refuse("Invalid 2FA code")
        val amount = s("sendamount").toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: refuse("Enter amount greater than 0")
        if (amount > me.balance) refuse("Insufficient balance")
        val currency = content.getAsJsonObject("currency")
        val tx = when (s("type")) {
            "Cash" -> {
                val to = s("sendaddress")
                if (!Regex("0x[0-9a-fA-F]{40}").matches(to)) refuse("Enter Valid Address")
                if (s("currencyId").isNotEmpty() && s("currencyId") != currency.get("_id").asString) refuse("Invalid currency")
                val fee = (amount * BigDecimal(currency.get("fee").asString)).movePointLeft(2)
                val wei = (amount - fee).movePointRight(18).setScale(0, RoundingMode.DOWN).toBigInteger()
                val hash = chain.transferToken(chain.poolAddress, to, wei) ?: refuse("The withdraw pool can't pay this amount now")
                mapOf("TYPE" to "Cash", "to_address" to to, "wallet_txid" to hash)
            }
            "Coupon" -> {
                val code = randomText(10)
                me.coupons.add(0, mapOf("coupon_code" to code, "coupon_value" to num(amount), "createdDate" to iso(now()), "_id" to newId()))
                mapOf("TYPE" to "Coupon", "to_address" to "", "wallet_txid" to code)
            }
            else -> refuse("Invalid withdraw type")
        }
        me.balance -= amount
        me.txs.add(0, tx + mapOf("currency_name" to currency.get("currency_name").asString, "amount" to num(amount),
            "STATUS" to "completed", "user_status" to "Completed", "DATETIME" to iso(now())))
        return ok(if (s("type") == "Cash") "Withdraw completed successfully" else "Coupon generated successfully")
    }
}
