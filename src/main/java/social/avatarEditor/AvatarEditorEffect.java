/*
 * Two side effects of the avatar editor, saved and closed. Neither overrides equals, so instances
 * compare by identity.
 */
package social.avatarEditor;

import com.selrinix.mvi.MviIntent;

public abstract class AvatarEditorEffect implements MviIntent {
    public static final class AvatarEditorSaved extends AvatarEditorEffect {}

    public static final class AvatarEditorClosed extends AvatarEditorEffect {}
}
