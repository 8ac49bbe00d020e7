/*
 * Ties a status bar style to one drawable resource id, held in a final field. Each nested subclass
 * offers a shared INSTANCE built with its own drawable. Its public constructor still allows
 * instances with other ids.
 */
package com.raltefen.kds.utils;

import com.betano.sportsbook.R;

import org.jetbrains.annotations.NotNull;

public abstract class StatusBarBackground {
    public final int drawableResId;

    public StatusBarBackground(int drawableResId) {
        this.drawableResId = drawableResId;
    }

    public static final class WithOverlay extends StatusBarBackground {

        @NotNull
        public static final StatusBarBackground.WithOverlay INSTANCE = new StatusBarBackground.WithOverlay(R.drawable.bg_decor_view_statusbar_with_overlay);

        public WithOverlay(int i) {
            super(i);
        }
    }

    public static final class WithOverlayDialog extends StatusBarBackground {

        /**
         * A separate subclass rather than another WithOverlay instance, so callers can tell the
         * two styles apart by type.
         */
        @NotNull
        public static final StatusBarBackground.WithOverlayDialog INSTANCE = new StatusBarBackground.WithOverlayDialog(R.drawable.bg_decor_view_statusbar_with_overlay_bgdialog);

        public WithOverlayDialog(int drawableResId) {
            super(drawableResId);
        }
    }
}
