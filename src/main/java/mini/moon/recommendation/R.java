package mini.moon.recommendation;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int color_back_ground = 2131099764;
        public static final int color_text_common = 2131099765;
        public static final int color_text_content = 2131099766;
        public static final int green_400 = 2131099861;
        public static final int grey_100 = 2131099862;
        public static final int grey_400 = 2131099865;
        public static final int primary = 2131100450;
        public static final int white = 2131100548;
    }

    public static final class dimen {
        public static final int btn_download_size = 2131165997;
        public static final int icon_height_16 = 2131166251;
        public static final int image_avatar_size = 2131166260;
        public static final int image_corner_radius = 2131166261;
        public static final int layout_corner_radius = 2131166265;
        public static final int layout_recommendation_app_width = 2131166266;
        public static final int layout_video_review_height = 2131166267;
        public static final int margin_1 = 2131166424;
        public static final int margin_12 = 2131166425;
        public static final int margin_16 = 2131166426;
        public static final int margin_2 = 2131166427;
        public static final int margin_3 = 2131166429;
        public static final int margin_6 = 2131166430;
        public static final int margin_8 = 2131166431;
        public static final int margin_normal = 2131166432;
        public static final int text_size_12 = 2131166848;
        public static final int text_size_14 = 2131166849;
        public static final int text_size_16 = 2131166850;
        public static final int text_view_height_16 = 2131166851;
        public static final int text_view_height_24 = 2131166852;
    }

    public static final class drawable {
        public static final int bg_ad_choice_a = 2131230975;
        public static final int bg_white_corner = 2131231007;
        public static final int ic_arrow_square_down = 2131231301;
        public static final int ic_button_download = 2131231306;
        public static final int ic_common_arrow_down_white_16dp = 2131231310;
        public static final int ic_common_close_black_24dp = 2131231311;
        public static final int ic_common_download_blue_24dp = 2131231312;
        public static final int ic_common_star_filled_24dp = 2131231314;
        public static final int ic_error_image = 2131231322;
        public static final int ic_star = 2131231400;
        public static final int margin_inset_16dp = 2131231427;
    }

    public static final class font {
        public static final int poppins_medium = 2131296268;
        public static final int poppins_regular = 2131296269;
    }

    public static final class id {
        public static final int buttonDownload = 2131362054;
        public static final int cardCover = 2131362064;
        public static final int cb_show_again = 2131362067;
        public static final int clContent = 2131362086;
        public static final int emptyStateView = 2131362204;
        public static final int imageAvatar = 2131362380;
        public static final int imageCover = 2131362381;
        public static final int imageDownload = 2131362382;
        public static final int imageView3 = 2131362385;
        public static final int imageView4 = 2131362386;
        public static final int ivClose = 2131362520;
        public static final int recycleViewRecommendedApp = 2131362929;
        public static final int rlDownload = 2131362949;
        public static final int textAdBadge = 2131363078;
        public static final int textAppTitle = 2131363080;
        public static final int textDescription = 2131363084;
        public static final int textMoreApp = 2131363086;
        public static final int textRate = 2131363087;
        public static final int textSize = 2131363088;
        public static final int tvAd = 2131363137;
        public static final int viewMoreApp = 2131363195;
    }

    public static final class layout {
        public static final int bottom_sheet_recomendation = 2131558591;
        public static final int dialog_recomendation = 2131558636;
        public static final int fragment_recommendation_app = 2131558655;
        public static final int fragment_recommendation_list = 2131558656;
        public static final int item_recommended_app = 2131558674;
        public static final int item_recommended_app_vertical = 2131558675;
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131689472;
    }

    public static final class string {
        public static final int action_download = 2131886110;
        public static final int common_install = 2131886298;
        public static final int dont_show_app_again = 2131886404;
        public static final int error_message = 2131886428;
        public static final int title_more_app = 2131886781;
    }

    public static final class style {
        public static final int ShapeAppearanceOverlay_App_CornerPercent20 = 2131952068;
    }
}
