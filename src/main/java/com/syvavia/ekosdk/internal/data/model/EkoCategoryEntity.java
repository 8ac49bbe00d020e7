/*
 * Pairs a category id with a community id as a small value object, with equality and hashing over
 * exactly those two fields. Unlike the membership and tag entities, its setters store values as
 * given with no id check, so null or any string is accepted.
 */
package com.syvavia.ekosdk.internal.data.model;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public class EkoCategoryEntity extends EkoCategoryObject {

  private String communityId;

  private String categoryId;

  public static EkoCategoryEntity create(String communityId, String categoryId) {
    EkoCategoryEntity categoryObject = new EkoCategoryEntity();
    categoryObject.setCommunityId(communityId);
    categoryObject.setCategoryId(categoryId);
    return categoryObject;
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (o == this) {
      return true;
    }
    // Exact class comparison, so instances of a subclass never equal a plain EkoCategoryEntity.
    if (o.getClass() != getClass()) {
      return false;
    }
    EkoCategoryEntity that = (EkoCategoryEntity) o;
    // Objects.equal is null-safe: two entities with both fields null are equal.
    return Objects.equal(communityId, that.communityId) &&
        Objects.equal(categoryId, that.categoryId);
  }

  public String getCategoryId() {
    return categoryId;
  }

  public String getCommunityId() {
    return communityId;
  }

  @Override
  public int hashCode() {
    // Same two fields as equals, so equal categories share a hash.
    return Objects.hashCode(communityId, categoryId);
  }

  public void setCategoryId(String categoryId) {
    this.categoryId = categoryId;
  }

  public void setCommunityId(String communityId) {
    this.communityId = communityId;
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("communityId", communityId)
        .add("categoryId", categoryId)
        .toString();
  }

}
