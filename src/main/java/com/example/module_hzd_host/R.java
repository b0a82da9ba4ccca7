package com.example.module_hzd_host;

public final class R {
    private R() {
    }

    public static final class drawable {
        public static int txt_sel_bg = 2131231522;
        public static int wallpaper_tab_yuanjiao1 = 2131231545;
        public static int wallpaper_tab_yuanjiao2 = 2131231546;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int a_biaoqb_ben_7 = 2131689472;
        public static int a_bizhi_ban_1 = 2131689473;
        public static int a_bizhi_ban_14 = 2131689474;
        public static int a_bqbzz_ban_1 = 2131689475;
        public static int a_bqbzz_ban_2 = 2131689476;
        public static int a_bqbzz_ban_3 = 2131689477;
        public static int a_bqbzz_ban_4 = 2131689478;
        public static int a_shouye_ban_1 = 2131689488;
        public static int a_shouye_ban_2 = 2131689489;
        public static int a_shouye_ban_3 = 2131689490;
        public static int a_shouye_ban_5 = 2131689491;
        public static int module_wallpaper_img10 = 2131689604;

        private mipmap() {
        }
    }

    public static final class layout {
        public static int activity_more_bqb = 2131492907;
        public static int activity_picture_details = 2131492908;
        public static int fragment_dt = 2131492948;
        public static int fragment_fenlei = 2131492949;
        public static int fragment_pic_bizhipage = 2131492953;
        public static int fragment_pic_bqb_makepage = 2131492954;
        public static int fragment_pic_homepage = 2131492955;
        public static int fragment_tab = 2131492957;
        public static int item_biaoqingnbao_layout = 2131492963;
        public static int item_bz = 2131492964;

        private layout() {
        }
    }

    public static final class id {
        public static int detail_pager = 2131296519;
        public static int flowTag = 2131296590;
        public static int informationFlowContainer = 2131296655;
        public static int ivBack = 2131296675;
        public static int ivBanner = 2131296676;
        public static int ivPic = 2131296684;
        public static int ivTab1 = 2131296687;
        public static int ivTab2 = 2131296688;
        public static int ivTab3 = 2131296689;
        public static int iv_item_biaoqingbao_down = 2131296696;
        public static int iv_item_biaoqingbao_icon = 2131296697;
        public static int linearLayout2 = 2131297338;
        public static int main = 2131297368;
        public static int picture_js_download = 2131297538;
        public static int rvList = 2131297616;
        public static int setScreen = 2131297660;
        public static int setWallpaper = 2131297661;
        public static int tablayout = 2131297740;
        public static int tvMore = 2131297852;
        public static int tvNum = 2131297854;
        public static int tvStart = 2131297855;
        public static int tvTitle = 2131297856;
        public static int tvTitle2 = 2131297858;
        public static int tvTitle3 = 2131297859;
        public static int video_ring_box1 = 2131297952;
        public static int video_ring_list_rv1 = 2131297954;
        public static int video_ring_list_rv2 = 2131297955;
        public static int viewTag1 = 2131297965;
        public static int viewTag2 = 2131297966;
        public static int viewpager = 2131297977;

        private id() {
        }
    }
}
