package com.elvivik.socialcloud.uikit.community;

/**
 * Ids of the data-binding variables of this module, in the data-binding compiler's form:
 * _all is 0, the variables follow in name order.
 */
public class BR {
  public static final int _all = 0;

  public static final int amityUser = 1;
  public static final int avatarUrl = 2;
  public static final int clickListener = 3;
  public static final int connectionState = 4;
  public static final int isGlobalBan = 5;
  public static final int isSelf = 6;
  public static final int postCount = 7;
  public static final int readOnly = 8;
  public static final int replyingToUser = 9;
  public static final int showLoadingComment = 10;
  public static final int showReplying = 11;
  public static final int showReplyingTo = 12;
  public static final int showShareButton = 13;
  public static final int user = 14;
  public static final int userMention = 15;
  public static final int viewModel = 16;
}
