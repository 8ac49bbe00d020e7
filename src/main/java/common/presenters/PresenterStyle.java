/*
 * Defines five style variants that all start from one set of mutable defaults: corner radius 8,
 * alpha 1.0, a rounded background drawable and a gray text colour attribute. A subclass changes a
 * look only by assigning these fields.
 */
package common.presenters;

import com.betano.sportsbook.R;

public abstract class PresenterStyle {
    public int cornerRadius = 8;
    public float alpha = 1.0f;
    public int backgroundRes = R.drawable.bg_rounded_8dp_g600;
    public int textColorAttr = R.attr.fgGrayEmphasis;

    public static final class CompactStyle extends PresenterStyle {
        public CompactStyle() {
        }
    }

    public static final class FilledStyle extends PresenterStyle {
        public FilledStyle() {
        }
    }

    public static final class OutlinedStyle extends PresenterStyle {
        public OutlinedStyle() {
        }
    }

    public static final class PlainStyle extends PresenterStyle {
    }

    public static final class RoundedStyle extends PresenterStyle {
        public RoundedStyle() {
            // Assigns the same 8 as the base default, so a new RoundedStyle matches the other
            // variants until a field is changed.
            cornerRadius = 8;
        }
    }
}
