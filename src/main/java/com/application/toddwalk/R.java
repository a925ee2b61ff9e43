package com.application.toddwalk;

public final class R {
  private R() {}

  public static final class anim {
    public static final int anim_slide_out_left = 2130771980;

    public static final int anim_slide_out_right = 2130771981;

    public static final int animslidelr = 2130771982;

    public static final int animsliderl = 2130771983;

    public static final int pulse = 2130772008;

    private anim() {}
  }

  public static final class color {
    public static final int app_color = 2131034141;

    public static final int app_colorblue = 2131034142;

    public static final int app_colordark = 2131034143;

    public static final int basegrey = 2131034148;

    public static final int baselightblue = 2131034149;

    public static final int black = 2131034150;

    public static final int bluebg = 2131034151;

    public static final int cancelclr = 2131034164;

    public static final int completeclr = 2131034181;

    public static final int custom_dark_toast = 2131034182;

    public static final int custom_delete_color = 2131034183;

    public static final int custom_error_color = 2131034184;

    public static final int custom_info_color = 2131034185;

    public static final int custom_success_color = 2131034186;

    public static final int custom_warning_color = 2131034187;

    public static final int delete_bg_color = 2131034190;

    public static final int delete_color = 2131034191;

    public static final int error_bg_color = 2131034234;

    public static final int error_color = 2131034235;

    public static final int greeen = 2131034240;

    public static final int greeentxtclr = 2131034241;

    public static final int greenclr = 2131034242;

    public static final int info_bg_color = 2131034245;

    public static final int info_color = 2131034246;

    public static final int lightgreen = 2131034247;

    public static final int lightgren = 2131034248;

    public static final int lightgrey = 2131034249;

    public static final int lightgreyyy = 2131034250;

    public static final int lightorge = 2131034251;

    public static final int lightwhite = 2131034252;

    public static final int midgren = 2131034287;

    public static final int midorge = 2131034288;

    public static final int purple_200 = 2131034350;

    public static final int purple_500 = 2131034351;

    public static final int purple_700 = 2131034352;

    public static final int red = 2131034354;

    public static final int redclr = 2131034355;

    public static final int success_bg_color = 2131034362;

    public static final int success_color = 2131034363;

    public static final int teal_200 = 2131034370;

    public static final int teal_700 = 2131034371;

    public static final int warning_bg_color = 2131034376;

    public static final int warning_color = 2131034377;

    public static final int white = 2131034378;

    private color() {}
  }

  public static final class dimen {
    public static final int activity_horizontal_margin = 2131100390;

    public static final int activity_vertical_margin = 2131100391;

    private dimen() {}
  }

  public static final class drawable {
    public static final int app_logo_todo = 2131165275;

    public static final int approve = 2131165276;

    public static final int avd_home = 2131165278;

    public static final int back_icx = 2131165280;

    public static final int battlebg = 2131165281;

    public static final int battlefirst = 2131165282;

    public static final int battleimg = 2131165283;

    public static final int borderblue = 2131165284;

    public static final int borderbox_bluebg = 2131165285;

    public static final int bordercurve = 2131165286;

    public static final int bottom_bg = 2131165287;

    public static final int bottom_home = 2131165288;

    public static final int bottomviewbg = 2131165289;

    public static final int btnback_bg = 2131165298;

    public static final int btnback_borderbg = 2131165299;

    public static final int calendar_month = 2131165300;

    public static final int calender = 2131165301;

    public static final int cancel = 2131165302;

    public static final int checkedd = 2131165303;

    public static final int circlecomponent = 2131165304;

    public static final int clock = 2131165305;

    public static final int clocktime = 2131165306;

    public static final int close = 2131165307;

    public static final int color_view_background = 2131165308;

    public static final int coming_soon = 2131165309;

    public static final int comingsoon = 2131165310;

    public static final int completebtn = 2131165330;

    public static final int copy = 2131165331;

    public static final int copyicxbg = 2131165332;

    public static final int coupon = 2131165333;

    public static final int crown = 2131165334;

    public static final int cursor_drawable = 2131165335;

    public static final int de_home = 2131165336;

    public static final int de_market = 2131165337;

    public static final int default_profile = 2131165338;

    public static final int del = 2131165339;

    public static final int delete = 2131165340;

    public static final int design_ic_visibility = 2131165342;

    public static final int design_ic_visibility_off = 2131165343;

    public static final int dialog_close = 2131165346;

    public static final int distance = 2131165347;

    public static final int edit = 2131165348;

    public static final int edit_icon = 2131165349;

    public static final int faqdown = 2131165350;

    public static final int faqup = 2131165351;

