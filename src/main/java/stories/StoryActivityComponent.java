/*
 * Injection entry point that fills a StoryActivity's dependencies.
 */
package stories;

public interface StoryActivityComponent {
    void inject(StoryActivity storyActivity);
}
