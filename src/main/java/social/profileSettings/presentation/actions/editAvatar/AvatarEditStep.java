/*
 * Models the current step of an avatar-editing flow as one of five singleton implementations of a
 * marker interface. Each step is reached through its INSTANCE field and holds no data. equals
 * accepts any object of its own class, hashCode returns a fixed constant, and toString returns the
 * simple name. The interface declares no methods, so code holding an AvatarEditStep can tell steps
 * apart only by type or by equals.
 */
package social.profileSettings.presentation.actions.editAvatar;

/**
 * An interface, not a sealed type, so types outside this file may implement it too, and checks
 * over the five shown here need a fallback branch.
 */
public interface AvatarEditStep {
    /**
     * A second instance made through the implicit public constructor still equals INSTANCE, since
     * equals tests only the class.
     */
    public static final class None implements AvatarEditStep {
        public static final None INSTANCE = new None();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof AvatarEditStep.None);
        }

        public int hashCode() {
            return 88655343;
        }

        public String toString() {
            return "None";
        }
    }

    public static final class ActionSelection implements AvatarEditStep {
        public static final ActionSelection INSTANCE = new ActionSelection();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof AvatarEditStep.ActionSelection);
        }

        public int hashCode() {
            return 1745162463;
        }

        public String toString() {
            return "ActionSelection";
        }
    }

    public static final class EditAvatar implements AvatarEditStep {
        public static final EditAvatar INSTANCE = new EditAvatar();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof AvatarEditStep.EditAvatar);
        }

        public int hashCode() {
            return 268164474;
        }

        public String toString() {
            return "EditAvatar";
        }
    }

    public static final class SelectAvatar implements AvatarEditStep {
        public static final SelectAvatar INSTANCE = new SelectAvatar();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof AvatarEditStep.SelectAvatar);
        }

        public int hashCode() {
            return 1502389548;
        }

        public String toString() {
            return "SelectAvatar";
        }
    }

    public static final class CreateAvatar implements AvatarEditStep {
        public static final CreateAvatar INSTANCE = new CreateAvatar();

        public boolean equals(Object obj) {
            return this == obj || (obj instanceof AvatarEditStep.CreateAvatar);
        }

        public int hashCode() {
            return 997331244;
        }

        public String toString() {
            return "CreateAvatar";
        }
    }
}
