// Stand-in for the BSC JSON-RPC node the wallet talks to through web3j: an in-memory ledger of
// native balances and BEP20 token balances per address, answering eth_getBalance and the token's
// balanceOf(address) eth_call, plus eth_chainId, net_version and eth_blockNumber.
package standin

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.math.BigInteger
import java.net.InetSocketAddress
import java.security.SecureRandom

/**
 * Answers JSON-RPC over HTTP from in-memory maps of native and token balances. Unlike a real node,
 * it keys each balance by the trimmed, lowercased address string, and the block number moves only
 * when transferToken succeeds.
 */
class ChainStandIn(val chainId: Long = 97) {
    /** The BEP20 token contract (CONTRACT_ADDRESS) and the withdraw pool (WITHDRAW_CONTRACT_ADDRESS). */
    val tokenAddress = "0x00000000000000000000000000000000000070dd"
    val poolAddress = "0x000000000000000000000000000000000000f00d"
    private val native = HashMap<String, BigInteger>()
    private val tokens = HashMap<String, BigInteger>()
    private var block = 1L
    private var server: HttpServer? = null
    private val gson = Gson()
    var url = ""
        private set

    init {
        // the pool starts with one million tokens (18 decimals)
        tokens[poolAddress] = BigInteger.TEN.pow(24)
    }

    fun start(port: Int = 0, host: String = "127.0.0.1"): String {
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
    }

    val port: Int get() = server?.address?.port ?: -1

    @Synchronized fun nativeBalance(address: String): BigInteger = native[key(address)] ?: BigInteger.ZERO
    @Synchronized fun tokenBalance(address: String): BigInteger = tokens[key(address)] ?: BigInteger.ZERO
    @Synchronized fun setNativeBalance(address: String, wei: BigInteger) { native[key(address)] = wei }
    @Synchronized fun setTokenBalance(address: String, wei: BigInteger) { tokens[key(address)] = wei }

    /** Moves token wei from one address to another; returns a transaction hash, or null when the sender holds too little. */
    @Synchronized fun transferToken(from: String, to: String, wei: BigInteger): String? {
        val have = tokenBalance(from)
        if (wei.signum() <= 0 || have < wei) return null
        tokens[key(from)] = have - wei
        tokens[key(to)] = tokenBalance(to) + wei
        block++
        return "0x" + ByteArray(32).also { SecureRandom().nextBytes(it) }.joinToString("") { "%02x".format(it) }
    }

    private fun key(address: String) = address.trim().lowercase()

    private fun handle(ex: HttpExchange) {
        val out = try {
            val req = gson.fromJson(String(ex.requestBody.readBytes(), Charsets.UTF_8), JsonElement::class.java)
            if (req is JsonArray) JsonArray().also { a -> req.forEach { a.add(answer(it.asJsonObject)) } } else answer(req.asJsonObject)
        } catch (e: Exception) {
            // A body that cannot be parsed gets id 0 here, whereas JSON-RPC 2.0 replies with a
            // null id.
            error(JsonPrimitive(0), -32700, "Parse error")
        }
        val bytes = gson.toJson(out).toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun answer(req: JsonObject): JsonObject {
        val id = req.get("id") ?: JsonPrimitive(0)
        val params = req.getAsJsonArray("params") ?: JsonArray()
        val result: String = synchronized(this) {
            when (req.get("method")?.asString) {
                "eth_chainId" -> hex(BigInteger.valueOf(chainId))
                "net_version" -> chainId.toString()
                "eth_blockNumber" -> hex(BigInteger.valueOf(block))
                "eth_getBalance" -> hex(nativeBalance(params[0].asString))
                "eth_call" -> call(params[0].asJsonObject) ?: return error(id, -32000, "execution reverted")
                else -> return error(id, -32601, "Method not found")
            }
        }
        return JsonObject().apply {
            addProperty("jsonrpc", "2.0")
            add("id", id)
            addProperty("result", result)
        }
    }

    /** balanceOf(address) on the token contract; any other call reverts. */
    private fun call(tx: JsonObject): String? {
        val data = (tx.get("data") ?: tx.get("input"))?.asString?.removePrefix("0x") ?: return null
        // Unlike a real node, which runs any contract's code, only balanceOf on the token address
        // gives a result here, and every other eth_call reverts.
        if (key(tx.get("to")?.asString ?: "") != tokenAddress || !data.startsWith("70a08231") || data.length < 72) return null
        val balance = tokenBalance("0x" + data.substring(32, 72))
        return "0x" + balance.toString(16).padStart(64, '0')
    }

    private fun hex(n: BigInteger) = "0x" + n.toString(16)

    private fun error(id: JsonElement, code: Int, message: String) = JsonObject().apply {
        addProperty("jsonrpc", "2.0")
        add("id", id)
        add("error", JsonObject().apply { addProperty("code", code); addProperty("message", message) })
    }
}
