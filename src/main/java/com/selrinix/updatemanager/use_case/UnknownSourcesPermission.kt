/*
 * Holds an UnknownSourcesPermissionHelper, visible across the module through an internal property.
 */
package com.selrinix.updatemanager.use_case

import com.selrinix.updatemanager.helpers.UnknownSourcesPermissionHelper

class UnknownSourcesPermission(
    internal val permissionHelper: UnknownSourcesPermissionHelper
) {

}
