/*
 * Groups fixed integer identifiers for colors, drawables, fonts, view ids, layouts, strings,
 * styles and XML files into nested holder classes, so callers can write names such as
 * LibR.layout.activity_setting_lib instead of raw numbers. Nothing is computed here.
 * SettingActivityLib passes the layout value to setContentView and several id values to
 * findViewById. Every field is a public static int without final, so an assignment anywhere in the
 * program changes what every later reader gets, and the values work only while they match the
 * identifiers in the built resources.
 */
package com.zaldelix.allinplay;

public final class LibR {
    /**
     * Each nested holder has a private constructor and only static fields, so it acts as a
     * namespace and is never instantiated from outside.
     */
    public static final class color {
        /**
         * The numbers are literals, not resolved by name at run time, so renaming a field here
         * does not change which resource its value points to.
         */
        public static int black = 2131099681;
        public static int purple_200 = 2131100276;
        public static int purple_500 = 2131100277;
        public static int purple_700 = 2131100278;
        public static int row_color = 2131100282;
        public static int teal_200 = 2131100295;
        public static int teal_700 = 2131100296;
        public static int white = 2131100303;

        private color() {
        }
    }

    public static final class drawable {
        public static int bg_local_player = 2131230814;
        public static int button_bg = 2131230826;
        public static int crown_setting = 2131230874;
        public static int edit_border_lib = 2131230886;
        public static int guide_1 = 2131230971;
        public static int guide_2 = 2131230972;
        public static int ic_back_lib_v = 2131230982;
        public static int ic_copy_paste_lib = 2131230999;
        public static int ic_download = 2131231002;
        public static int ic_fac_lib = 2131231005;
        public static int ic_folder_lib = 2131231010;
        public static int ic_how_to_download_lib = 2131231015;
        public static int ic_launcher_background = 2131231017;
        public static int ic_launcher_foreground = 2131231018;
        public static int ic_placeholder = 2131231037;
        public static int ic_settings_lib = 2131231053;
        public static int ic_un_fav = 2131231057;
        public static int ic_video_player_lib = 2131231060;
        public static int main_button_lib = 2131231075;
        public static int round_white_lib = 2131231124;
        public static int shadow = 2131231130;
        public static int tab_browser_lib = 2131231135;
        public static int tab_home_lib = 2131231136;

        private drawable() {
        }
    }

    public static final class font {
        public static int mulibold = 2131296256;
        public static int muliregular = 2131296257;
        public static int mulisemibold = 2131296258;

        private font() {
        }
    }

    /**
     * These values are passed to findViewById, which returns null when the current layout has no
     * view with that number. SettingActivityLib then throws on its first method call on that
     * result.
     */
    public static final class id {
        public static int btnBuyPlan = 2131361917;
        public static int btnCancel = 2131361918;
        public static int cutPrices = 2131361989;
        public static int cvContact = 2131361991;
        public static int cvMainClick = 2131361992;
        public static int edtLink = 2131362042;
        public static int ivBack = 2131362177;
        public static int ivBgImage = 2131362180;
        public static int ivImage = 2131362186;
        public static int ivPaste = 2131362189;
        public static int ivPlay = 2131362191;
        public static int ivSetting = 2131362193;
        public static int ivVip = 2131362197;
        public static int ivWish = 2131362198;
        public static int llBrowser = 2131362217;
        public static int llDownload = 2131362219;
        public static int llDownloadUI = 2131362220;
        public static int llGuide = 2131362224;
        public static int llMainView = 2131362225;
        public static int llPrivacy = 2131362228;
        public static int llSelectPlan = 2131362229;
        public static int llShare = 2131362231;
        public static int llmyDownload = 2131362243;
        public static int main = 2131362247;
        public static int rvVideo = 2131362381;
        public static int tvDate = 2131362519;
        public static int tvDownloadP = 2131362522;
        public static int tvDuration = 2131362524;
        public static int tvEmail = 2131362525;
        public static int tvError = 2131362526;
        public static int tvMainPrices = 2131362531;
        public static int tvMobile = 2131362534;
        public static int tvName = 2131362535;
        public static int tvPrivacyPolicy = 2131362545;
        public static int tvProductName = 2131362546;
        public static int tvTitle = 2131362552;
        public static int tvVersion = 2131362557;

        private id() {
        }
    }

    public static final class layout {
        /**
         * SettingActivityLib.onCreate gives activity_setting_lib to setContentView. A number that
         * matches no layout resource makes that call throw, and onCreate rethrows the error
         * unchanged.
         */
        public static int activity_contact_us = 2131558431;
        public static int activity_download_guide = 2131558432;
        public static int activity_home_libe = 2131558433;
        public static int activity_privacy_policy = 2131558436;
        public static int activity_setting_lib = 2131558437;
        public static int buy_download_plan = 2131558444;
        public static int my_download_video = 2131558558;
        public static int row_video_grid_lib = 2131558583;

        private layout() {
        }
    }

    public static final class string {
        public static int app_name = 2131755036;

        private string() {
        }
    }

    public static final class style {
        public static int Theme_ZaldeLix = 2131821207;

        private style() {
        }
    }

    public static final class xml {
        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;

        private xml() {
        }
    }

    /**
     * This constructor is private like the nested ones, so LibR serves only as a container for the
     * holder classes.
     */
    private LibR() {
    }
}
