/*
 * Intents for the preferences screen, modelled as stateless singletons under an MviIntent base;
 * callers use each INSTANCE and compare intents with equals.
 */
package notificationCenter.features.preferences.presentation;

import com.selrinix.mvi.MviIntent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class PreferencesAction implements MviIntent {

  public static final class Login extends PreferencesAction {
    @NotNull public static final Login INSTANCE = new Login();

    @Override
    public final boolean equals(@Nullable Object object) {
      // Returns true at once for the same reference; otherwise any Login object counts as equal,
      // so a new instance still matches INSTANCE, while SnoozeAction.Login, being a different
      // class, never does.
      if (this != object) {
        if (!(object instanceof Login)) {
          return false;
        }
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // A fixed hash keeps equal objects hashing alike, since all Login objects are equal.
      return 1764308395;
    }

    @NotNull
    @Override
    public final String toString() {
      return "Login";
    }
  }

  public static final class NavigateToSnoozePage extends PreferencesAction {
    @NotNull public static final NavigateToSnoozePage INSTANCE = new NavigateToSnoozePage();

    @Override
    public final boolean equals(@Nullable Object object) {
      // Same class-based equality: any NavigateToSnoozePage equals any other.
      if (this != object) {
        if (!(object instanceof NavigateToSnoozePage)) {
          return false;
        }
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return 368096255;
    }

    @NotNull
    @Override
    public final String toString() {
      // Returns the bare class name, since there are no fields to print.
      return "NavigateToSnoozePage";
    }
  }
}
