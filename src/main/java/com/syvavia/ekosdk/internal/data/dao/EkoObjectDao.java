/*
 * Base class for DAOs of EkoObject subtypes. Its public insert and update methods forward to
 * package-private abstract hooks, a list update is applied one object at a time through the
 * single-object update, and deletes are left abstract. The lookups by id have defaults that
 * subclasses can override.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.EkoObject;

import java.util.Collections;
import java.util.List;

import org.apache.commons.lang3.NotImplementedException;

public abstract class EkoObjectDao<EntityType extends EkoObject> {

  abstract void insertImpl(EntityType object);

  public void insert(EntityType object) {
    this.insertImpl(object);
  }

  abstract void insertImpl(List<EntityType> objectList);

  public void insert(List<EntityType> objectList) {
    this.insertImpl(objectList);
  }

  /**
   * Each object goes through update(EntityType), so n objects mean n separate updateImpl calls
   * with no transaction opened here; an empty list does nothing.
   */
  public void update(List<EntityType> objectList) {
    for (EntityType entityType : objectList) {
      this.update(entityType);
    }
  }

  abstract void updateImpl(EntityType object);

  public void update(EntityType object) {
    this.updateImpl(object);
  }

  public abstract void delete(EntityType object);

  public abstract void delete(List<EntityType> objectList);

  /**
   * THIS METHOD DELETE ALL ROWS FOR ENTITY TYPE child. USE WITH CAUTION
   */
  public abstract void deleteAll();

  /**
   * By default this throws NotImplementedException naming the concrete class; subclasses that
   * support lookup by id override it.
   */
  public EntityType getByIdNow(String id) {
    throw new NotImplementedException(String.format(
        "%s not implemented getByIdNow() yet.", this.getClass().getName()));
  }

  /**
   * By default this returns an empty list whatever ids are given.
   */
  public List<EntityType> getByIdsNow(List<String> ids) {
    return Collections.emptyList();
  }
}
