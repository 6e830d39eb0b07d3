package com.dalvono.calendarzhonggu;

public final class R {

    private R() {

    }

    /**
     * The <code>drawable</code> container for resource IDs used to
     * access drawable files.
     */
    public static final class drawable {
        private drawable() {
        }

        public static final int compass_inditor = 2131230899;
        public static final int date_down_icon = 2131230900;
        public static final int down_icon = 2131230906;
        public static final int exit_icon = 2131230907;
        public static final int home_select = 2131230910;
        public static final int home_un_select = 2131230911;
        public static final int hot_icon = 2131230912;
        public static final int ic_launcher_background = 2131230915;
        public static final int ic_launcher_foreground = 2131230916;
        public static final int left_array = 2131231132;
        public static final int life_icon = 2131231133;
        public static final int list_shape_progress_splsh = 2131231134;
        public static final int luck_des_bk = 2131231137;
        public static final int luck_enter = 2131231138;
        public static final int menu_icon = 2131231157;
        public static final int mine_privacy = 2131231158;
        public static final int mine_select = 2131231159;
        public static final int mine_un_select = 2131231160;
        public static final int mine_user = 2131231161;
        public static final int page_back = 2131231191;
        public static final int select_day_head = 2131231197;
        public static final int shape_ganzhi_info = 2131231198;
        public static final int shape_mine_top = 2131231199;
        public static final int shape_privacy_dialog = 2131231200;
        public static final int shape_progress_splsh = 2131231201;
        public static final int shape_progress_splsh_ed = 2131231202;
        public static final int sheng_position_icon = 2131231204;
        public static final int splash_icon = 2131231205;
        public static final int year_next_icon = 2131231232;
        public static final int year_pre_icon = 2131231233;
    }

    /**
     * The <code>string</code> container for resource IDs used to
     * access string resources.
     */
    public static final class string {
        private string() {
        }

        public static final int app_name = 2131755056;
        public static final int icp_content = 2131755078;
        public static final int policy_tips = 2131755215;
        public static final int retention_tips = 2131755216;
        public static final int web_site = 2131755271;
    }

    /**
     * The <code>array</code> container for resource IDs used to
     * access arrays.
     */
    public static final class array {
        private array() {
        }

        public static final int tabNames = 2130903041;
    }

    /**
     * The <code>layout</code> container for resource IDs used to
     * access layout files.
     */
    public static final class layout {
        private layout() {
        }

        public static final int activity_classify = 2131492892;
        public static final int activity_compass = 2131492893;
        public static final int activity_luck_result = 2131492894;
        public static final int activity_main = 2131492895;
        public static final int activity_month = 2131492896;
        public static final int activity_old_calendar = 2131492897;
        public static final int activity_policy = 2131492898;
        public static final int activity_splash = 2131492899;
        public static final int dialog_exit = 2131492923;
        public static final int dialog_privacy = 2131492931;
        public static final int dialog_retention = 2131492932;
        public static final int fragment_home = 2131492933;
        public static final int fragment_mine = 2131492934;
        public static final int item_classify = 2131492935;
        public static final int item_day_des = 2131492936;
        public static final int item_mark = 2131492937;
        public static final int item_select_date = 2131492938;
        public static final int menu_date_pick = 2131493120;
        public static final int test = 2131493172;
    }

    /**
     * The <code>anim</code> container for resource IDs used to
     * access animation files.
     */
    public static final class anim {
        private anim() {
        }

        public static final int anim_activity_enter = 2130771980;
        public static final int anim_activity_exit = 2130771981;
        public static final int anim_circle_repeat = 2130771982;
        public static final int anim_enter = 2130771983;
        public static final int anim_menu_hide = 2130771984;
        public static final int anim_menu_show = 2130771985;
        public static final int anim_rotation_load_image = 2130771986;
        public static final int fade_in = 2130772035;
        public static final int fade_out = 2130772036;
    }

    /**
     * The <code>id</code> container for view and resource IDs.
     */
    public static final class id {
        private id() {
        }