    public static final int fb_icx = 2131165352;

    public static final int filter = 2131165353;

    public static final int first = 2131165354;

    public static final int gallery = 2131165601;

    public static final int gmail = 2131165602;

    public static final int google = 2131165603;

    public static final int history_icon = 2131165606;

    public static final int home_icon = 2131165607;

    public static final int hours_img = 2131165608;

    public static final int ic_baseline_camera_alt_24 = 2131165610;

    public static final int ic_baseline_content_paste_24 = 2131165611;

    public static final int ic_baseline_help_24 = 2131165612;

    public static final int ic_baseline_home_24 = 2131165613;

    public static final int ic_baseline_notifications_none_24 = 2131165614;

    public static final int ic_check_green = 2131165615;

    public static final int ic_delete_ = 2131165617;

    public static final int ic_error_ = 2131165618;

    public static final int ic_flash_off = 2131165619;

    public static final int ic_home = 2131165620;

    public static final int ic_info_blue = 2131165621;

    public static final int ic_info_yellow = 2131165622;

    public static final int ic_launcher_background = 2131165625;

    public static final int ic_launcher_foreground = 2131165626;

    public static final int ic_lock = 2131165627;

    public static final int ic_no_internet = 2131165632;

    public static final int ic_photo = 2131165633;

    public static final int ic_splash = 2131165634;

    public static final int ic_warning_yellow = 2131165635;

    public static final int info = 2131165636;

    public static final int info_bg = 2131165637;

    public static final int item_filterchecked = 2131165638;

    public static final int item_userlistchecked = 2131165639;

    public static final int keydown = 2131165640;

    public static final int leaderone = 2131165641;

    public static final int leaderthree = 2131165642;

    public static final int leadertwo = 2131165643;

    public static final int loader = 2131165644;

    public static final int logo = 2131165645;

    public static final int mail = 2131165646;

    public static final int mailicon = 2131165647;

    public static final int market_desel = 2131165648;

    public static final int maskimg = 2131165649;

    public static final int maskimgthree = 2131165650;

    public static final int maskimgtwo = 2131165651;

    public static final int menu = 2131165662;

    public static final int nav_bkbg = 2131165673;

    public static final int password_toggle = 2131165687;

    public static final int pausebtn = 2131165688;

    public static final int playbtn = 2131165689;

    public static final int plus_check = 2131165690;

    public static final int points = 2131165691;

    public static final int profile_dese = 2131165692;

    public static final int profilebackground = 2131165693;

    public static final int profileround = 2131165694;

    public static final int progressdrawable = 2131165695;

    public static final int pwdicon = 2131165696;

    public static final int qr = 2131165697;

    public static final int recieve = 2131165698;

    public static final int referal = 2131165699;

    public static final int reward_img = 2131165700;

    public static final int rightarr = 2131165701;

    public static final int samp = 2131165702;

    public static final int sample = 2131165703;

    public static final int second = 2131165704;

    public static final int sel_home = 2131165705;

    public static final int selected_pager_dot = 2131165706;

    public static final int splash_bg = 2131165707;

    public static final int statistic_desel = 2131165708;

    public static final int steps = 2131165709;

    public static final int steps_img = 2131165710;

    public static final int sub_check = 2131165711;

    public static final int success = 2131165712;

    public static final int tab_indicatorbg = 2131165713;

    public static final int tab_pager_selector = 2131165714;

    public static final int tb_cornerbg = 2131165715;

    public static final int third = 2131165718;

    public static final int tick = 2131165719;

    public static final int toast_round_background = 2131165720;

    public static final int treasureone = 2131165723;

    public static final int treasurethree = 2131165724;

    public static final int treasuretwo = 2131165725;

    public static final int twitter_icx = 2131165726;

    public static final int unchecked = 2131165727;

    public static final int userinvite = 2131165728;

    public static final int verifies = 2131165729;

    public static final int walk = 2131165730;

    public static final int wallet = 2131165731;

    public static final int wallet_desel = 2131165732;

    public static final int whatsapp_icx = 2131165733;

    public static final int withdraw = 2131165734;

    private drawable() {}
  }

  public static final class font {
    public static final int rubikbold = 2131230720;

    public static final int rubikextrabold = 2131230721;

    public static final int rubiklight = 2131230722;

    public static final int rubikmedium = 2131230723;

    public static final int rubikregular = 2131230724;

    public static final int rubiksemibold = 2131230725;

    private font() {}
  }

  public static final class id {
    public static final int Emailbtn = 2131296260;

    public static final int Fee_edttxt = 2131296262;

    public static final int Historyrecycle = 2131296263;

    public static final int Login_container = 2131296264;

