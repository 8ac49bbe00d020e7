/*
 * Declares a marker type with one shared empty implementation, created once at class load.
 */
package bet.action;

public interface ListEntries {
    public static final class EmptyEntries implements ListEntries {
        public static final EmptyEntries instance;

        static {
            instance = new EmptyEntries();
        }
    }
}
