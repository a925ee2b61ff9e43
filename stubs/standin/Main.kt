// Starts the stand-ins of the app's two servers (ApiStandIn, ChainStandIn) for a person to point the
// app at: REST on port 8080 and JSON-RPC on 8545 on all interfaces, or the ports given as arguments
// or by -Dstandin.api.port / -Dstandin.chain.port.
package standin

object Main {
    @JvmStatic
    fun main(args: Array<String>) {
        val apiPort = args.getOrNull(0)?.toInt() ?: Integer.getInteger("standin.api.port", 8080)
        val chainPort = args.getOrNull(1)?.toInt() ?: Integer.getInteger("standin.chain.port", 8545)
        val api = ApiStandIn()
        api.start(apiPort, chainPort, "0.0.0.0")
        Runtime.getRuntime().addShutdownHook(Thread { api.stop() })
        println("[standin] REST server: ${api.url} (run the app with -Dtoddwalk.api.url=${api.url}; an emulator reaches this host at 10.0.2.2)")
        println("[standin] chain JSON-RPC: ${api.chain.url} (chain id ${api.chain.chainId}, token ${api.chain.tokenAddress}, pool ${api.chain.poolAddress})")
        println("[standin] e-mailed codes are printed here")
    }
}
