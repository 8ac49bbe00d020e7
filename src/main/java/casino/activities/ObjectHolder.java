/*
 * Mutable box for a single value, which starts as null when created without an argument.
 */
package casino.activities;

public final class ObjectHolder {

    public Object value;

    public ObjectHolder(Object obj) {
        this.value = obj;
    }

    public ObjectHolder() {
        this(null);
    }
}
