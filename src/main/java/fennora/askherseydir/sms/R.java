package fennora.askherseydir.sms;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class R {

    private R() {}

    public static final class anim {
        public static final int animate_slide_down_enter = 0x7f01000c;
        public static final int animate_slide_down_exit = 0x7f01000d;
        public static final int animate_slide_up_enter = 0x7f01000e;
        public static final int animate_slide_up_exit = 0x7f01000f;
        public static final int bounce_anim = 0x7f010010;
        public static final int item_animation_fall_down = 0x7f010022;
        public static final int layout_animation = 0x7f010023;

        private anim() {}
    }

    public static final class color {
        public static final int black = 0x7f060043;
        public static final int common_color = 0x7f060055;
        public static final int common_text = 0x7f060061;
        public static final int gray_color = 0x7f060090;
        public static final int main_bg = 0x7f0601d1;
        public static final int purple_200 = 0x7f060277;
        public static final int purple_500 = 0x7f060278;
        public static final int purple_700 = 0x7f060279;
        public static final int row_card_bg = 0x7f06027d;
        public static final int search_text = 0x7f06027e;
        public static final int search_text_hint = 0x7f06027f;
        public static final int setting_txt_color = 0x7f060284;
        public static final int settings_divider_color = 0x7f060285;
        public static final int sp_text = 0x7f060286;
        public static final int switch_thumb_off_color = 0x7f06028d;
        public static final int switch_thumb_on_color = 0x7f06028e;
        public static final int switch_track_color = 0x7f06028f;
        public static final int tab_bg = 0x7f060290;
        public static final int teal_200 = 0x7f060291;
        public static final int teal_700 = 0x7f060292;
        public static final int white = 0x7f060298;

        private color() {}
    }

    public static final class dimen {
        public static final int banner_height = 0x7f070315;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ic_launcher_background = 0x7f08010b;
        public static final int ic_launcher_foreground = 0x7f08010c;
        public static final int ic_search = 0x7f080114;
        public static final int press_download = 0x7f08013e;
        public static final int press_facts = 0x7f08013f;
        public static final int press_favoritepng = 0x7f080140;
        public static final int press_hmoe = 0x7f080141;
        public static final int press_search = 0x7f080142;
        public static final int s_facts = 0x7f080143;
        public static final int s_mode = 0x7f080144;
        public static final int s_more = 0x7f080145;
        public static final int s_policy = 0x7f080146;
        public static final int s_rate = 0x7f080147;
        public static final int s_share = 0x7f080148;
        public static final int search_bg = 0x7f080149;
        public static final int settings = 0x7f08014a;
        public static final int sp_icon = 0x7f08014b;
        public static final int t_copy = 0x7f08014c;
        public static final int t_share = 0x7f08014d;
        public static final int t_wpp = 0x7f08014e;
        public static final int unpress_download = 0x7f080153;
        public static final int unpress_facts = 0x7f080154;
        public static final int unpress_favoritepng = 0x7f080155;
        public static final int unpress_hmoe = 0x7f080156;
        public static final int unpress_search = 0x7f080157;

        private drawable() {}
    }

    public static final class font {
        public static final int font = 0x7f090000;

        private font() {}
    }

    public static final class id {
        public static final int ad_advertiser = 0x7f0a0047;
        public static final int ad_body = 0x7f0a0048;
        public static final int ad_call_to_action = 0x7f0a0049;
        public static final int ad_headline = 0x7f0a004c;
        public static final int ad_icon = 0x7f0a004d;
        public static final int ad_media = 0x7f0a004e;
        public static final int ad_price = 0x7f0a0050;
        public static final int ad_stars = 0x7f0a0051;
        public static final int ad_store = 0x7f0a0052;
        public static final int banner_container = 0x7f0a00aa;
        public static final int cardView = 0x7f0a00c2;
        public static final int copy = 0x7f0a00e6;
        public static final int emptyStatus = 0x7f0a0118;
        public static final int factTV = 0x7f0a0127;
        public static final int factsRecycler = 0x7f0a0128;
        public static final int favIV = 0x7f0a012a;
        public static final int favouriteList = 0x7f0a012b;
        public static final int fodSwitch = 0x7f0a013b;
        public static final int header = 0x7f0a014f;
        public static final int icon = 0x7f0a0156;
        public static final int iconLay = 0x7f0a0157;
        public static final int loaderLay = 0x7f0a017c;
        public static final int mLay = 0x7f0a017e;
        public static final int modeSwitch = 0x7f0a019b;
        public static final int moreapp = 0x7f0a01a2;
        public static final int pagerdiet = 0x7f0a01dc;
        public static final int policy = 0x7f0a01ec;
        public static final int rateapp = 0x7f0a01f4;
        public static final int rl_native_ad = 0x7f0a0203;
        public static final int scrollView = 0x7f0a020e;
        public static final int search = 0x7f0a0211;
        public static final int searchList = 0x7f0a0212;
        public static final int settings = 0x7f0a0220;
        public static final int share = 0x7f0a0221;
        public static final int shareapp = 0x7f0a0222;
        public static final int tab = 0x7f0a024f;
        public static final int tabLayout = 0x7f0a0250;
        public static final int topTV = 0x7f0a027d;
        public static final int txt = 0x7f0a0287;
        public static final int unified = 0x7f0a028a;
        public static final int wapp = 0x7f0a0298;
        public static final int webview = 0x7f0a0299;

        private id() {}
    }

    public static final class layout {
        public static final int activity_main = 0x7f0d001c;
        public static final int activity_privacy = 0x7f0d001d;
        public static final int activity_settings = 0x7f0d001e;
        public static final int activity_splash = 0x7f0d001f;
        public static final int ad_banner_lay = 0x7f0d0020;
        public static final int custom_tab = 0x7f0d0036;
        public static final int frag_fod = 0x7f0d0047;
        public static final int frag_home = 0x7f0d0048;
        public static final int frag_like = 0x7f0d0049;
        public static final int frag_search = 0x7f0d004a;
        public static final int frame_gad = 0x7f0d004b;
        public static final int item_facts = 0x7f0d004c;
        public static final int layout_nads = 0x7f0d004d;
        public static final int loader_lay = 0x7f0d004e;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 0x7f0f0000;
        public static final int ic_launcher_foreground = 0x7f0f0001;
        public static final int ic_launcher_round = 0x7f0f0002;

        private mipmap() {}
    }

    public static final class raw {
        public static final int notification = 0x7f110003;

        private raw() {}
    }

    public static final class string {
        public static final int admob_app_id = 0x7f12001b;
        public static final int admob_banner_id = 0x7f12001c;
        public static final int admob_interstitial = 0x7f12001d;
        public static final int admob_native_id = 0x7f12001e;
        public static final int app_name = 0x7f120056;
        public static final int copy = 0x7f120092;
        public static final int facts_of_the_day = 0x7f120097;
        public static final int max_banner = 0x7f1200bf;
        public static final int max_interstitial = 0x7f1200c0;
        public static final int max_native = 0x7f1200c1;
        public static final int related = 0x7f1200f2;
        public static final int share = 0x7f1200fb;
        public static final int whatsapp = 0x7f1200fd;

        private string() {}
    }

    public static final class style {
        public static final int AdAttribution = 0x7f130000;
        public static final int BrandedSwitch_control = 0x7f13012f;
        public static final int Theme_FactsApp = 0x7f130239;

        private style() {}
    }

    public static final class xml {
        public static final int network_security_config = 0x7f150000;

        private xml() {}
    }
}
