package mini.tools.minecrafthdskins;

public final class R {

    public static final class id {
        public static final int actionFavorites = 2131361843;
        public static final int actionHome = 2131361844;
        public static final int actionInstalled = 2131361845;
        public static final int actionNew = 2131361846;
        public static final int actionPremium = 2131361847;
        public static final int ad_container = 2131361869;
        public static final int btnInstall = 2131362024;
        public static final int btnOpenMinecraft = 2131362027;
        public static final int btnRemoveAds = 2131362030;
        public static final int btnSaveToGallery = 2131362032;
        public static final int btnViewSkin = 2131362036;
        public static final int cardView = 2131362065;
        public static final int clContent = 2131362086;
        public static final int clSearchInput = 2131362088;
        public static final int cvNativeAd = 2131362134;
        public static final int downloadView = 2131362177;
        public static final int edtSearchInput = 2131362201;
        public static final int emptyStateView = 2131362204;
        public static final int flSkinGLSurface = 2131362289;
        public static final int groupDownloadInfo = 2131362314;
        public static final int imageView = 2131362384;
        public static final int ivAd = 2131362516;
        public static final int ivFavorite = 2131362521;
        public static final int ivFullscreen = 2131362522;
        public static final int ivGuide = 2131362523;
        public static final int ivSearch = 2131362527;
        public static final int ivThumbnail = 2131362531;
        public static final int ivUninstall = 2131362532;
        public static final int llActions = 2131362567;
        public static final int nativeAdView = 2131362834;
        public static final int navigationView = 2131362854;
        public static final int progressBar = 2131362912;
        public static final int rcvItems = 2131362925;
        public static final int rcvRecommendedSkins = 2131362927;
        public static final int rlContainer = 2131362948;
        public static final int shimmerDownloadView = 2131362982;
        public static final int shimmerFrameLayout = 2131362983;
        public static final int shimmerFullscreen = 2131362984;
        public static final int skinGLSurfaceView = 2131362992;
        public static final int toolbar = 2131363117;
        public static final int tvAd = 2131363137;
        public static final int tvCancel = 2131363139;
        public static final int tvCenter = 2131363141;
        public static final int tvDescription = 2131363143;
        public static final int tvDownloadInfo = 2131363144;
        public static final int tvInstallDescription = 2131363145;
        public static final int tvMenu = 2131363146;
        public static final int tvName = 2131363148;
        public static final int tvRecommended = 2131363150;
        public static final int tvRemainAmount = 2131363151;
        public static final int tvSaveToGallery = 2131363152;
        public static final int tvSaveToGalleryDescription = 2131363153;
        public static final int tvSeeAllRecommendedSkins = 2131363154;
        public static final int tvStep = 2131363155;
        public static final int viewBackground = 2131363194;
    }

    public static final class color {
        public static final int base_utility_item_tint = 2131099718;
        public static final int bg_coin_checkout_activity = 2131099719;
        public static final int bg_coin_daily_reward = 2131099720;
        public static final int bg_coin_main_activity = 2131099721;
        public static final int bg_introduction_fragment = 2131099724;
        public static final int bg_language_fragment = 2131099725;
        public static final int bg_language_item_solid = 2131099726;
        public static final int bg_language_item_stroke = 2131099727;
        public static final int bg_reward_ads_error_activity = 2131099728;
        public static final int bg_reward_ads_main_activity = 2131099729;
        public static final int bg_reward_ads_success_activity = 2131099730;
        public static final int bg_reward_ads_suggestion_dialog = 2131099731;
        public static final int black = 2131099733;
        public static final int button_open_ml = 2131099752;
        public static final int coin_item = 2131099763;
        public static final int grey_100 = 2131099862;
        public static final int grey_200 = 2131099863;
        public static final int grey_300 = 2131099864;
        public static final int grey_400 = 2131099865;
        public static final int grey_50 = 2131099866;
        public static final int grey_500 = 2131099867;
        public static final int grey_600 = 2131099868;
        public static final int grey_700 = 2131099869;
        public static final int grey_800 = 2131099870;
        public static final int grey_900 = 2131099871;
        public static final int primary = 2131100450;
        public static final int primary_500 = 2131100451;
        public static final int primary_background = 2131100452;
        public static final int primary_button = 2131100453;
        public static final int primary_text = 2131100458;
        public static final int purple_200 = 2131100463;
        public static final int purple_500 = 2131100464;
        public static final int purple_700 = 2131100465;
        public static final int red_500 = 2131100467;
        public static final int splash_background = 2131100474;
        public static final int teal_200 = 2131100484;
        public static final int teal_700 = 2131100485;
        public static final int white = 2131100548;
    }

