/*
 * Two fixed size configurations for cards, each a value type whose equals, hashCode and toString
 * cover all its thresholds. Both constructors ignore their int argument and always assign the same
 * constants. So every PromoCard equals every other PromoCard, and the same holds for SpecialCard.
 */
package gr.valdelor.sportsbook.helpers;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CardSizeConfig {
  public static final class PromoCard extends CardSizeConfig {
    public final int marketThreshold;
    public final int subtitleThreshold;

    /**
     * Whatever flags is, this yields subtitleThreshold 84 and marketThreshold 110.
     */
    public PromoCard(int flags) {
      this.subtitleThreshold = 84;
      this.marketThreshold = 110;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
      if (this != obj) {
        if (obj instanceof PromoCard) {
          PromoCard promoCard = (PromoCard) obj;
          if (this.subtitleThreshold == promoCard.subtitleThreshold && this.marketThreshold == promoCard.marketThreshold) {
            return true;
          }
          return false;
        }
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Integer.hashCode returns the value itself, so this is 110 + 84 * 31 = 2714 for every
      // PromoCard.
      return Integer.hashCode(this.marketThreshold) + (Integer.hashCode(this.subtitleThreshold) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
      int subtitle = this.subtitleThreshold;
      // Always produces "PromoCard(subtitleThreshold=84, marketThreshold=110)".
      return "PromoCard(subtitleThreshold=" + subtitle + ", marketThreshold=" + this.marketThreshold + ")";
    }
  }

  public static final class SpecialCard extends CardSizeConfig {
    public final int marketThreshold;
    public final int subtitleThreshold;
    public final int titleThreshold;

    /**
     * Whatever flags is, this yields title 40, subtitle 64 and market 40.
     */
    public SpecialCard(int flags) {
      this.titleThreshold = 40;
      this.subtitleThreshold = 64;
      this.marketThreshold = 40;
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
      if (this != obj) {
        // A PromoCard is never equal to a SpecialCard, because this type test fails first.
        if (obj instanceof SpecialCard) {
          SpecialCard specialCard = (SpecialCard) obj;
          if (this.titleThreshold == specialCard.titleThreshold && this.subtitleThreshold == specialCard.subtitleThreshold && this.marketThreshold == specialCard.marketThreshold) {
            return true;
          }
          return false;
        }
        return false;
      }
      return true;
    }

    @Override
    public final int hashCode() {
      // Folds title, then subtitle, then market with factor 31: (40 * 31 + 64) * 31 + 40 = 1304 *
      // 31 + 40 = 40464.
      return Integer.hashCode(this.marketThreshold) + ((Integer.hashCode(this.subtitleThreshold) + (Integer.hashCode(this.titleThreshold) * 31)) * 31);
    }

    @Override
    @NotNull
    public final String toString() {
      int title = this.titleThreshold;
      int subtitle = this.subtitleThreshold;
      int market = this.marketThreshold;
      StringBuilder sb = new StringBuilder("SpecialCard(titleThreshold=");
      sb.append(title);
      sb.append(", subtitleThreshold=");
      sb.append(subtitle);
      sb.append(", marketThreshold=");
      sb.append(market);
      sb.append(")");
      return sb.toString();
    }
  }
}
