/*
 * Two avatar editor events that carry no data. Each is a shared INSTANCE whose equals checks only
 * the type, whose hashCode is a fixed constant and whose toString is the bare class name. Because
 * equality ignores identity, a newly constructed instance still equals INSTANCE.
 */
package social.avatarEditor;

import com.selrinix.mvi.MviState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class AvatarEditorEvent implements MviState {
    /**
     * Avatar-ready event. Its constant hash must stay the same across all instances to agree with
     * equals, which compares by type only.
     */
    public static final class OnAvatarReady extends AvatarEditorEvent {
        @NotNull
        public static final AvatarEditorEvent.OnAvatarReady INSTANCE = new AvatarEditorEvent.OnAvatarReady();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AvatarEditorEvent.OnAvatarReady)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -591630481;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnAvatarReady";
        }
    }

    /**
     * Close request event, a separate type from OnAvatarReady, so the two never compare equal.
     */
    public static final class OnCloseEditor extends AvatarEditorEvent {
        @NotNull
        public static final AvatarEditorEvent.OnCloseEditor INSTANCE = new AvatarEditorEvent.OnCloseEditor();

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AvatarEditorEvent.OnCloseEditor)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return -1219303126;
        }

        @Override
        @NotNull
        public final String toString() {
            return "OnCloseEditor";
        }
    }
}