        public static final int ad_container = 2131296343;
        public static final int btn_agree = 2131296392;
        public static final int btn_back = 2131296393;
        public static final int btn_cancel = 2131296394;
        public static final int btn_close = 2131296395;
        public static final int btn_compass = 2131296396;
        public static final int btn_confirm = 2131296397;
        public static final int btn_continue_agree = 2131296398;
        public static final int btn_day_next = 2131296399;
        public static final int btn_day_pre = 2131296400;
        public static final int btn_exit = 2131296401;
        public static final int btn_icp = 2131296402;
        public static final int btn_lhl_enter = 2131296403;
        public static final int btn_menu = 2131296404;
        public static final int btn_more_classify = 2131296405;
        public static final int btn_more_year = 2131296406;
        public static final int btn_no_agree = 2131296407;
        public static final int btn_privacy_policy = 2131296408;
        public static final int btn_set_end = 2131296409;
        public static final int btn_set_start = 2131296410;
        public static final int btn_suit_enter = 2131296411;
        public static final int btn_user_policy = 2131296412;
        public static final int date_picker = 2131296468;
        public static final int day = 2131296470;
        public static final int divder = 2131296495;
        public static final int home_tab_layout = 2131296547;
        public static final int home_view_pager = 2131296548;
        public static final int indicator_nongli = 2131296564;
        public static final int indicator_yangli = 2131296565;
        public static final int iv_app_icon = 2131296572;
        public static final int iv_chai = 2131296573;
        public static final int iv_compass = 2131296574;
        public static final int iv_fu = 2131296576;
        public static final int iv_head = 2131296577;
        public static final int iv_privacy_policy = 2131296579;
        public static final int iv_splash_icon = 2131296580;
        public static final int iv_top = 2131296582;
        public static final int iv_user_policy = 2131296583;
        public static final int iv_xi = 2131296584;
        public static final int iv_yan = 2131296585;
        public static final int iv_yin = 2131296586;
        public static final int layer_2 = 2131297203;
        public static final int layer_3 = 2131297204;
        public static final int layer_4 = 2131297205;
        public static final int layer_5 = 2131297206;
        public static final int layer_building = 2131297207;
        public static final int layer_business = 2131297208;
        public static final int layer_chai = 2131297209;
        public static final int layer_data_table = 2131297210;
        public static final int layer_date = 2131297211;
        public static final int layer_fu = 2131297212;
        public static final int layer_honour = 2131297213;
        public static final int layer_hot = 2131297214;
        public static final int layer_life = 2131297215;
        public static final int layer_lunar = 2131297216;
        public static final int layer_menu_date_pick = 2131297217;
        public static final int layer_query = 2131297218;
        public static final int layer_select_suit = 2131297219;
        public static final int layer_server = 2131297220;
        public static final int layer_top = 2131297221;
        public static final int layer_xi = 2131297222;
        public static final int layer_yan = 2131297223;
        public static final int layer_yin = 2131297224;
        public static final int menu_view = 2131297269;
        public static final int month = 2131297277;
        public static final int monthCalendar = 2131297278;
        public static final int progress_line = 2131297371;
        public static final int recycle_avoid = 2131297377;
        public static final int recycle_building = 2131297378;
        public static final int recycle_business = 2131297379;
        public static final int recycle_day_des = 2131297380;
        public static final int recycle_honour = 2131297381;
        public static final int recycle_hot = 2131297382;
        public static final int recycle_life = 2131297383;
        public static final int recycle_select_date = 2131297384;
        public static final int recycle_suit = 2131297385;
        public static final int rl_top = 2131297394;
        public static final int root_layer = 2131297396;
        public static final int sw_weekend = 2131297473;
        public static final int timepicker = 2131297512;
        public static final int top_layer = 2131297525;
        public static final int tv_1 = 2131297552;
        public static final int tv_10 = 2131297553;
        public static final int tv_11 = 2131297554;
        public static final int tv_12 = 2131297555;
        public static final int tv_2 = 2131297556;
        public static final int tv_3 = 2131297557;
        public static final int tv_4 = 2131297558;
        public static final int tv_5 = 2131297559;
        public static final int tv_6 = 2131297560;
        public static final int tv_7 = 2131297561;
        public static final int tv_8 = 2131297562;
        public static final int tv_9 = 2131297563;
        public static final int tv_app_name = 2131297566;
        public static final int tv_building_title = 2131297569;
        public static final int tv_business_title = 2131297570;
        public static final int tv_cancel = 2131297571;
        public static final int tv_confirm = 2131297572;
        public static final int tv_content = 2131297573;
        public static final int tv_date = 2131297574;
        public static final int tv_day_after_count = 2131297575;
        public static final int tv_des = 2131297576;
        public static final int tv_des_layer = 2131297577;
        public static final int tv_dev_info = 2131297578;
        public static final int tv_five_han = 2131297580;
        public static final int tv_ganzhi_date = 2131297581;
        public static final int tv_ganzi_year = 2131297582;
        public static final int tv_head_chai = 2131297584;
        public static final int tv_honour_title = 2131297585;
        public static final int tv_hot_title = 2131297586;
        public static final int tv_huangdi_year = 2131297587;
        public static final int tv_ji = 2131297588;
        public static final int tv_jian_chu = 2131297589;
        public static final int tv_jisheng = 2131297590;
        public static final int tv_key = 2131297591;
        public static final int tv_key_date_count = 2131297592;
        public static final int tv_life_title = 2131297593;
        public static final int tv_lunar_date = 2131297594;
        public static final int tv_lunar_end_date = 2131297595;
        public static final int tv_lunar_start_date = 2131297596;
        public static final int tv_lunar_vice = 2131297597;
        public static final int tv_name = 2131297598;
        public static final int tv_nongli = 2131297599;
        public static final int tv_only_weekend = 2131297600;
        public static final int tv_penzu = 2131297601;
        public static final int tv_position_chai = 2131297604;
        public static final int tv_position_fu = 2131297605;
        public static final int tv_position_xi = 2131297606;
        public static final int tv_position_yan = 2131297607;
        public static final int tv_position_yin = 2131297608;
        public static final int tv_query_title = 2131297609;
        public static final int tv_result = 2131297610;
        public static final int tv_select_title = 2131297611;
        public static final int tv_sha = 2131297612;
        public static final int tv_solar_end_date = 2131297613;
        public static final int tv_solar_start_date = 2131297614;
        public static final int tv_taisheng = 2131297616;
        public static final int tv_title = 2131297617;
        public static final int tv_title_date = 2131297618;
        public static final int tv_version_name = 2131297619;
        public static final int tv_vice_title = 2131297620;
        public static final int tv_week = 2131297621;
        public static final int tv_xin_xiu = 2131297622;
        public static final int tv_xionsheng = 2131297623;
        public static final int tv_yangli = 2131297624;
        public static final int tv_year = 2131297625;
        public static final int tv_yi = 2131297626;
        public static final int tv_zhi_shen = 2131297627;
        public static final int tv_zhixin = 2131297628;
        public static final int v_temp = 2131297638;
        public static final int web_view = 2131297653;
        public static final int year = 2131297690;
    }