    public static final int Viewhisbtn = 2131296274;

    public static final int action_settings = 2131296328;

    public static final int addresstxt = 2131296333;

    public static final int adduserbtn = 2131296334;

    public static final int adjuzbtnbtn = 2131296337;

    public static final int amt_edttxt = 2131296343;

    public static final int app_img = 2131296349;

    public static final int app_name = 2131296350;

    public static final int approvebtn = 2131296351;

    public static final int arcprogress = 2131296353;

    public static final int arrowicx = 2131296355;

    public static final int backbtn = 2131296363;

    public static final int backgroundimg = 2131296364;

    public static final int backupphraselay = 2131296365;

    public static final int barChart = 2131296366;

    public static final int basicslay = 2131296369;

    public static final int battlename = 2131296370;

    public static final int battlestatus = 2131296371;

    public static final int birthdate_edttxt = 2131296375;

    public static final int birthicx = 2131296376;

    public static final int bottomNavigationView = 2131296379;

    public static final int bottom_navigation = 2131296380;

    public static final int bottom_splash = 2131296381;

    public static final int bottomview = 2131296382;

    public static final int calenderimg = 2131296394;

    public static final int calenderview = 2131296395;

    public static final int cameraicon = 2131296397;

    public static final int cameralay = 2131296398;

    public static final int cancelbtn = 2131296400;

    public static final int cashwithdrawbtn = 2131296402;

    public static final int ccode_amt = 2131296403;

    public static final int ccode_name = 2131296404;

    public static final int ccp = 2131296405;

    public static final int challegelay = 2131296413;

    public static final int challengeframe = 2131296414;

    public static final int challengehislay = 2131296415;

    public static final int challengelay = 2131296416;

    public static final int challengepagelay = 2131296417;

    public static final int challengerecycleview = 2131296418;

    public static final int changebtn = 2131296419;

    public static final int changepwdlay = 2131296420;

    public static final int check_box = 2131296421;

    public static final int checkbox = 2131296422;

    public static final int chipPattern = 2131296428;

    public static final int circleimage = 2131296432;

    public static final int claimtxtone = 2131296433;

    public static final int claimtxtthree = 2131296434;

    public static final int claimtxttwo = 2131296435;

    public static final int click_lay = 2131296438;

    public static final int closeAlbtn = 2131296442;

    public static final int closeAlertbtn = 2131296443;

    public static final int closebtn = 2131296444;

    public static final int closewithalertbtn = 2131296446;

    public static final int cmsdescritption = 2131296447;

    public static final int cmstitle = 2131296448;

    public static final int code1 = 2131296449;

    public static final int code2 = 2131296450;

    public static final int code3 = 2131296451;

    public static final int code4 = 2131296452;

    public static final int code5 = 2131296453;

    public static final int code6 = 2131296454;

    public static final int code_edttxt = 2131296455;

    public static final int code_forgotedttxt = 2131296456;

    public static final int colorView = 2131296459;

    public static final int color_toast_description = 2131296460;

    public static final int color_toast_image = 2131296461;

    public static final int color_toast_text = 2131296462;

    public static final int color_toast_view = 2131296463;

    public static final int commingsoon = 2131296466;

    public static final int confirmbtn = 2131296468;

    public static final int confirmpwd_edttxt = 2131296469;

    public static final int connectsamtxt = 2131296470;

    public static final int conpwdicx = 2131296471;

    public static final int consectivedystxt = 2131296472;

    public static final int consectivesteptxt = 2131296473;

    public static final int consecutivedyrecycle = 2131296474;

    public static final int container = 2131296476;

    public static final int continuebtn = 2131296480;

    public static final int copy_btn = 2131296483;

    public static final int copyaddressbtn = 2131296484;

    public static final int copybtn = 2131296485;

    public static final int coupon_copy_btn = 2131296491;

    public static final int coupon_edttxt = 2131296492;

    public static final int coupon_layout = 2131296493;

    public static final int coupon_rv = 2131296494;

    public static final int couponimg = 2131296495;

    public static final int coupontimetxt = 2131296496;

    public static final int coupontimetxtlay = 2131296497;

    public static final int couponwithdrawbtn = 2131296498;

    public static final int createbtn = 2131296499;

    public static final int createddate = 2131296500;

    public static final int createteambtn = 2131296501;

    public static final int createwalletbtn = 2131296502;

    public static final int createwalletlay = 2131296503;

    public static final int createwallettxt = 2131296504;

    public static final int custom_text_view = 2131296508;

    public static final int custom_toast_description = 2131296509;

    public static final int custom_toast_image = 2131296510;

