/*
 * Defines avatar-editing events as subclasses of one abstract MviState type. Most are data-free
 * singletons reached through INSTANCE, compared by class, with a fixed hashCode and a toString
 * that returns the bare class name. OnCloseAvatarModalWithChange is the exception: it carries an
 * awaitUpdate flag, has no INSTANCE field, and bases equality and hashing on that flag. Code
 * consuming these events tells them apart with instanceof checks or equals against the singletons.
 */
package social.profileSettings.presentation.actions.editAvatar;

import com.selrinix.mvi.MviState;

import BranoLio.ui.models.MiscHelpers;

public abstract class AvatarEditEvent implements MviState {

    public static final class OnEditAvatar extends AvatarEditEvent {
        public static final AvatarEditEvent.OnEditAvatar INSTANCE = new AvatarEditEvent.OnEditAvatar();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof AvatarEditEvent.OnEditAvatar);
        }

        public int hashCode() {
            return 833799878;
        }

        public String toString() {
            return "OnEditAvatar";
        }
    }

    public static final class OnCreateAvatar extends AvatarEditEvent {
        public static final AvatarEditEvent.OnCreateAvatar INSTANCE = new AvatarEditEvent.OnCreateAvatar();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof AvatarEditEvent.OnCreateAvatar);
        }

        public int hashCode() {
            return -887892104;
        }

        public String toString() {
            return "OnCreateAvatar";
        }
    }

    public static final class OnOpenActionSelection extends AvatarEditEvent {
        public static final AvatarEditEvent.OnOpenActionSelection INSTANCE = new AvatarEditEvent.OnOpenActionSelection();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof AvatarEditEvent.OnOpenActionSelection);
        }

        public int hashCode() {
            return 141374697;
        }

        public String toString() {
            return "OnOpenActionSelection";
        }
    }

    public static final class OnOpenGallery extends AvatarEditEvent {
        public static final AvatarEditEvent.OnOpenGallery INSTANCE = new AvatarEditEvent.OnOpenGallery();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof AvatarEditEvent.OnOpenGallery);
        }

        public int hashCode() {
            return -1563123899;
        }

        public String toString() {
            return "OnOpenGallery";
        }
    }

    public static final class OnHideAvatarModal extends AvatarEditEvent {
        public static final AvatarEditEvent.OnHideAvatarModal INSTANCE = new AvatarEditEvent.OnHideAvatarModal();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof AvatarEditEvent.OnHideAvatarModal);
        }

        public int hashCode() {
            return -1638339249;
        }

        public String toString() {
            return "OnHideAvatarModal";
        }
    }

    public static final class OnCloseAvatarModalWithChange extends AvatarEditEvent {
        /**
         * Set only by the no-argument constructor, so every instance holds true.
         */
        public final boolean awaitUpdate;

        public OnCloseAvatarModalWithChange() {
            awaitUpdate = true;
        }

        public String toString() {
            return MiscHelpers.concatBoolean("OnCloseAvatarModalWithChange(awaitUpdate=", ")", awaitUpdate);
        }

        /**
         * Needs the same subclass and the same flag. Because the flag is always true, any two
         * instances compare equal, so a fresh object matches one made earlier.
         */
        public boolean equals(Object obj) {
            return this == obj || (obj instanceof AvatarEditEvent.OnCloseAvatarModalWithChange
                    && awaitUpdate == ((AvatarEditEvent.OnCloseAvatarModalWithChange) obj).awaitUpdate);
        }

        /**
         * Hashes only the flag, which matches equals: every instance shares
         * Boolean.hashCode(true), so equal objects land in the same hash bucket.
         */
        public int hashCode() {
            return Boolean.hashCode(awaitUpdate);
        }
    }
}
