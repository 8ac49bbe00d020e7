package gr.valdelor.sportsbook.activities;

/**
 * Callback contract that performs one action against a given WalkThroughActivity.
 */
public interface WalkThroughHandler {
    void handle(WalkThroughActivity walkThroughActivity);
}