    public static final int custom_toast_text = 2131296511;

    public static final int dailysteprecycle = 2131296513;

    public static final int dailystepstartbtn = 2131296514;

    public static final int date_time_txt = 2131296518;

    public static final int datetimetxt = 2131296519;

    public static final int day = 2131296520;

    public static final int dayschallenge = 2131296521;

    public static final int daystxt = 2131296522;

    public static final int del_btn = 2131296527;

    public static final int deleteaccountlay = 2131296528;

    public static final int deletebtn = 2131296529;

    public static final int deleteimg = 2131296530;

    public static final int deletereasonspinner = 2131296531;

    public static final int deletereasontxt = 2131296532;

    public static final int distancecalculate = 2131296549;

    public static final int distancerecordtxt = 2131296550;

    public static final int downloadbtn = 2131296551;

    public static final int drawr_layout = 2131296560;

    public static final int earninghisrecycle = 2131296562;

    public static final int earninglay = 2131296563;

    public static final int edit_btn = 2131296568;

    public static final int edit_icon = 2131296569;

    public static final int editicon = 2131296571;

    public static final int edtaddresstxt = 2131296572;

    public static final int edtphrasetxt = 2131296573;

    public static final int edtpincode = 2131296574;

    public static final int edtviewline = 2131296575;

    public static final int emailicx = 2131296577;

    public static final int enablebtn = 2131296578;

    public static final int enabletxt = 2131296579;

    public static final int enddatetxt = 2131296582;

    public static final int energyprogressBar = 2131296583;

    public static final int energytxt = 2131296584;

    public static final int estimatetxt = 2131296587;

    public static final int faqdescription = 2131296592;

    public static final int faqlayout = 2131296593;

    public static final int faqrecycle = 2131296594;

    public static final int faqtitle = 2131296595;

    public static final int fbbtn = 2131296596;

    public static final int feepercenttxt = 2131296597;

    public static final int feestxt = 2131296598;

    public static final int filterbtn = 2131296603;

    public static final int forgotpwdbtn = 2131296616;

    public static final int fristlay = 2131296618;

    public static final int galleryicon = 2131296620;

    public static final int gallerylay = 2131296621;

    public static final int getstartbtn = 2131296622;

    public static final int gifview = 2131296625;

    public static final int giveup = 2131296630;

    public static final int googlelogin = 2131296633;

    public static final int graph_area_layout = 2131296635;

    public static final int header_lay = 2131296642;

    public static final int headerlay = 2131296644;

    public static final int headingtext = 2131296645;

    public static final int height_edttxt = 2131296646;

    public static final int heightcmtxt = 2131296647;

    public static final int helpbtn = 2131296648;

    public static final int home = 2131296650;

    public static final int homelay = 2131296652;

    public static final int homepagelay = 2131296653;

    public static final int hours_edttxt = 2131296656;

    public static final int img_oneimg = 2131296664;

    public static final int img_threeimg = 2131296665;

    public static final int img_twoimg = 2131296666;

    public static final int imgarrw = 2131296667;

    public static final int importbtn = 2131296669;

    public static final int importwalletbtn = 2131296670;

    public static final int importwalletlay = 2131296671;

    public static final int increaseenergytxt = 2131296673;

    public static final int increasepointstxt = 2131296674;

    public static final int increasexppointstxt = 2131296675;

    public static final int infotxtone = 2131296677;

    public static final int infotxttwo = 2131296678;

    public static final int inviterequest = 2131296680;

    public static final int item_coinbalance = 2131296683;

    public static final int item_coinname = 2131296684;

    public static final int item_name = 2131296686;

    public static final int item_points = 2131296687;

    public static final int item_profile = 2131296688;

    public static final int item_username = 2131296690;

    public static final int item_userstatus = 2131296691;

    public static final int itemdatetxt = 2131296692;

    public static final int itemearningamttxt = 2131296693;

    public static final int itemearningsteptxt = 2131296694;

    public static final int itemicon = 2131296695;

    public static final int itemrefdatetxt = 2131296696;

    public static final int itemreferamttxt = 2131296697;

    public static final int itemrefidtxt = 2131296698;

    public static final int itemshoursone = 2131296699;

    public static final int itemshourstwo = 2131296700;

    public static final int itemsrewardone = 2131296701;

    public static final int itemsrewardtwo = 2131296702;

    public static final int itemstepsone = 2131296703;

    public static final int itemstepstwo = 2131296704;

    public static final int itemwalletamt = 2131296705;

    public static final int itemwalletdate = 2131296706;

    public static final int itemwalletstatus = 2131296707;

    public static final int itemwallettranshash = 2131296708;

