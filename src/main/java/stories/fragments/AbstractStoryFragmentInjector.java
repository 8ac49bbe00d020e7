/*
 * Lets the dependency component inject fields into a story fragment.
 */
package stories.fragments;

public interface AbstractStoryFragmentInjector {
    void injectStoryFragment(AbstractStoryFragment fragment);
}