    public static final class dimen {
        public static final int divider_height = 2131166151;
        public static final int dp_1 = 2131166152;
        public static final int dp_10 = 2131166153;
        public static final int dp_12 = 2131166154;
        public static final int dp_16 = 2131166155;
        public static final int dp_2 = 2131166156;
        public static final int dp_20 = 2131166157;
        public static final int dp_24 = 2131166158;
        public static final int dp_28 = 2131166159;
        public static final int dp_32 = 2131166160;
        public static final int dp_36 = 2131166161;
        public static final int dp_4 = 2131166162;
        public static final int dp_40 = 2131166163;
        public static final int dp_48 = 2131166164;
        public static final int dp_50 = 2131166165;
        public static final int dp_56 = 2131166166;
        public static final int dp_6 = 2131166167;
        public static final int dp_64 = 2131166168;
        public static final int dp_72 = 2131166169;
        public static final int dp_8 = 2131166170;
        public static final int dp_80 = 2131166171;
        public static final int skin_item_width = 2131166823;
        public static final int sp_10 = 2131166824;
        public static final int sp_12 = 2131166825;
        public static final int sp_14 = 2131166826;
        public static final int sp_16 = 2131166827;
        public static final int sp_18 = 2131166828;
        public static final int sp_20 = 2131166829;
        public static final int sp_24 = 2131166830;
        public static final int thumbnail_alpha = 2131166853;
    }

    public static final class drawable {
        public static final int baseline_card_giftcard_24 = 2131230965;
        public static final int baseline_delete_24 = 2131230966;
        public static final int baseline_download_done_24 = 2131230967;
        public static final int baseline_favorite_24 = 2131230968;
        public static final int baseline_fullscreen_24 = 2131230969;
        public static final int baseline_home_24 = 2131230970;
        public static final int baseline_new_releases_24 = 2131230971;
        public static final int baseline_remove_moderator_24 = 2131230972;
        public static final int baseline_search_24 = 2131230973;
        public static final int bg_ad = 2131230974;
        public static final int bg_button_downloading = 2131230977;
        public static final int bg_button_play = 2131230979;
        public static final int bg_input_search_skins = 2131230992;
        public static final int bg_primary_button = 2131230996;
        public static final int bg_remove_ads = 2131231000;
        public static final int bg_rounded = 2131231002;
        public static final int bg_thumbnail_detail = 2131231005;
        public static final int bg_uninstall = 2131231006;
        public static final int bg_white_corner_12 = 2131231008;
        public static final int fg_ripple = 2131231271;
        public static final int ic_baseline_help_24 = 2131231304;
        public static final int ic_empty = 2131231321;
        public static final int ic_heart = 2131231369;
        public static final int ic_heart_selected = 2131231370;
        public static final int ic_menu = 2131231382;
        public static final int ic_premium = 2131231391;
    }

    public static final class layout {
        public static final int download_view = 2131558637;
        public static final int guide_ad_item = 2131558660;
        public static final int guide_fragment = 2131558661;
        public static final int guide_item = 2131558662;
        public static final int home_fragment = 2131558663;
        public static final int home_item = 2131558664;
        public static final int minecraft_launcher_fragment = 2131558765;
        public static final int skin_detail_fragment = 2131558847;
        public static final int skin_fullscreen_fragment = 2131558848;
        public static final int skin_item = 2131558849;
        public static final int skins_fragment = 2131558850;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
        public static final int ic_launcher_background = 2131689473;
        public static final int ic_launcher_foreground = 2131689474;
        public static final int ic_launcher_round = 2131689475;
    }