    public static final int jointeambtn = 2131296710;

    public static final int jointeamrecycleview = 2131296711;

    public static final int keeprunningtxt = 2131296714;

    public static final int layoutclick = 2131296717;

    public static final int leaderboardlay = 2131296718;

    public static final int leaderboardrecycle = 2131296719;

    public static final int leaderimg = 2131296720;

    public static final int leadertxt = 2131296721;

    public static final int llPinPage = 2131296732;

    public static final int llResendOTP = 2131296733;

    public static final int llTimer = 2131296734;

    public static final int llTimerLay = 2131296735;

    public static final int llTimertxt1 = 2131296736;

    public static final int llTimertxt2 = 2131296737;

    public static final int loadgif = 2131296738;

    public static final int loginbtn = 2131296740;

    public static final int logoutlay = 2131296741;

    public static final int mail_edttxt = 2131296744;

    public static final int mailicx = 2131296745;

    public static final int masked = 2131296746;

    public static final int member_edttxt = 2131296768;

    public static final int modifybtn = 2131296772;

    public static final int month = 2131296773;

    public static final int motion_toast_view = 2131296781;

    public static final int myteamrecycleview = 2131296806;

    public static final int navigationview = 2131296814;

    public static final int newpwd_edttxt = 2131296818;

    public static final int nextbtn = 2131296819;

    public static final int nobtn = 2131296823;

    public static final int nodata_txt = 2131296824;

    public static final int nodatafound = 2131296825;

    public static final int nodatatxt = 2131296826;

    public static final int nodysfound = 2131296827;

    public static final int noeligibletxt = 2131296828;

    public static final int noneligiblelay = 2131296830;

    public static final int norecordFound = 2131296831;

    public static final int nostepfound = 2131296834;

    public static final int number_edttxt = 2131296839;

    public static final int number_hours_cb = 2131296840;

    public static final int number_steps_cb = 2131296841;

    public static final int numtxt = 2131296842;

    public static final int olddpwdicx = 2131296844;

    public static final int oldpwd_edttxt = 2131296845;

    public static final int oldpwdicx = 2131296846;

    public static final int pageIndicator = 2131296855;

    public static final int page_title = 2131296856;

    public static final int pastebtn = 2131296863;

    public static final int pausebtn = 2131296866;

    public static final int personalchallengelay = 2131296869;

    public static final int personallay = 2131296870;

    public static final int phoneverifylay = 2131296871;

    public static final int pin_edttxt = 2131296873;

    public static final int plan_detaillay = 2131296874;

    public static final int plannametxt = 2131296875;

    public static final int playbtn = 2131296876;

    public static final int pointimg = 2131296877;

    public static final int pointsprogressBar = 2131296878;

    public static final int pointstxt = 2131296879;

    public static final int pointtimetxt = 2131296880;

    public static final int poweredtxt = 2131296883;

    public static final int privacypolicylayout = 2131296885;

    public static final int profileemail = 2131296886;

    public static final int profilename = 2131296887;

    public static final int profilesettinglay = 2131296888;

    public static final int progressBar = 2131296889;

    public static final int progressBarone = 2131296890;

    public static final int progressBarthree = 2131296891;

    public static final int progressBartwo = 2131296892;

    public static final int pwd_edttxt = 2131296895;

    public static final int pwdicx = 2131296896;

    public static final int qr_scan = 2131296897;

    public static final int qrcodeimg = 2131296898;

    public static final int qrimg = 2131296899;

    public static final int reasonspinnerlay = 2131296902;

    public static final int recievebtn = 2131296903;

    public static final int recievelay = 2131296904;

    public static final int recievetodd = 2131296905;

    public static final int referalcode_edttxt = 2131296908;

    public static final int referalcode_lay = 2131296909;

    public static final int referalearntxt = 2131296910;

    public static final int referalhisrecycle = 2131296911;

    public static final int referallay = 2131296912;

    public static final int reqmember_recycle = 2131296913;

    public static final int reward_txt = 2131296917;

    public static final int rewardstep_txt = 2131296918;

    public static final int rightarreight = 2131296923;

    public static final int rightarreleven = 2131296924;

    public static final int rightarrfive = 2131296925;

    public static final int rightarrfour = 2131296926;

    public static final int rightarrnine = 2131296927;

    public static final int rightarrone = 2131296928;

    public static final int rightarrseven = 2131296929;

    public static final int rightarrsix = 2131296930;

    public static final int rightarrten = 2131296931;

    public static final int rightarrthree = 2131296932;

    public static final int rightarrtwele = 2131296933;

    public static final int rightarrtwo = 2131296934;

