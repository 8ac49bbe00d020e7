package com.elvivik.socialcloud.sdk.core.permission

/**
 * Creates validators that check a permission at community, channel or global scope
 */
class AmityPermissionValidator internal constructor(private val permission: AmityPermission) {

  /**
   * Each call returns a new validator bound to this permission and the given community id; nothing
   * is checked until check() is called.
   */
  fun atCommunity(communityId: String): AmityCommunityPermissionValidator {
    return AmityCommunityPermissionValidator(permission, communityId)
  }

  /**
   * Same as atCommunity but scoped to a channel id.
   */
  fun atChannel(channelId: String): AmityChannelPermissionValidator {
    return AmityChannelPermissionValidator(permission, channelId)
  }

  /**
   * Global scope needs no id.
   */
  fun atGlobal(): AmityGlobalPermissionValidator {
    return AmityGlobalPermissionValidator(permission)
  }
}
