/*
 * Declares one operation, release, for types that can be released.
 */
package social.core.presentation.helpers.video.engine;

public interface PlayerReleasable {
    void release();
}