    /**
     * The <code>color</code> container for resource IDs used to
     * access color resources.
     */
    public static final class color {
        private color() {
        }

        public static final int RED = 2131099661;
        public static final int black = 2131099733;
        public static final int black_10 = 2131099734;
        public static final int black_30 = 2131099735;
        public static final int black_5 = 2131099736;
        public static final int black_70 = 2131099737;
        public static final int color_comm = 2131099827;
        public static final int color_comm_red = 2131099828;
        public static final int color_transparent = 2131099834;
        public static final int color_transparent_1 = 2131099835;
        public static final int purple_200 = 2131100408;
        public static final int purple_500 = 2131100409;
        public static final int purple_700 = 2131100410;
        public static final int teal_200 = 2131100424;
        public static final int teal_700 = 2131100425;
        public static final int white = 2131100439;
        public static final int white_30 = 2131100440;
        public static final int white_70 = 2131100441;
    }

    /**
     * The <code>mipmap</code> container for resource IDs used to
     * access mipmap files.
     */
    public static final class mipmap {
        private mipmap() {
        }

        public static final int ic_launcher = 2131558401;
    }

    /**
     * The <code>style</code> container for resource IDs used to
     * access styles.
     */
    public static final class style {
        private style() {
        }

        public static final int Theme_NularCalendar = 2131821151;
        public static final int bsdialog = 2131821604;
    }

    /**
     * The <code>xml</code> container for resource IDs used to
     * access xml files.
     */
    public static final class xml {
        private xml() {
        }

        public static final int backup_rules = 2131951616;
        public static final int data_extraction_rules = 2131951618;
    }
}
