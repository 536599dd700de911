package mini.moon.iapv4;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int animation_slide_from_right = 2130771980;
        public static final int animation_slide_to_left = 2130771981;
        public static final int nothing = 2130772008;
        public static final int slide_down = 2130772009;
        public static final int slide_in_left = 2130772010;
        public static final int slide_out_right = 2130772011;
        public static final int slide_up = 2130772012;
    }

    public static final class drawable {
        public static final int background_best_value = 2131230960;
        public static final int background_button_purchase = 2131230961;
        public static final int background_plan_selected = 2131230962;
        public static final int background_plan_unselect = 2131230963;
        public static final int baseline_arrow_back_24 = 2131230964;
        public static final int circle_black_alpha = 2131231134;
        public static final int ic_banner_purchase_one_time = 2131231302;
        public static final int ic_premium_purchase = 2131231393;
        public static final int ic_purchase_baseline_close_24 = 2131231396;
        public static final int ic_purchase_feature_checked = 2131231397;
    }

    public static final class id {
        public static final int bt_close = 2131362016;
        public static final int bt_plan = 2131362017;
        public static final int bt_remove_ads = 2131362018;
        public static final int btnDone = 2131362022;
        public static final int rv_feature_unlock = 2131362954;
        public static final int rv_plan = 2131362955;
        public static final int tvCancelPurchase = 2131363140;
        public static final int tv_best_value = 2131363160;
        public static final int tv_price = 2131363169;
        public static final int tv_unlock = 2131363174;
        public static final int tv_value_price = 2131363175;
        public static final int tv_value_time = 2131363176;
    }

    public static final class layout {
        public static final int activity_purchase = 2131558430;
        public static final int dialog_purchase = 2131558635;
        public static final int item_feature_unlock_view = 2131558672;
        public static final int item_purchase_value_view = 2131558673;
        public static final int upgrade_premium_success_dialog = 2131558873;
    }

    public static final class string {
        public static final int common_cancel_purchase = 2131886257;
        public static final int common_one_time_payment = 2131886351;
        public static final int common_price_not_found = 2131886356;
        public static final int common_purchase = 2131886358;
        public static final int common_subscription_monthly = 2131886370;
        public static final int common_subscription_weekly = 2131886371;
        public static final int common_subscription_yearly = 2131886372;
        public static final int common_tnc_subscription_message = 2131886374;
        public static final int common_tnc_subscription_title = 2131886375;
        public static final int common_upgrade = 2131886378;
        public static final int one_time_purchase = 2131886706;
        public static final int purchase_best_value = 2131886725;
        public static final int purchase_choose_plan = 2131886726;
        public static final int purchase_continue = 2131886727;
        public static final int purchase_des = 2131886728;
        public static final int purchase_restore_purchase = 2131886729;
        public static final int purchase_title = 2131886730;
        public static final int remove_ads = 2131886739;
        public static final int remove_ads_des = 2131886740;
        public static final int unlock_feature_default_1 = 2131886939;
        public static final int unlock_feature_default_2 = 2131886940;
        public static final int unlock_feature_default_3 = 2131886941;
        public static final int upgrade_premium_success_done = 2131886943;
        public static final int upgrade_premium_success_message = 2131886944;
        public static final int upgrade_premium_success_title = 2131886945;
        public static final int upgrade_to_premium_account = 2131886946;
    }
}
