package mini.moon.ads;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int nativeAdView = 2131362834;
        public static final int guideline = 2131362319;
        public static final int primary = 2131362906;
        public static final int secondary = 2131362976;
        public static final int body = 2131362003;
        public static final int rating_bar = 2131362920;
        public static final int cta = 2131362126;
        public static final int icon = 2131362360;
        public static final int background = 2131361975;
        public static final int ad_notification_view = 2131361874;
        public static final int media_view = 2131362792;
        public static final int small = 2131363001;
        public static final int full_screen = 2131362301;
        public static final int headline = 2131362322;
        public static final int row_two = 2131362953;
        public static final int textTitle = 2131363092;
        public static final int content = 2131362117;
        public static final int native_ad_view = 2131362835;
        public static final int medium = 2131362793;
        public static final int ivStar1 = 2131362528;
        public static final int konfettiView = 2131362542;
        public static final int ivStar2 = 2131362529;
        public static final int ivStar3 = 2131362530;
        public static final int ivReward = 2131362526;
        public static final int btnRemoveAds = 2131362030;
        public static final int btnDone = 2131362022;
        public static final int clContent = 2131362086;
        public static final int ivAdGallery = 2131362517;
        public static final int cvNativeAd = 2131362134;
        public static final int btnContinue = 2131362021;
        public static final int btnCancel = 2131362020;
        public static final int textCancel = 2131363081;
        public static final int textConfirm = 2131363082;
        public static final int progressBar = 2131362912;
        public static final int ivClose = 2131362520;
        public static final int btnWatch = 2131362037;
        public static final int tvMessage = 2131363147;
        public static final int fragmentContainerView = 2131362298;
        public static final int tvTitle = 2131363157;
        public static final int tvCountDown = 2131363142;
    }

    public static final class attr {
        public static final int ad_size = 2130968624;
    }

    public static final class color {
        public static final int white = 2131100548;
        public static final int black = 2131099733;
        public static final int common_color_text_content = 2131099767;
        public static final int primary = 2131100450;
        public static final int common_gray = 2131099779;
        public static final int common_grey_100 = 2131099780;
        public static final int common_grey_400 = 2131099781;
        public static final int blue_400 = 2131099738;
        public static final int green_300 = 2131099860;
        public static final int bg_reward_ads_success_activity = 2131099730;
        public static final int bg_reward_ads_error_activity = 2131099728;
        public static final int txt_interstitial_ad_loading_message = 2131100546;
        public static final int bg_interstitial_ad_loading_indicator = 2131099723;
        public static final int bg_interstitial_ad_loading = 2131099722;
        public static final int bg_reward_ads_main_activity = 2131099729;
        public static final int bg_reward_ads_suggestion_dialog = 2131099731;
    }

    public static final class dimen {
        public static final int padding_huge = 2131166822;
        public static final int margin_8 = 2131166431;
        public static final int banner_height = 2131165991;
        public static final int common_margin_normal = 2131166004;
        public static final int native_ad_choice_height = 2131166802;
        public static final int native_ad_choise_width = 2131166803;
        public static final int margin_2 = 2131166427;
        public static final int margin_small = 2131166433;
        public static final int button_normal_radius = 2131165998;
        public static final int margin_12 = 2131166425;
    }

    public static final class drawable {
        public static final int bg_native_ad_button = 2131230994;
        public static final int bg_ad_choise = 2131230976;
        public static final int bg_outline = 2131230995;
        public static final int bg_rewarded_ads_suggestion = 2131231001;
        public static final int bg_confirm_exit = 2131230984;
        public static final int bg_confirm_exit_button = 2131230985;
        public static final int ic_rewarded_ads = 2131231398;
    }

    public static final class font {
        public static final int poppins_bold = 2131296266;
        public static final int poppins_italic = 2131296267;
        public static final int poppins_medium = 2131296268;
        public static final int poppins_regular = 2131296269;
    }

    public static final class layout {
        public static final int admob_native_ad_view = 2131558432;
        public static final int admob_native_ad_view_full_screen = 2131558433;
        public static final int admob_native_ad_view_small = 2131558434;
        public static final int app_confirm_exit_dialog = 2131558437;
        public static final int appodeal_native_ad_view_full_screen = 2131558452;
        public static final int appodeal_native_ad_view_small = 2131558453;
        public static final int appodeal_native_ad_view = 2131558451;
        public static final int common_ad_list_item = 2131558596;
        public static final int common_load_more = 2131558599;
        public static final int mini_full_screen_native_ad_fragment = 2131558770;
        public static final int mini_interstitial_ad_dialog_fragment = 2131558772;
        public static final int mini_interstitial_ad_loading_fragment = 2131558773;
        public static final int mini_rewarded_ads_main_fragment = 2131558774;
        public static final int mini_rewarded_ads_result_activity = 2131558775;
        public static final int mini_rewarded_ads_suggestion_dialog_fragment = 2131558776;
        public static final int max_native_ad_view = 2131558707;
        public static final int max_native_ad_view_full_screen = 2131558708;
        public static final int max_native_ad_view_small = 2131558709;
        public static final int startio_native_ad_view_full_screen = 2131558854;
        public static final int startio_native_ad_view = 2131558853;
        public static final int common_small_ad_list_item = 2131558600;
        public static final int mini_full_screen_native_ad_shared_view = 2131558771;
    }

    public static final class raw {
        public static final int keep = 2131820549;
    }

    public static final class string {
        public static final int common_title_confirm_exit = 2131886373;
        public static final int title_ad_choce = 2131886779;
        public static final int common_action_no = 2131886250;
        public static final int common_action_yes = 2131886253;
        public static final int common_loading_ads = 2131886344;
        public static final int common_gdpr_feature_message = 2131886276;
    }

    public static final class style {
        public static final int Theme_MiniFullScreenDialog = 2131952325;
        public static final int Theme_MiniRewardAdsErrorActivity = 2131952326;
        public static final int Theme_MiniRewardAdsMainActivity = 2131952327;
        public static final int Theme_MiniRewardAdsSuccessActivity = 2131952328;
    }

    public static final class styleable {
        public static final int[] NativeAdView = {
                2130968617,
                2130968618,
                2130968624,
                2130968770,
                2130968986,
                2130969174,
                2130969387,
                2130969526,
                2130969807
        };

        public static final int NativeAdView_adAttributionViewId = 0;
        public static final int NativeAdView_adChoicePosition = 1;
        public static final int NativeAdView_ad_size = 2;
        public static final int NativeAdView_callToActionViewId = 3;
        public static final int NativeAdView_descriptionViewId = 4;
        public static final int NativeAdView_iconViewId = 5;
        public static final int NativeAdView_mediaViewId = 6;
        public static final int NativeAdView_ratingViewId = 7;
        public static final int NativeAdView_titleViewId = 8;
    }

    public static final class xml {
        public static final int network_security_config = 2132082694;
    }
}
