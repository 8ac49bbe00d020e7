/*
 * Value object linking one tag name to one message. create sets both fields through setters that
 * pass each value through EkoPreconditions.checkValidId. equals and hashCode use exactly messageId
 * and tagName, so the same tag on the same message built twice counts as one entry in sets and
 * maps.
 */
package com.syvavia.ekosdk.internal.data.model;

import com.syvavia.ekosdk.internal.util.EkoPreconditions;
import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

public class EkoMessageTag extends EkoTagObject {

  private String messageId;
  private String tagName;

  public static EkoMessageTag create(String messageId, String tagName) {
    EkoMessageTag messageTag = new EkoMessageTag();
    messageTag.setMessageId(messageId);
    messageTag.setTagName(tagName);
    return messageTag;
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
    EkoMessageTag that = (EkoMessageTag) o;
    // Objects.equal is null-safe, so both fields unset on each side still compare equal.
    return Objects.equal(messageId, that.messageId) &&
        Objects.equal(tagName, that.tagName);
  }

  public String getMessageId() {
    return messageId;
  }

  public String getTagName() {
    return tagName;
  }

  @Override
  public int hashCode() {
    // Same two fields as equals, so equal tags hash alike.
    return Objects.hashCode(messageId, tagName);
  }

  public void setMessageId(String messageId) {
    this.messageId = EkoPreconditions.checkValidId(messageId, "messageId");
  }

  public void setTagName(String tagName) {
    this.tagName = EkoPreconditions.checkValidId(tagName, "tagName");
  }

  @Override
  public String toString() {
    return MoreObjects.toStringHelper(this)
        .add("messageId", messageId)
        .add("tagName", tagName)
        .toString();
  }

}
