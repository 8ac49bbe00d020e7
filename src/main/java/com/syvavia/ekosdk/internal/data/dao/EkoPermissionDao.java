/*
 * Syncs permission rows for users. For each permission-bearing object it builds one row per
 * permission with the factory, inserts those rows, and then calls retainAll with the same names.
 * This removes any stored permission for that reference id and user that is outside the current
 * set. Subclasses supply insert and retainAll.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.PermissionEkoObject;
import com.syvavia.ekosdk.internal.data.model.EkoPermissionObject;
import com.google.common.collect.FluentIterable;

import java.util.List;

public abstract class EkoPermissionDao<EntityType extends EkoPermissionObject> {

  abstract void insert(List<EntityType> permissionList);

  abstract void retainAll(String permissionId, String userId, String[] permissions);

  static <PermissionObject extends PermissionEkoObject, PermissionFactoryObject extends EkoPermissionObject> void update(
      List<PermissionObject> userPermissionObjectList, EkoPermissionDao<PermissionFactoryObject> permissionDao,
      EkoPermissionObject.EkoPermissionFactory<PermissionFactoryObject> permissionFactory
  ) {
    // Each object is synced on its own, with one insert and one retainAll per object.
    for (PermissionObject userObject: userPermissionObjectList) {
      update(userObject, permissionDao, permissionFactory);
    }
  }

  static <PermissionFactoryObject extends EkoPermissionObject> void update(
      PermissionEkoObject userObject, EkoPermissionDao<PermissionFactoryObject> permissionDao,
      EkoPermissionObject.EkoPermissionFactory<PermissionFactoryObject> permissionFactory
  ) {
    // The array is built once, so the factory input and the list of names to keep are the same.
    // For example, permissions [a, b] insert rows for a and b, and then retainAll deletes any
    // other permission for that reference id and user.
    String[] permissions = userObject.getPermissions().toArray(new String[0]);
    permissionDao.insert(FluentIterable.from(permissions)
        .transform(p -> permissionFactory.create(userObject.getReferencePermissionId(), userObject.getUserId(), p))
        .toList());
    permissionDao.retainAll(userObject.getReferencePermissionId(), userObject.getUserId(), permissions);
  }
}
