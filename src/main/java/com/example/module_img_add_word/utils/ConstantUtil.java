package com.example.module_img_add_word.utils;

import com.torvato.lib_base.service.HttpService;

public class ConstantUtil {
    /** The text colours; colour N is the one that drawable hp_img_add_word_yuanjiao_N shows. */
    public static final int[] colorArr = {
            0xFF000000, 0xFFFFFFFF, 0xFFF44336, 0xFFFF9800, 0xFFFFEB3B,
            0xFF4CAF50, 0xFF00BCD4, 0xFF2196F3, 0xFF9C27B0, 0xFFE91E63
    };

    /** Where the templates that emoticonTmp.json names by oss_id are served. */
    public static final String HTTPS_URL_PREFIX = HttpService.BASE_URL + "tmp/";
}
