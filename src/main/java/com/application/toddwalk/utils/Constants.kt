package com.application.toddwalk.utils

/**
 * Preference keys (each value is the key's own name), list-type tags, coin symbols and the chain
 * settings HomeFragment fills in from users/getcurrency_details.
 */
object Constants {
    const val JWT_TOKEN = "JWT_TOKEN"
    const val FCM_KEY = "FCM_KEY"
    const val THEME = "THEME"
    const val INTRO_STATUS = "INTRO_STATUS"
    const val PASSWORDSET = "PASSWORDSET"
    const val PASSWORDSTATUS = "PASSWORDSTATUS"
    const val EMAIL = "EMAIL"
    const val LOGIN_STATUS = "LOGIN_STATUS"
    const val USER_ID = "USER_ID"
    const val STEPS = "STEPS"
    const val DISTANCE = "DISTANCE"
    const val STARTDATE = "STARTDATE"
    // HomeFragment and ProfileFragment also read this key as the literal "totalCount".
    const val TOTAL_COUNT = "totalCount"
    const val MNEUMONICKEY = "MNEUMONICKEY"
    const val MNEUMONICADDRESS = "MNEUMONICADDRESS"
    const val WALLETID = "WALLETID"
    const val WALLETTYPE = "WALLETTYPE"
    const val PASSCODE = "PASSCODE"
    const val CODE_VERIFY = "CODE_VERIFY"
    const val TODDBALANCE = "TODDBALANCE"
    const val TEAMID = "TEAMID"
    const val JOINEDTEAM = "JOINEDTEAM"
    const val STEPSCHALLENGE = "STEPSCHALLENGE"
    const val STEPSTIMER = "STEPSTIMER"
    const val STEPSTIMERFOR = "STEPSTIMERFOR"
    const val DAYSSTEPSCHALLENGE = "DAYSSTEPSCHALLENGE"

    // LeaderreqListAdapter modes.
    const val LEADER_INVITE = "LEADER_INVITE"
    const val MEMBER_LIST = "MEMBER_LIST"

    // Coin symbols as CoinManage stores them (native coin "Nymph", token "todd"); screens test
    // "== STRATA || == Strata", so both name the native coin.
    const val STRATA = "Nymph"
    const val Strata = "Nymph"
    const val TODD = "todd"

    // Replaced by the server's values once users/getcurrency_details answers.
    var RPCURL = "http://localhost:8545/"
    var CONTRACT_ADDRESS = ""
    var WITHDRAW_CONTRACT_ADDRESS = ""
    var CHAIN_ID = ""
}
