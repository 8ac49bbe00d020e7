/*
 * Keeps an object's category link rows in step with its category id list. For each object, the
 * static helpers build one link per id with the factory, insert those links, then call retainAll
 * with the object's id and the same id array.
 */
package com.syvavia.ekosdk.internal.data.dao;

import com.syvavia.ekosdk.CategoryEkoObject;
import com.syvavia.ekosdk.internal.data.model.EkoCategoryObject;
import com.google.common.collect.FluentIterable;

import java.util.List;

public abstract class EkoCategoryDao<EntityType extends EkoCategoryObject> {

  abstract void insert(List<EntityType> entities);

  abstract void retainAll(String id, String[] categoryIds);

  static <EkoObject extends CategoryEkoObject, CategoryObject extends EkoCategoryObject>
      void update(List<EkoObject> ekoObjects, EkoCategoryDao<CategoryObject> categoryDao,
      EkoCategoryObject.EkoCategoryFactory<CategoryObject> categoryBuilder) {
    // Each object gets its own insert and retainAll call, so one object's ids never affect
    // another's.
    for (EkoObject ekoObject : ekoObjects) {
      update(ekoObject, categoryDao, categoryBuilder);
    }
  }

  static <CategoryObject extends EkoCategoryObject> void update(
      CategoryEkoObject rootEkoObject, EkoCategoryDao<CategoryObject> categoryDao,
      EkoCategoryObject.EkoCategoryFactory<CategoryObject> categoryBuilder) {

    // Example: object r1 with ids [c1, c2] yields create(r1, c1) and create(r1, c2). These are
    // inserted before retainAll(r1, [c1, c2]), so the new links exist when retainAll runs.
    String[] categoryIds = rootEkoObject.getCategoryIds().toArray(new String[0]);
    List<CategoryObject> list = FluentIterable.from(categoryIds)
        .transform((String input) -> categoryBuilder.create(rootEkoObject.getId(), input)).toList();
    categoryDao.insert(list);
    categoryDao.retainAll(rootEkoObject.getId(), categoryIds);
  }
}
