/*
 * Holds integer ids naming data-binding variables, with data set to one.
 */
package com.example.module_img_add_word;

/**
 * DataBinding 生成的一个资源类
 */
public class BR {
  public static final int _all = 0;

  public static final int data = 1;
}
