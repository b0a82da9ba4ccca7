package com.torvato.module_hp_img_add_word;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
