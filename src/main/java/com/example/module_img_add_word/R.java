package com.example.module_img_add_word;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }
    
        public static int jia_kao_ti_ku_teb1 = 2131099831;
    
        public static int jia_kao_ti_ku_teb2 = 2131099832;
    
        public static int zither_score_teb1 = 2131100756;
    
        public static int zither_score_teb2 = 2131100757;
    }

    public static final class drawable {
        private drawable() {
        }
    
        public static int img_add_word_text_yuanjiao_1 = 2131230945;
    
        public static int img_add_word_text_yuanjiao_2 = 2131230946;
    
        public static int img_add_word_yuanjiao_0 = 2131230947;
    
        public static int img_add_word_yuanjiao_1 = 2131230948;
    
        public static int img_add_word_yuanjiao_2 = 2131230949;
    
        public static int img_add_word_yuanjiao_3 = 2131230950;
    
        public static int img_add_word_yuanjiao_4 = 2131230951;
    
        public static int img_add_word_yuanjiao_5 = 2131230952;
    
        public static int img_add_word_yuanjiao_6 = 2131230953;
    
        public static int img_add_word_yuanjiao_7 = 2131230954;
    
        public static int img_add_word_yuanjiao_8 = 2131230955;
    
        public static int img_add_word_yuanjiao_9 = 2131230956;
    
        public static int jia_kao_yuanjiao1_shape = 2131230958;
    
        public static int jia_kao_yuanjiao3_shape = 2131230959;
    
        public static int sticker_delete_new = 2131231364;
    
        public static int sticker_rotate_new = 2131231366;
    }

    public static final class id {
        private id() {
        }

        public static int ai_hui_detail_rv = 2131296339;

        public static int bannerContainer = 2131296384;

        public static int customs_tb_title = 2131296497;

        public static int et_word = 2131296565;

        public static int im_back = 2131296632;

        public static int item_chunk_img = 2131296661;

        public static int item_tv = 2131296673;

        public static int ivBack = 2131296675;

        public static int mDrawImage = 2131297364;

        public static int m_sticker_view = 2131297366;

        public static int modeRl = 2131297410;

        public static int return_tb = 2131297596;

        public static int tab1 = 2131297732;

        public static int tab1_rv = 2131297733;

        public static int tab2 = 2131297734;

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

        public static int activity_img_add_word_main = 2131492906;

        public static int item_img_add_word_list_head1 = 2131492974;

        public static int item_img_add_word_list_img1 = 2131492975;

        public static int item_img_add_word_text_color = 2131492976;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int module_img_add_back = 2131689537;

        public static int module_img_add_word_img1 = 2131689538;

        public static int module_img_add_word_img2 = 2131689539;

        public static int module_img_add_word_img3 = 2131689540;

        public static int module_img_add_word_img4 = 2131689541;

        public static int module_img_add_word_img5 = 2131689542;

        public static int module_img_add_word_img6 = 2131689543;

        public static int module_img_add_word_img7 = 2131689544;

        public static int module_img_add_word_img8 = 2131689545;
    }
}
