/*
 * Wraps a BEP20 token contract in a web3j Contract so a balance can be read over the given Web3j
 * connection. load is the only way to build one, because the constructor is private. balanceOf
 * encodes a Function with the owner's Address and a Uint256 output, and the Contract base runs it
 * and decodes the single returned value.
 */
package com.application.toddwalk.helper

import java.math.BigInteger
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.crypto.Credentials
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.RemoteFunctionCall
import org.web3j.tx.Contract
import org.web3j.tx.gas.ContractGasProvider

/**
 * A BEP20 token contract; only balanceOf is read (an eth_call, nothing is sent).
 */
class BEP20 private constructor(
    contractAddress: String, web3j: Web3j?, credentials: Credentials?, gasProvider: ContractGasProvider
) : Contract("", contractAddress, web3j, credentials, gasProvider) {

    /** The raw token units held by owner, without decimal scaling. */
    fun balanceOf(owner: String): RemoteFunctionCall<BigInteger> {
        // The output list holds one Uint256, so the decoded result has exactly one value for
        // executeRemoteCallSingleValueReturn to take.
        val function = Function(
            "balanceOf", listOf(Address(owner)), listOf(object : TypeReference<Uint256>() {})
        )
        // Nothing goes out until the caller invokes send() or sendAsync() on the returned call,
        // and the Uint256 result comes back as a BigInteger.
        return executeRemoteCallSingleValueReturn(function, BigInteger::class.java)
    }

    companion object {
        /**
         * JvmStatic lets Java callers write BEP20.load(...) as a static method.
         */
        @JvmStatic
        fun load(
            contractAddress: String, web3j: Web3j?, credentials: Credentials?, gasProvider: ContractGasProvider
        ): BEP20 = BEP20(contractAddress, web3j, credentials, gasProvider)
    }
}
