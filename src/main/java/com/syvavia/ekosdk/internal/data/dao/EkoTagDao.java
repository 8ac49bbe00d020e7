package com.syvavia.ekosdk.internal.data.dao;

import com.google.common.collect.FluentIterable;
import com.syvavia.ekosdk.EkoObject;
import com.syvavia.ekosdk.TaggedEkoObject;
import com.syvavia.ekosdk.internal.data.model.EkoTagObject;

import java.util.List;

/**
 * The stored tags of tagged objects, one row per object and tag name (as EkoCategoryDao keeps
 * categories).
 */
public abstract class EkoTagDao<EntityType extends EkoTagObject> {

  /**
   * Builds the tag row of one object and tag name.
   */
  public interface EkoTagFactory<TagObject extends EkoTagObject> {
    TagObject create(String id, String tagName);
  }

  abstract void insert(List<EntityType> tags);

  abstract void retainAll(String id, String[] tagNames);

  /**
   * Each object is handled separately, with its own insert and retain pass.
   */
  static <Tagged extends EkoObject & TaggedEkoObject, TagObject extends EkoTagObject> void update(
      List<Tagged> objects, EkoTagDao<TagObject> tagDao, EkoTagFactory<TagObject> tagFactory) {
    for (Tagged object : objects) {
      update(object, tagDao, tagFactory);
    }
  }

  /**
   * Writes one tag row per tag of the object, then keeps only the object's rows whose names are
   * among its tags, so a removed tag loses its row.
   */
  static <Tagged extends EkoObject & TaggedEkoObject, TagObject extends EkoTagObject> void update(
      Tagged object, EkoTagDao<TagObject> tagDao, EkoTagFactory<TagObject> tagFactory) {
    String[] tagNames = object.getTags().toArray(new String[0]);
    List<TagObject> list = FluentIterable.from(tagNames)
        .transform((String tagName) -> tagFactory.create(object.getId(), tagName)).toList();
    tagDao.insert(list);
    tagDao.retainAll(object.getId(), tagNames);
  }
}
