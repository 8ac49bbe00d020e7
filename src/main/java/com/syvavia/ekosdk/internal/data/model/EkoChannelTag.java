/*
 * Value object linking one tag name to one channel. The create factory sets both fields through
 * setters, so each passes through EkoPreconditions.checkValidId. equals and hashCode cover exactly
 * channelId and tagName, so the same tag on the same channel built twice deduplicates in
 * hash-based collections.
 */
package com.syvavia.ekosdk.internal.data.model;

import com.syvavia.ekosdk.internal.util.EkoPreconditions;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public class EkoChannelTag extends EkoTagObject {

  private String channelId;
  private String tagName;

  public static EkoChannelTag create(String channelId, String tagName) {
    EkoChannelTag channelTag = new EkoChannelTag();
    channelTag.setChannelId(channelId);
    channelTag.setTagName(tagName);
    return channelTag;
  }

  @Override
  public boolean equals(Object o) {
    if (o == null) {
      return false;
    }
    if (o == this) {
      return true;
    }
    // Exact class match, so a subclass with the same fields is never equal.
    if (o.getClass() != getClass()) {
      return false;
    }
    EkoChannelTag that = (EkoChannelTag) o;
    // Null-safe comparison of both fields with Objects.equal.
    return Objects.equal(channelId, that.channelId) &&
        Objects.equal(tagName, that.tagName);
  }

  public String getChannelId() {
    return channelId;
  }

  public String getTagName() {
    return tagName;
  }

  @Override
  public int hashCode() {
    // Built from the same two fields as equals, so equal tags hash alike.
    return Objects.hashCode(channelId, tagName);
  }

  public void setChannelId(String channelId) {
    this.channelId = EkoPreconditions.checkValidId(channelId, "channelId");
  }

  public void setTagName(String tagName) {
    this.tagName = EkoPreconditions.checkValidId(tagName, "tagName");
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("channelId", channelId)
        .add("tagName", tagName)
        .toString();
  }

}
