/*
 * Describes what a notification-center placeholder shows: an icon resource, a title, an optional
 * subtitle, the button colors, the button text and an optional button icon. The base class only
 * stores these six values. Each nested variant offers a shared instance built from fixed
 * resources. Each variant compares, hashes and prints by its class alone, so any two objects of
 * the same variant are equal whatever fields they hold.
 */
package notificationCenter.core.presentation.models;

import com.betano.sportsbook.R;
import com.selrinix.rewards.common.ui.buttons.commonAction.ButtonColorsProvider;
import com.selrinix.ui.utils.UiText;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class NotificationPlaceholder {

  public final int icon;
  @NotNull
  public final UiText.ResourceText title;
  @Nullable
  public final UiText subtitle;
  @NotNull
  public final ButtonColorsProvider action;
  @NotNull
  public final UiText.ResourceText buttonTextRes;
  /**
   * Null when the button has no icon, as in LoginPlaceholder.instance.
   */
  @Nullable
  public final Integer buttonIconRes;

  /**
   * The subtitle parameter is typed as a resource text, though the field accepts any UiText; null
   * is stored as given and means no subtitle.
   */
  public NotificationPlaceholder(int icon, UiText.ResourceText title, UiText.ResourceText subtitle,
                                 ButtonColorsProvider action, UiText.ResourceText buttonTextRes,
                                 Integer buttonIconRes) {
    this.icon = icon;
    this.title = title;
    this.subtitle = subtitle;
    this.action = action;
    this.buttonTextRes = buttonTextRes;
    this.buttonIconRes = buttonIconRes;
  }


  public static final class LoginPlaceholder extends NotificationPlaceholder {
    /**
     * Shared login prompt with no subtitle and no button icon, using the filled main colors and
     * the log-in text.
     */
    @NotNull
    public static final LoginPlaceholder instance = new LoginPlaceholder(R.drawable.ic_logged_out,
            new UiText.ResourceText(R.string.notification_center___logged_out_message), null,
            ButtonColorsProvider.FilledButtonColors.FilledMain.INSTANCE,
            new UiText.ResourceText(R.string.notification_center___log_in), null);

    public LoginPlaceholder(int icon, UiText.ResourceText title, UiText.ResourceText subtitle,
                            ButtonColorsProvider action, UiText.ResourceText buttonTextRes,
                            Integer buttonIconRes) {
      super(icon, title, subtitle, action, buttonTextRes, buttonIconRes);
    }

    /**
     * Equality ignores all six fields, so any LoginPlaceholder equals any other, and a copy built
     * with other resources still matches instance.
     */
    @Override
    public final boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof LoginPlaceholder)) {
        return false;
      }
      return true;
    }

    /**
     * A constant hash keeps the equals and hashCode contract, since all instances are equal.
     */
    @Override
    public final int hashCode() {
      return -468035431;
    }

    @NotNull
    @Override
    public final String toString() {
      return "Login";
    }
  }

  public static final class GenericPlaceholder extends NotificationPlaceholder {
    /**
     * Shared error state; unlike the login variant, it has both a subtitle and a refresh icon on
     * an outlined button.
     */
    @NotNull
    public static final GenericPlaceholder instance = new GenericPlaceholder(R.drawable.ic_generic_error,
            new UiText.ResourceText(R.string.notification_center___generic_error_title),
            new UiText.ResourceText(R.string.notification_center___generic_error_subtitle),
            ButtonColorsProvider.FilledButtonColors.FilledOutlined.INSTANCE,
            new UiText.ResourceText(R.string.notification_center___refresh), R.drawable.ic_kds_refresh);

    public GenericPlaceholder(int icon, UiText.ResourceText title, UiText.ResourceText subtitle,
                              ButtonColorsProvider action, UiText.ResourceText buttonTextRes,
                              Integer buttonIconRes) {
      super(icon, title, subtitle, action, buttonTextRes, buttonIconRes);
    }

    /**
     * As with the login variant, equality depends on the class alone.
     */
    @Override
    public final boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      if (!(o instanceof GenericPlaceholder)) {
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      return 767026951;
    }

    @NotNull
    @Override
    public final String toString() {
      return "Generic";
    }
  }
}
