package com.syvavia.ekosdk;

import com.google.common.base.MoreObjects;
import com.google.common.base.Objects;

import org.joda.time.DateTime;

/**
 * Base of the locally stored entities: an id (given by each subclass) and the creation and update
 * times. Subclasses add their fields to equals, hashCode and {@link #internalToString}.
 */
public abstract class EkoObject {

    private DateTime createdAt;
    private DateTime updatedAt;

    public abstract String getId();

    public DateTime getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(DateTime createdAt) {
        this.createdAt = createdAt;
    }

    public DateTime getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(DateTime updatedAt) {
        this.updatedAt = updatedAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EkoObject other = (EkoObject) obj;
        return Objects.equal(getId(), other.getId())
                && Objects.equal(createdAt, other.createdAt)
                && Objects.equal(updatedAt, other.updatedAt);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(getId(), createdAt, updatedAt);
    }

    protected String internalToString(MoreObjects.ToStringHelper toStringHelper) {
        return toStringHelper
                .add("id", getId())
                .add("createdAt", createdAt)
                .add("updatedAt", updatedAt)
                .toString();
    }

    @Override
    public String toString() {
        return internalToString(MoreObjects.toStringHelper(this));
    }
}
