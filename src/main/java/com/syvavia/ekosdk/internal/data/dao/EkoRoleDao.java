/*
 * Keeps stored role rows for a user in line with the roles that a RoleEkoObject reports. For each
 * object, update builds one entity per role name through the factory, inserts the batch, then
 * calls retainAll with the same reference role id, user id and role names. retainAll runs only
 * after the insert has returned.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.RoleEkoObject;
import com.syvavia.ekosdk.internal.data.model.EkoRoleObject;
import com.google.common.collect.FluentIterable;

import java.util.List;

public abstract class EkoRoleDao<EntityType extends EkoRoleObject> {

    static <RoleObject extends RoleEkoObject, RoleFactoryObject extends EkoRoleObject> void update(List<RoleObject> objects, EkoRoleDao<RoleFactoryObject> dao, EkoRoleObject.EkoRoleFactory<RoleFactoryObject> factory) {
        for (RoleObject object : objects) {
            update(object, dao, factory);
        }
    }

    static <RoleFactoryObject extends EkoRoleObject> void update(RoleEkoObject register, EkoRoleDao<RoleFactoryObject> dao, EkoRoleObject.EkoRoleFactory<RoleFactoryObject> factory) {

        // An empty role list still calls insert with an empty list and retainAll with an empty
        // array, and duplicate role names yield duplicate entities.
        String[] roles = register.getRoles().toArray(new String[0]);
        dao.insert(FluentIterable.from(roles).transform(role -> factory.create(register.getReferenceRoleId(), register.getUserId(), role)).toList());
        dao.retainAll(register.getReferenceRoleId(), register.getUserId(), roles);

    }

    abstract void insert(List<EntityType> roles);

    abstract void retainAll(String referenceRoleId, String userId, String[] roles);

}
