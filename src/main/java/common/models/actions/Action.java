/*
 * Holds an integer action type, which subclasses assign directly through the package-visible
 * field.
 */
package common.models.actions;

public class Action {

    int t;

    public int getType() {
        return t;
    }

    public void setType(int type) {
        this.t = type;
    }
}