    public static final int rl_create_account = 2131296935;

    public static final int rv_steps_his = 2131296941;

    public static final int savebtn = 2131296944;

    public static final int secondlay = 2131296964;

    public static final int secrettxt = 2131296965;

    public static final int securitylay = 2131296966;

    public static final int sendaddress_edttxt = 2131296971;

    public static final int sendcodetxt = 2131296972;

    public static final int sharelinktxt = 2131296975;

    public static final int showsecretphrase = 2131296980;

    public static final int sidemenubtn = 2131296981;

    public static final int skipbtn = 2131296984;

    public static final int startbtn = 2131297014;

    public static final int startdatetxt = 2131297015;

    public static final int startstaticlay = 2131297016;

    public static final int statustxt = 2131297019;

    public static final int step_history_btn = 2131297020;

    public static final int steparcprogress = 2131297021;

    public static final int stepmodelay = 2131297022;

    public static final int steps_count_txt = 2131297023;

    public static final int steps_edttxt = 2131297024;

    public static final int stepschallenge = 2131297025;

    public static final int stepsrecordtxt = 2131297026;

    public static final int stepstxt = 2131297027;

    public static final int stepstxtcheck = 2131297028;

    public static final int stepstxtchk = 2131297029;

    public static final int stepstxtthree = 2131297030;

    public static final int stepstxttwo = 2131297031;

    public static final int submitbtn = 2131297036;

    public static final int successbtn = 2131297037;

    public static final int successdescription = 2131297038;

    public static final int successsubdescription = 2131297039;

    public static final int successtitle = 2131297040;

    public static final int targetmodelay = 2131297056;

    public static final int tdypointtxt = 2131297057;

    public static final int teamchallengehislay = 2131297058;

    public static final int teamchallengelay = 2131297059;

    public static final int teamlay = 2131297060;

    public static final int teamname_edttxt = 2131297061;

    public static final int teamnameone = 2131297062;

    public static final int teamnametwo = 2131297063;

    public static final int teamreq_lay = 2131297064;

    public static final int teamreward_recycle = 2131297065;

    public static final int termslayout = 2131297066;

    public static final int textdayssteps = 2131297082;

    public static final int textsteps = 2131297089;

    public static final int tfa_edttxt = 2131297090;

    public static final int tfaenablelay = 2131297091;

    public static final int thirdlay = 2131297092;

    public static final int tickone = 2131297093;

    public static final int tickthree = 2131297094;

    public static final int ticktwo = 2131297095;

    public static final int time_lay = 2131297097;

    public static final int timepauselay = 2131297098;

    public static final int timerecordtxt = 2131297099;

    public static final int timertxt = 2131297100;

    public static final int titlelay = 2131297105;

    public static final int titlelayout = 2131297106;

    public static final int titlename = 2131297107;

    public static final int titletxt = 2131297108;

    public static final int toddbaltxt = 2131297109;

    public static final int toddtxt = 2131297110;

    public static final int top_splash = 2131297114;

    public static final int topclosebtn = 2131297115;

    public static final int topintro = 2131297116;

    public static final int totaldylay = 2131297117;

    public static final int treassureone = 2131297126;

    public static final int treassurethree = 2131297127;

    public static final int treassuretwo = 2131297128;

    public static final int treasureboxlay = 2131297129;

    public static final int twitterbtn = 2131297132;

    public static final int twofa_edttxt = 2131297133;

    public static final int txt_battlename = 2131297134;

    public static final int txt_days = 2131297135;

    public static final int txt_hours = 2131297136;

    public static final int txt_member = 2131297137;

    public static final int txt_name = 2131297138;

    public static final int txt_onename = 2131297139;

    public static final int txt_onepoints = 2131297140;

    public static final int txt_reward = 2131297141;

    public static final int txt_steps = 2131297142;

    public static final int txt_threename = 2131297143;

    public static final int txt_threepoints = 2131297144;

    public static final int txt_time = 2131297145;

    public static final int txt_twoname = 2131297146;

    public static final int txt_twopoints = 2131297147;

    public static final int univRotate = 2131297150;

    public static final int userProfileimg = 2131297154;

    public static final int userinviterecycleview = 2131297155;

    public static final int userlistbtn = 2131297156;

    public static final int userlistchallengelay = 2131297157;

    public static final int userlistlay = 2131297158;

    public static final int userlistrecycleview = 2131297159;

    public static final int username_edttxt = 2131297160;

    public static final int verifiedicx = 2131297162;

    public static final int viewDesctiption = 2131297164;

    public static final int viewPager = 2131297165;

    public static final int viewSubTitle = 2131297166;

    public static final int viewTitle = 2131297167;

