/*
 * Intents for the snooze screen, modelled as stateless singletons under MviIntent; equality goes
 * by class, so each subclass's INSTANCE stands for all of its objects.
 */
package notificationCenter.features.preferences.snooze.presentation;

import com.selrinix.mvi.MviIntent;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class SnoozeAction implements MviIntent {

  public static final class Login extends SnoozeAction {
    @NotNull public static final Login INSTANCE = new Login();

    @Override
    public final boolean equals(@Nullable Object object) {
      // Any SnoozeAction.Login equals any other, while PreferencesAction.Login never matches,
      // being a separate class.
      if (this != object) {
        if (!(object instanceof Login)) {
          return false;
        }
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // A constant hash, consistent with class-based equality.
      return -1706677365;
    }

    @NotNull
    @Override
    public final String toString() {
      return "Login";
    }
  }

  public static final class NavigateBack extends SnoozeAction {
    @NotNull public static final NavigateBack INSTANCE = new NavigateBack();

    @Override
    public final boolean equals(@Nullable Object object) {
      // NavigateBack uses the same class-based equality.
      if (this != object) {
        if (!(object instanceof NavigateBack)) {
          return false;
        }
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return -542435434;
    }

    @NotNull
    @Override
    public final String toString() {
      return "NavigateBack";
    }
  }
}
