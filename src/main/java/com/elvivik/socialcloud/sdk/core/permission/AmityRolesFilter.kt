/*
 * All carries no roles, while ONLY and NOT each carry an AmityRoles list.
 */
package com.elvivik.socialcloud.sdk.core.permission

sealed class AmityRolesFilter {

  object All : AmityRolesFilter()
  class ONLY(val roles: AmityRoles) : AmityRolesFilter()
  class NOT(val roles: AmityRoles) : AmityRolesFilter()
}