    public static final int viewaddresstxt = 2131297174;

    public static final int viewbacl = 2131297175;

    public static final int viewgif = 2131297176;

    public static final int viewhistorybtn = 2131297177;

    public static final int visible = 2131297178;

    public static final int visibleconfirmpwdicx = 2131297180;

    public static final int visibleconfrimpwdicx = 2131297181;

    public static final int visiblenewpwdicx = 2131297182;

    public static final int visibleoldpwdicx = 2131297183;

    public static final int visiblepwdicx = 2131297184;

    public static final int walkimg = 2131297185;

    public static final int walkingtxtlay = 2131297186;

    public static final int walksunlock = 2131297187;

    public static final int walksunockthree = 2131297188;

    public static final int walksunocktwo = 2131297189;

    public static final int walktimetxt = 2131297190;

    public static final int walletbtn = 2131297191;

    public static final int wallethisrecycle = 2131297192;

    public static final int walletrecycle = 2131297193;

    public static final int wallettype = 2131297194;

    public static final int week = 2131297195;

    public static final int weight_edttxt = 2131297196;

    public static final int weightcmtxt = 2131297197;

    public static final int whatsappbtn = 2131297199;

    public static final int withdrawbtn = 2131297202;

    public static final int xppointstxt = 2131297210;

    public static final int year = 2131297211;

    public static final int yesbtn = 2131297212;

    private id() {}
  }

  public static final class layout {
    public static final int activity_challenge = 2131492892;

    public static final int activity_date_inaccurate = 2131492893;

    public static final int activity_intro_screen = 2131492894;

    public static final int activity_login_base = 2131492895;

    public static final int activity_main = 2131492896;

    public static final int activity_splash_screen = 2131492897;

    public static final int bottom_filter = 2131492899;

    public static final int bottom_recieve = 2131492900;

    public static final int bottomsheet_coupon_codes = 2131492901;

    public static final int cam_dialog = 2131492904;

    public static final int dialog_challengeconfirm = 2131492924;

    public static final int dialog_exitgame = 2131492925;

    public static final int dialog_logout = 2131492926;

    public static final int dialog_profile = 2131492927;

    public static final int dialog_recieve = 2131492928;

    public static final int dialog_success = 2131492929;

    public static final int dialog_tfa = 2131492930;

    public static final int dialog_wallet = 2131492931;

    public static final int dialog_withdraw = 2131492932;

    public static final int fragment_backup_phrase = 2131492934;

    public static final int fragment_battle_team = 2131492935;

    public static final int fragment_c_m_s_page = 2131492936;

    public static final int fragment_challenge_history = 2131492937;

    public static final int fragment_challenge_mode = 2131492938;

    public static final int fragment_changepwd = 2131492939;

    public static final int fragment_create_pin = 2131492940;

    public static final int fragment_create_pwd = 2131492941;

    public static final int fragment_create_team = 2131492942;

    public static final int fragment_createwallet = 2131492943;

    public static final int fragment_delete_account = 2131492944;

    public static final int fragment_faq = 2131492945;

    public static final int fragment_forgotpwd = 2131492946;

    public static final int fragment_home = 2131492947;

    public static final int fragment_join_team = 2131492948;

    public static final int fragment_leader_board = 2131492949;

    public static final int fragment_loginpage = 2131492950;

    public static final int fragment_market = 2131492951;

    public static final int fragment_my_team_challenge = 2131492952;

    public static final int fragment_personal_challenge = 2131492953;

    public static final int fragment_phone_number_verify = 2131492954;

    public static final int fragment_profile = 2131492955;

    public static final int fragment_profile_settings = 2131492956;

    public static final int fragment_record_page = 2131492957;

    public static final int fragment_referal = 2131492958;

    public static final int fragment_referal_history = 2131492959;

    public static final int fragment_register_page = 2131492960;

    public static final int fragment_security = 2131492961;

    public static final int fragment_statistic = 2131492962;

    public static final int fragment_statistic_his = 2131492963;

    public static final int fragment_steps_history = 2131492964;

    public static final int fragment_team_challenge_his = 2131492965;

    public static final int fragment_user_invite_list_fragement = 2131492966;

    public static final int fragment_user_list = 2131492967;

    public static final int fragment_wallet = 2131492968;

    public static final int fragment_wallet_icreateimport = 2131492969;

    public static final int fragment_wallet_page = 2131492970;

    public static final int full_color_toast = 2131492971;

    public static final int header_layout = 2131492972;

    public static final int header_layout_main = 2131492973;

    public static final int home_layout = 2131492974;

    public static final int item_challengehis = 2131492975;

