/*
 * Static helpers that push casino game data into Android views for a game tile: image, category
 * label, live dealer or RTP badge, game tag, amount text and roulette section visibility. Each
 * method is independent and writes only to the views passed in, so callers can invoke them in any
 * order during a bind. Visibility uses the platform constants 0 (VISIBLE), 4 (INVISIBLE, keeps
 * layout space) and 8 (GONE).
 */
package casino.helpers;

import BranoLio.ui.SerializerHelpers;

import renlaFen.presentation.fragment.SheetConfig;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;

import com.betano.sportsbook.R;
import com.fullstory.FS;
import com.selrinix.casino.model.CasinoGameViewModel;
import com.selrinix.casino.model.CasinoRouletteNumber;
import com.selrinix.casino.model.GameTag;
import com.selrinix.casino.model.enums.CasinoCategoryType;
import com.selrinix.casino.model.enums.GameTagType;
import com.selrinix.utils.primitives.StringUtilsKt;

import common.helpers.CurrencyFormatter;
import common.image_processing.ImageUtilsIf;
import common.image_processing.ImageUtilsInput;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CasinoGameViewBindings {

    public static void bindGameImage(String str, String str2, boolean z, ImageView imageView, ImageUtilsIf imageUtilsIf) {
        // Both strings must be non-null; the image is cleared only when the URL and the alt text
        // are both empty, so alt text alone still triggers a load.
        if (str.isEmpty() && str2.isEmpty()) {
            imageView.setImageDrawable(null);
        } else {
            Context context = imageView.getContext();
            ImageUtilsInput.Builder builder = new ImageUtilsInput.Builder(str);
            builder.altText = str2;
            builder.cropToFit = z;
            imageUtilsIf.loadWithOptions(context, imageView, builder.build());
        }
    }

    public static void bindValidGameImage(String str, ImageView imageView, ImageUtilsIf imageUtilsIf) {
        // Empty or missing URLs hide the view entirely instead of leaving a blank slot.
        if (StringUtilsKt.hasLength(str)) {
            imageView.setVisibility(0);
            Context context = imageView.getContext();
            String url = str;

            imageUtilsIf.loadUrlWithContext(context, url, imageView);
        } else {
            imageView.setVisibility(8);
        }
    }

    public static void bindCategoryLabel(String str, TextView textView, @Nullable CasinoCategoryType casinoCategoryType) {
        textView.setText(str);
        // Only TWO_X_TWO gets the emphasis colour; every other category, including null, gets the
        // subtle one.
        if (casinoCategoryType == CasinoCategoryType.TWO_X_TWO) {
            SerializerHelpers.applyThemeTextColor(textView, "view", textView, R.attr.textGrayEmphasis);
        } else {
            SerializerHelpers.applyThemeTextColor(textView, "view", textView, R.attr.textGraySubtle);
        }
    }

    public static void bindLiveDealerOrRtp(@NotNull ImageUtilsIf imageUtilsIf, @NotNull Group group, @NotNull ImageView imageView, TextView textView, @Nullable ImageView imageView2, @NotNull CasinoGameViewModel casinoGameViewModel, @Nullable CasinoCategoryType casinoCategoryType) {
        // Priority order: an RTP badge for hot or cold categories with RTP above zero, then a live
        // dealer name, otherwise the group is hidden with INVISIBLE so the tile keeps its height.
        if ((casinoCategoryType == CasinoCategoryType.HOT_GAMES || casinoCategoryType == CasinoCategoryType.COLD_GAMES) && casinoGameViewModel.getRtp() > 0.0d) {
            group.setVisibility(0);
            imageView.setVisibility(0);
            if (casinoCategoryType == CasinoCategoryType.HOT_GAMES) {
                FS.Resources_setImageResource(imageView, R.drawable.ic_rtp_hot);
            } else {
                FS.Resources_setImageResource(imageView, R.drawable.ic_rtp_cold);
            }
            CurrencyFormatter currencyFormatter = CurrencyFormatter.INSTANCE;
            double rtp = casinoGameViewModel.getRtp();
            currencyFormatter.getClass();
            // The RTP value is formatted by CurrencyFormatter and suffixed with a percent sign.
            textView.setText(CurrencyFormatter.formatDecimalDefaults(currencyFormatter, rtp, true, 4) + "%");
            return;
        }
        casinoGameViewModel.getClass();
        if (!casinoGameViewModel.getDealerName().isEmpty()) {
            group.setVisibility(0);
            textView.setText(casinoGameViewModel.getDealerName());
            FS.Resources_setImageResource(imageView, R.drawable.ic_live_dealer);
            // The flag view is optional; when it is passed it is shown only if the game has a flag
            // URL.
            if (imageView2 != null) {
                String str = casinoGameViewModel.getFlag();
                if (StringUtilsKt.hasLength(str)) {
                    imageView2.setVisibility(0);
                    imageUtilsIf.loadUrlWithContext(imageView2.getContext(), str, imageView2);
                    return;
                }
                imageView2.setVisibility(8);
                return;
            }
            return;
        }
        group.setVisibility(4);
    }

    public static void bindGameTag(@NotNull ViewGroup viewGroup, @NotNull ImageView imageView, @NotNull TextView textView, @NotNull GameTag gameTag) {
        String label = gameTag.getLabel();
        GameTagType type = gameTag.getType();
        // An empty label or UNDEFINED type hides the whole tag container; the label is upper-cased
        // with the default locale.
        if (StringUtilsKt.hasLength(label) && type != GameTagType.UNDEFINED) {
            viewGroup.setVisibility(0);
            textView.setText(label.toUpperCase());
            switch (type) {
                case EXCLUSIVE:
                    FS.Resources_setImageResource(imageView, R.drawable.ic_game_tag_exclusive);
                    return;
                case NEW:
                    FS.Resources_setImageResource(imageView, R.drawable.ic_game_tag_new);
                    return;
                case BONUS_BUY:
                    FS.Resources_setImageResource(imageView, R.drawable.ic_game_tag_bonus_buy);
                    return;
                case UNDEFINED:
                    imageView.setImageDrawable(null);
                    return;
                default:
                    return;
            }
        }
        viewGroup.setVisibility(8);
    }

    public static String formatAmountOrEmpty(double d) {
        // Example: -5, 0 and any value SheetConfig.isNearZero accepts all return an empty string,
        // so callers can bind the result directly.
        if (d <= 0.0d || SheetConfig.isNearZero(d)) {
            return "";
        }
        CurrencyFormatter currencyFormatter = CurrencyFormatter.INSTANCE;
        currencyFormatter.getClass();
        return "" + currencyFormatter.formatNumber(d, true);
    }

    public static void updateRouletteVisibility(@NonNull View view, double d, @NonNull List<CasinoRouletteNumber> list, int i, int i2) {
        // The view is shown if any one condition holds. Example: amount 0 and no numbers with i =
        // 3 and i2 = 0 shows the view, while i = 3 and i2 = -1 hides it.
        if (d > 0.0d || !list.isEmpty() || (i > 0 && i2 >= 0)) {
            view.setVisibility(0);
        } else {
            view.setVisibility(8);
        }
    }
}
