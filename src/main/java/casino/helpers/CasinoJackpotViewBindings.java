/*
 * Static helpers binding a casino game tile that may show a jackpot: an image with null-tolerant
 * inputs, the category label colour, a single label group that shows RTP, a jackpot amount or a
 * jackpot caption, and the game tag. Methods write only to the views they receive and keep no
 * state.
 */
package casino.helpers;

import BranoLio.ui.SerializerHelpers;

import renlaFen.presentation.fragment.SheetConfig;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.betano.sportsbook.R;
import com.fullstory.FS;
import com.selrinix.casino.model.CasinoGameViewModel;
import com.selrinix.casino.model.GameTag;
import com.selrinix.casino.model.enums.CasinoCategoryType;
import com.selrinix.casino.model.enums.GameTagType;
import com.selrinix.utils.primitives.StringUtilsKt;

import common.helpers.CurrencyFormatter;
import common.image_processing.ImageUtilsIf;
import common.image_processing.ImageUtilsInput;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CasinoJackpotViewBindings {

    public static void bindGameImageOrPlaceholder(String str, String str2, boolean z, ImageView imageView, ImageUtilsIf imageUtilsIf) {
        // Null and empty count alike here, so a non-empty alt text alone still starts a load; a
        // null alt text is replaced by an empty string before it reaches the builder.
        if ((str == null || str.isEmpty()) && (str2 == null || str2.isEmpty())) {
            imageView.setImageDrawable(null);
            return;
        }
        Context context = imageView.getContext();
        ImageUtilsInput.Builder builder = new ImageUtilsInput.Builder(str);
        if (str2 == null) {
            str2 = "";
        }
        builder.altText = str2;
        builder.cropToFit = z;
        imageUtilsIf.loadWithOptions(context, imageView, builder.build());
    }

    public static void bindCategoryLabel(String str, TextView textView, @Nullable CasinoCategoryType casinoCategoryType) {
        textView.setText(str);
        // TWO_X_TWO text uses the emphasis colour; any other category, or null, uses the subtle
        // colour.
        if (casinoCategoryType == CasinoCategoryType.TWO_X_TWO) {
            SerializerHelpers.applyThemeTextColor(textView, "view", textView, R.attr.textGrayEmphasis);
        } else {
            SerializerHelpers.applyThemeTextColor(textView, "view", textView, R.attr.textGraySubtle);
        }
    }

    public static void bindJackpotLabel(@NotNull Group group, @NotNull ImageView imageView, @NotNull TextView textView, @NotNull CasinoGameViewModel casinoGameViewModel, @Nullable CasinoCategoryType casinoCategoryType) {
        boolean z = false;
        // The 2x2 layout never shows this label, even for a game with RTP or a jackpot, because it
        // is checked before every other case.
        if (casinoCategoryType == CasinoCategoryType.TWO_X_TWO) {
            group.setVisibility(4);
            return;
        }
        // Hot and cold categories with positive RTP show the RTP percentage instead of a jackpot.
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
            textView.setText(CurrencyFormatter.formatDecimalDefaults(currencyFormatter, rtp, true, 4) + "%");
            return;
        }
        // PROVIDER_JACKPOTS shows the jackpot icon even when the price is zero or near zero.
        boolean z2 = casinoCategoryType != null && casinoCategoryType == CasinoCategoryType.PROVIDER_JACKPOTS;
        if ((!(casinoGameViewModel.getJackpotPrice() <= 0.0d) && !SheetConfig.isNearZero(casinoGameViewModel.getJackpotPrice())) || z2) {
            // z records whether there is a real price to print; it is recomputed because the outer
            // test also passes on z2 alone.
            if (!(casinoGameViewModel.getJackpotPrice() <= 0.0d) && !SheetConfig.isNearZero(casinoGameViewModel.getJackpotPrice())) {
                z = true;
            }
            group.setVisibility(0);
            imageView.setVisibility(0);
            FS.Resources_setImageResource(imageView, R.drawable.ic_jackpot_label);
            // Example: a price of 1200 is printed through formatNumber, while a PROVIDER_JACKPOTS
            // game priced 0 shows the casino_provider_jackpots___jackpot_label string instead.
            if (z) {
                CurrencyFormatter currencyFormatter2 = CurrencyFormatter.INSTANCE;
                double jackpotPrice = casinoGameViewModel.getJackpotPrice();
                currencyFormatter2.getClass();
                textView.setText(currencyFormatter2.formatNumber(jackpotPrice, true));
                return;
            }
            textView.setText(R.string.casino_provider_jackpots___jackpot_label);
            return;
        }
        // INVISIBLE rather than GONE, so the tile keeps the same height with or without a label.
        group.setVisibility(4);
    }

    public static void bindGameTag(@NotNull ViewGroup viewGroup, @NotNull ImageView imageView, @NotNull TextView textView, @NotNull GameTag gameTag) {
        String label = gameTag.getLabel();
        GameTagType type = gameTag.getType();
        // Shown only with a non-empty label and a defined type; otherwise the whole tag container
        // is GONE. The label text is upper-cased with the default locale.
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
}
