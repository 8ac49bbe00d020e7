/*
 * Pairs an action, execute, with a canPerform check; the order of calls is left to callers.
 */
package gr.valdelor.sportsbook.helpers;

public interface StatefulActionHandler {
    void execute();
    boolean canPerform();
}
