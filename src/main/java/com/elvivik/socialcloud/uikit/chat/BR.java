package com.elvivik.socialcloud.uikit.chat;

/**
 * Ids of the data-binding variables of this module, in the data-binding compiler's form:
 * _all is 0, the variables follow in name order.
 */
public class BR {
  public static final int _all = 0;

  public static final int clickListener = 1;
  public static final int viewModel = 2;
}
