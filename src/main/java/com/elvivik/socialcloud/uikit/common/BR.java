package com.elvivik.socialcloud.uikit.common;

/**
 * Ids of the data-binding variables of this module, in the data-binding compiler's form:
 * _all is 0, the variables follow in name order.
 */
public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;
  public static final int delete = 2;
  public static final int disable = 3;
  public static final int leftDrawable = 4;
  public static final int leftString = 5;
  public static final int listener = 6;
  public static final int menuItem = 7;
  public static final int rightDrawable = 8;
  public static final int rightString = 9;
  public static final int rightStringActive = 10;
}
