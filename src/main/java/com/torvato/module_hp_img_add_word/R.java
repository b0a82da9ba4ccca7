package com.torvato.module_hp_img_add_word;

public final class R {
    private R() {
    }

    public static final class drawable {
        private drawable() {
        }

        public static int hp_img_add_word_text_yuanjiao_1 = 2131230900;
        public static int hp_img_add_word_yuanjiao_0 = 2131230901;
        public static int hp_img_add_word_yuanjiao_1 = 2131230902;
        public static int hp_img_add_word_yuanjiao_2 = 2131230903;
        public static int hp_img_add_word_yuanjiao_3 = 2131230904;
        public static int hp_img_add_word_yuanjiao_4 = 2131230905;
        public static int hp_img_add_word_yuanjiao_5 = 2131230906;
        public static int hp_img_add_word_yuanjiao_6 = 2131230907;
        public static int hp_img_add_word_yuanjiao_7 = 2131230908;
        public static int hp_img_add_word_yuanjiao_8 = 2131230909;
        public static int hp_img_add_word_yuanjiao_9 = 2131230910;
        public static int sticker_delete = 2131231363;
        public static int sticker_rotate = 2131231365;
    }

    public static final class id {
        private id() {
        }

        public static int customs_tb_title = 2131296497;
        public static int et_word = 2131296565;
        public static int im_back = 2131296632;
        public static int item_tv = 2131296673;
        public static int ivBack = 2131296675;
        public static int mDrawImage = 2131297364;
        public static int m_sticker_view = 2131297366;
        public static int modeRl = 2131297410;
        public static int return_tb = 2131297596;
        public static int text_color_rv = 2131297768;
        public static int text_type_1 = 2131297774;
        public static int text_type_2 = 2131297775;
        public static int text_type_3 = 2131297776;
        public static int text_type_4 = 2131297777;
        public static int text_type_5 = 2131297778;
        public static int to_gif_generate = 2131297798;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_hp_img_add_word_main = 2131492900;
        public static int item_hp_img_add_word_text_color = 2131492971;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int a_yjzz2_ban_1 = 2131689501;
        public static int a_yjzz_ban_1 = 2131689502;
        public static int a_yjzz_ban_2 = 2131689503;
        public static int defult_wallpaper_img = 2131689505;
        public static int module_hp_img_add_word_img1 = 2131689528;
        public static int module_hp_img_add_word_img2 = 2131689529;
    }
}
