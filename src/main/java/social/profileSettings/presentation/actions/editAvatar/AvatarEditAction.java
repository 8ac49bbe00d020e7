/*
 * Defines three avatar-editing intents as singleton subclasses of one abstract MviIntent type,
 * each reached through its INSTANCE field. None of them carries data. So equals accepts any object
 * of the same subclass and hashCode returns a fixed constant, and dispatch on these intents works
 * by type alone.
 */
package social.profileSettings.presentation.actions.editAvatar;

import com.selrinix.mvi.MviIntent;

/**
 * Implements MviIntent, while AvatarEditEvent in this package implements MviState, so the two sets
 * cannot be swapped where one of those types is required.
 */
public abstract class AvatarEditAction implements MviIntent {

    public static final class AvatarEditing extends AvatarEditAction {
        public static final AvatarEditAction.AvatarEditing INSTANCE = new AvatarEditAction.AvatarEditing();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof AvatarEditAction.AvatarEditing);
        }

        public int hashCode() {
            return 800708818;
        }

        public String toString() {
            return "AvatarEditing";
        }
    }

    public static final class AvatarEdited extends AvatarEditAction {
        public static final AvatarEditAction.AvatarEdited INSTANCE = new AvatarEditAction.AvatarEdited();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof AvatarEditAction.AvatarEdited);
        }

        public int hashCode() {
            return -389812817;
        }

        public String toString() {
            return "AvatarEdited";
        }
    }

    /**
     * Another instance made through the implicit public constructor still equals INSTANCE, because
     * equals checks only the class.
     */
    public static final class CloseModal extends AvatarEditAction {
        public static final AvatarEditAction.CloseModal INSTANCE = new AvatarEditAction.CloseModal();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof AvatarEditAction.CloseModal);
        }

        public int hashCode() {
            return -1147748958;
        }

        public String toString() {
            return "CloseModal";
        }
    }
}
