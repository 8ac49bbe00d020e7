/*
 * Single-method callback contract with a no-argument onComplete.
 */
package stories.contract;

public interface StoryActionCallback {
    void onComplete();
}