    public static final class style {
        public static final int AppTheme_Button_Borderless = 2131951661;
        public static final int BottomNavigationView = 2131951929;
        public static final int BottomNavigationView_TextAppearance = 2131951930;
        public static final int PrimaryText = 2131952037;
        public static final int ShapeAppearanceOverlay_App_CornerSize20 = 2131952069;
        public static final int T10M = 2131952091;
        public static final int T12M = 2131952092;
        public static final int T14M = 2131952093;
        public static final int T16M = 2131952094;
        public static final int T18M = 2131952095;
        public static final int T20M = 2131952096;
        public static final int T24M = 2131952097;
        public static final int Theme_Base = 2131952240;
        public static final int Theme_Main = 2131952249;
        public static final int Theme_Toolbar = 2131952329;
    }

    public static final class xml {
        public static final int backup_rules = 2132082688;
        public static final int data_extraction_rules = 2132082689;
        public static final int file_provider = 2132082691;
    }

    public static final class menu {
        public static final int home_bottom_navigation_menu = 2131623937;
        public static final int menu_home = 2131623939;
    }

    public static final class string {
        public static final int admob_app_id = 2131886114;
        public static final int app_name = 2131886182;
        public static final int bottom_navigation_favorites = 2131886231;
        public static final int bottom_navigation_home = 2131886232;
        public static final int bottom_navigation_installed = 2131886233;
        public static final int bottom_navigation_new = 2131886234;
        public static final int choose_minecraft = 2131886245;
        public static final int com_google_firebase_crashlytics_mapping_file_id = 2131886247;
        public static final int common_cancel = 2131886256;
        public static final int common_download = 2131886271;
        public static final int common_install_successful = 2131886299;
        public static final int common_uninstall = 2131886376;
        public static final int common_uninstall_successful = 2131886377;
        public static final int default_web_client_id = 2131886399;
        public static final int developer_id = 2131886401;
        public static final int download_error_title = 2131886405;
        public static final int download_info = 2131886406;
        public static final int error_install_pack = 2131886427;
        public static final int gallery_app_not_found = 2131886502;
        public static final int gcm_defaultSenderId = 2131886503;
        public static final int google_api_key = 2131886505;
        public static final int google_app_id = 2131886506;
        public static final int google_crash_reporting_api_key = 2131886507;
        public static final int google_storage_bucket = 2131886508;
        public static final int guide = 2131886509;
        public static final int home_all_skins = 2131886513;
        public static final int home_latest_skins = 2131886514;
        public static final int home_menu = 2131886515;
        public static final int home_see_all = 2131886517;
        public static final int home_top_100 = 2131886519;
        public static final int home_trending = 2131886520;
        public static final int minecraft_install_description = 2131886618;
        public static final int minecraft_launcher_description = 2131886619;
        public static final int minecraft_not_installed = 2131886620;
        public static final int notify_skin_saved = 2131886696;
        public static final int open_minecraft = 2131886707;
        public static final int open_minecraft_error = 2131886708;
        public static final int premium_skin_message = 2131886715;
        public static final int premium_skin_title = 2131886716;
        public static final int premium_skin_yes = 2131886717;
        public static final int preparing_skin = 2131886718;
        public static final int project_id = 2131886720;
        public static final int remain_amount_plural = 2131886737;
        public static final int remain_amount_singular = 2131886738;
        public static final int reward_amount_message_plural = 2131886741;
        public static final int reward_amount_message_singular = 2131886742;
        public static final int reward_amount_received_message_plural = 2131886743;
        public static final int reward_amount_received_message_singular = 2131886744;
        public static final int reward_amount_title = 2131886745;
        public static final int save_fail = 2131886753;
        public static final int save_to_gallery = 2131886754;
        public static final int save_to_gallery_description = 2131886755;
        public static final int save_to_minecraft = 2131886756;
        public static final int skin_is_ready = 2131886768;
        public static final int skin_saved_notify = 2131886769;
        public static final int step_number = 2131886775;
        public static final int uninstall_confirmation_message = 2131886937;
        public static final int uninstall_confirmation_title = 2131886938;
        public static final int view_skin = 2131886948;
        public static final int view_skin_description = 2131886949;
    }

    private R() {
    }
}
