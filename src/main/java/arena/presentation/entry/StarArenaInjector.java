/*
 * Component interface that generatedComponent() is cast to, so inject() can fill
 * StarArenaFragment's members.
 */
package arena.presentation.entry;

public interface StarArenaInjector {
    void inject(StarArenaFragment starArenaFragment);
}
