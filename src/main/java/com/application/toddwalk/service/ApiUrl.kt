/*
 * Holds the relative request paths that ApiService's annotations name, one constant per endpoint.
 * Retrofit resolves each path against the base URL of its instance, so a path changed here changes
 * every method that uses it. Two methods naming one constant hit the same endpoint, as
 * getCurrencyDetails and getcurrencyApi do.
 */
package com.application.toddwalk.service

object ApiUrl {

    const val GOOGLELOGIN = "users/google_login"
    const val USERLOGIN = "users/login_user"
    const val CREATEPWD = "users/setpassword"
    const val USERFORGOT = "users/forgot_user_password"
    const val VERIFYFORGOTUSER = "users/verify_forgot_user"
    const val RESETFORGOTUSER = "users/reset_user_password"
    const val VERIFYUSER = "users/verify_user"
    const val USEREGISTER = "users/user_register"
    const val CHANGEPASSWORD = "users/changePassworduser"
    const val INTROPAGE = "walk/list_AppScreenDetails"
    /**
     * A path starting with "/" resolves from the host root and drops any path in the base URL,
     * while the others append to it. For a base URL ending in /api/, USERLOGIN resolves to
     * /api/users/login_user, but this path resolves to /users/getcurrency_details. The two forms
     * reach the same place only when the base URL has no path.
     */
    const val GET_CURRENCY_DETAILS = "/users/getcurrency_details"
    /**
     * Same text as GET_CURRENCY_DETAILS without the leading slash, so the two give one URL only
     * when the base URL has no path.
     */
    const val CURRENCYDEMO = "users/getcurrency_details"
    const val CHALLENGEDETAILS = "/walk/get_all_challangeDetails"
    const val STEPCOUNT = "walk/view_stepcount"
    const val BATTLELISTING = "/walk/battle_listing"
    const val CHART_DETAILS = "/walk/get_chart_details"
    const val STATISTICHIS = "walk/createList"
    const val STATISTICGET = "users/get_today_yes_walk"
    const val WALKHIS = "walk/get_date_history"
    const val WALKCOUNT = "walk/get_user_walk_count"
    const val WALKONEHISTORY = "/walk/get_one_walk_history"
    const val DELETEONEHISTORY = "/walk/delete_now_walk_hist"
    const val GETTEMPHIST = "/walk/get_temp_hist"
    const val WITHDRAWREQ = "/users/withdraw_req"
    const val WITHDRAWHIS = "/users/transaction_history"
    const val LEADERBOARD = "/walk/walk_leader_board"
    const val CREATETEAM = "/walk/create_team"
    const val GETTEAMLIST = "/walk/get_teams"
    const val INDIVIDUALTEAM = "/walk/get_one_teams"
    const val LEADERREQMEMBER = "walk/leader_get_requested_members"
    const val USERINVITELIST = "/walk/user_list_request"
    const val APPROVECANCELREQ = "/walk/user_approve_team_request"
    const val BASICSWALK = "walk/user_walk_count"
    const val TEAMCHALLENGEHIS = "/walk/battle_hist"
    const val LEADERREQUSER = "/walk/leader_req_teammember"
    const val CHALLENGEHIS = "/walk/overall_hist"
    const val EDITTEAM = "/walk/edit_team"
    const val DELETETEAM = "/walk/delete_team"
    const val CREATEJOB = "/walk/createJob"
    const val WALKUSERLIST = "/walk/walk_userlist"
    const val DELETEUSERLIST = "/walk/leader_delete_user"
    const val LEADERELIGIBLECONTENT = "/landing/list_AllLeaderDetail"
    const val GETBATTLELIST = "/walk/get_battle"
    const val CHALLENGEMODE = "/walk/challenge_mode"
    const val JOINBATTLE = "/walk/join_battle"
    const val CHALLENGEDAYS = "/walk/get_challengedays"
    const val CHALLENGESTEPS = "walk/get_challengesteps"
    const val BATTLESTART = "/walk/battle_start"
    const val WATCHVIDEO = "/walk/watch_video"
    const val DELETEREQUEST = "users/deleteaccountrequest"
    const val DELETELIST = "/admin/get_delete_problems"
    const val PROFILESETTINGS = "users/profile_setting"
    const val SAVEPROFILE = "users/saveProfile"
    const val TFADISABLE = "users/disableTfa"
    const val TFAENABLE = "users/tfaenable"
    const val VERIFYTFA = "users/verify_tfa"
    const val WALK_FIND_TEAM = "/walk/find_team"
    const val REFERALHISTORY = "users/referer_history"
    const val USERDETAILS = "users/getUserdetails"
    const val STEPS_HISTORY = "/users/getuser_walkhistory"
    const val COUPONHISTORY = "/users/withdrawCoupon_history"
    const val LEADER_STATUS = "/users/leader_status"
    const val TODAY_STEP_COUNT = "/walk/get_today_count"
    const val CMSPAGE = "cms/get_one_cms_home"
    const val GETCMS = "cms/get_all_cms"
    const val FAQAPI = "admin/allfaq"

}