    public static final int item_coupon_codes = 2131492976;

    public static final int item_dailydyslay = 2131492977;

    public static final int item_earnings = 2131492978;

    public static final int item_faq = 2131492979;

    public static final int item_intro = 2131492980;

    public static final int item_jointeamlay = 2131492981;

    public static final int item_leaderboard = 2131492982;

    public static final int item_leaderreq = 2131492983;

    public static final int item_myteamlay = 2131492984;

    public static final int item_referal = 2131492985;

    public static final int item_spinner = 2131492986;

    public static final int item_steps_history = 2131492987;

    public static final int item_teamchallenge = 2131492988;

    public static final int item_userinvite = 2131492989;

    public static final int item_userlist = 2131492990;

    public static final int item_viewphrase = 2131492991;

    public static final int item_wallet = 2131492992;

    public static final int item_wallethis = 2131492993;

    public static final int item_workingdys = 2131492994;

    public static final int layout_navigation = 2131492995;

    public static final int motion_toast = 2131493011;

    public static final int progress_load = 2131493047;

    private layout() {}
  }

  public static final class menu {
    public static final int menu_bottom_main = 2131558400;

    public static final int menu_google_ads = 2131558401;

    private menu() {}
  }

  public static final class mipmap {
    public static final int ic_launcher = 2131623936;

    public static final int ic_launcher_round = 2131623937;

    private mipmap() {}
  }

  public static final class raw {
    public static final int load = 2131755009;

    public static final int success = 2131755010;

    public static final int wallet = 2131755011;

    private raw() {}
  }

  public static final class string {
    public static final int action_settings = 2131820571;

    public static final int adjust_date = 2131820572;

    public static final int app_name = 2131820574;

    public static final int battle_name = 2131820577;

    public static final int change = 2131820580;

    public static final int collectreward = 2131820586;

    public static final int consecutivedy = 2131820605;

    public static final int consecutivesteps = 2131820606;

    public static final int coupon = 2131821345;

    public static final int create = 2131821346;

    public static final int day = 2131821347;

    public static final int default_web_client_id = 2131821348;

    public static final int delete = 2131821350;

    public static final int delete_account = 2131821351;

    public static final int delsamtxt = 2131821352;

    public static final int done = 2131821353;

    public static final int download = 2131821354;

    public static final int enable = 2131821355;

    public static final int entry_fee = 2131821356;

    public static final int forgot_sub_not_received = 2131821366;

    public static final int forgttxt = 2131821367;

    public static final int gcm_defaultSenderId = 2131821368;

    public static final int get_started = 2131821369;

    public static final int go = 2131821370;

    public static final int google_api_key = 2131821371;

    public static final int google_app_id = 2131821372;

    public static final int google_crash_reporting_api_key = 2131821373;

    public static final int google_storage_bucket = 2131821374;

    public static final int hello_blank_fragment = 2131821375;

    public static final int interstitial_ad_sample = 2131821378;

    public static final int interstitial_ad_unit_id = 2131821379;

    public static final int login = 2131821390;

    public static final int logintxt = 2131821391;

    public static final int month = 2131821412;

    public static final int next = 2131821453;

    public static final int next_level = 2131821454;

    public static final int notifitxtone = 2131821456;

    public static final int number_of_hours = 2131821457;

    public static final int number_of_members = 2131821458;

    public static final int number_of_steps = 2131821459;

    public static final int orcnect = 2131821467;

    public static final int project_id = 2131821474;

    public static final int sampletxt = 2131821482;

    public static final int save = 2131821483;

    public static final int securitytxt = 2131821486;

    public static final int skip = 2131821488;

    public static final int start_level = 2131821489;

    public static final int steps_history = 2131821491;

    public static final int submit = 2131821492;

    public static final int successchallenge = 2131821493;

    public static final int team_challenge_history = 2131821494;

    public static final int text_warning = 2131821495;

    public static final int title_activity_google_ads = 2131821496;

    public static final int treasure_history = 2131821497;

    public static final int viewhis = 2131821498;

    public static final int wbktxt = 2131821500;

    public static final int week = 2131821501;

    public static final int withdraw = 2131821502;

    public static final int year = 2131821503;

    private string() {}
  }

  public static final class style {
    public static final int BottomSheet = 2131886308;

    public static final int DialogTheme = 2131886312;

    public static final int Theme_TODDWALK = 2131886551;

    private style() {}
  }

  public static final class xml {
    public static final int backup_rules = 2132017152;

    public static final int data_extraction_rules = 2132017153;

    public static final int network_security = 2132017155;

    public static final int provider_paths = 2132017156;

    private xml() {}
  }
}
