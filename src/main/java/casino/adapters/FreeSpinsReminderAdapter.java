/*
 * Turns a free-spins reminder DTO into one flat RecyclerView list. Each grant in the free-spins,
 * golden-chips and free-games groups becomes a header row followed by one row per game it covers.
 * The constructor fills `items` through addFreeSpins. getItemViewType reads the view type stored
 * on each item, and onCreateViewHolder and onBindViewHolder switch on it to inflate and fill
 * header or game rows. A header shows the grant's label, its expiry date and, for some types, the
 * rounds left. A game row's Play button reports its game through the externally set `listener`.
 */
package casino.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import casino.widgets.FreeSpinsView;
import casino.widgets.FreeSpinsViewRef;

import com.betano.sportsbook.R;
import com.selrinix.android_utils.chronos.RelativeDateFormatter;
import com.selrinix.casino.data.mapper.CasinoGameMapper;
import com.selrinix.casino.model.CasinoGameViewModel;
import com.selrinix.casino.network.model.GameDto;
import com.selrinix.utils.collections.CollectionUtilsKt;

import common.helpers.ThemeDataStoreHelper;
import common.models.FreeSpinDto;
import common.models.FreeSpinsReminderDto;

import casino.views.extentions.ViewThemeExtensions;

import java.util.ArrayList;

public final class FreeSpinsReminderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * These ids are stored on each FreeSpinListItem and returned by getItemViewType, so
     * RecyclerView recycles header rows and game rows separately.
     */
    private static final int VIEW_TYPE_HEADER = 1;
    private static final int VIEW_TYPE_GAME = 2;

    /**
     * Used only to build the themed inflater in onCreateViewHolder; no strings are read through it
     * here.
     */
    public final ThemeDataStoreHelper stringResolver;
    public final RelativeDateFormatter dateFormatter;
    /**
     * Read at click time by game rows; while it is null, or its view's freeSpinsListener is null,
     * taps on Play do nothing.
     */
    public FreeSpinsViewRef listener;
    /**
     * Stays null until addFreeSpins runs, which the constructor calls only for a group that has
     * entries.
     */
    public ArrayList<FreeSpinListItem> items;

    public FreeSpinsReminderAdapter(ThemeDataStoreHelper stringResolver,
                                    FreeSpinsReminderDto dto,
                                    RelativeDateFormatter dateFormatter) {
        this.dateFormatter = dateFormatter;
        this.stringResolver = stringResolver;

        // Spin types: 0 = free spins, 1 = golden chips, 3 = free games
        if (dto.getCustomerFreeSpins() != null && CollectionUtilsKt.hasItems(dto.getCustomerFreeSpins().getFreeSpins())) {
            addFreeSpins(0, dto.getCustomerFreeSpins().getFreeSpins());
        }

        if (dto.getCustomerGoldenChips() != null && CollectionUtilsKt.hasItems(dto.getCustomerGoldenChips().getFreeSpins())) {
            addFreeSpins(1, dto.getCustomerGoldenChips().getFreeSpins());
        }

        if (dto.getCustomerFreeGames() != null && CollectionUtilsKt.hasItems(dto.getCustomerFreeGames().getFreeSpins())) {
            addFreeSpins(3, dto.getCustomerFreeGames().getFreeSpins());
        }
    }

    @Override
    public int getItemCount() {
        // Null when the DTO held no entries, so the list shows empty instead of throwing.
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).viewType;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = ViewThemeExtensions.inflateWithTheme(LayoutInflater.from(parent.getContext()), R.style.AppTheme_NoActionBar_KDS_Light, stringResolver, false);
        switch (viewType) {
            case VIEW_TYPE_GAME: {
                View view = layoutInflater.inflate(R.layout.row_freespin_game, parent, false);
                return new FreeSpinGameViewHolder(view);
            }
            case VIEW_TYPE_HEADER: {
                View view = layoutInflater.inflate(R.layout.row_freespin_header, parent, false);
                return new FreeSpinHeaderViewHolder(view);
            }
            default:
                // addFreeSpins only produces the two types above, so this adapter's own rows never
                // reach this branch.
                return null;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);

        switch (viewType) {
            case VIEW_TYPE_GAME: {
                FreeSpinGameViewHolder gameViewHolder = (FreeSpinGameViewHolder) holder;
                // The game is kept on the holder so that a Play tap reports whatever game this
                // holder was last bound to.
                gameViewHolder.game = items.get(position).game;
                gameViewHolder.titleView.setText(gameViewHolder.game.getTitle());
                break;
            }
            case VIEW_TYPE_HEADER: {
                FreeSpinHeaderViewHolder headerViewHolder = (FreeSpinHeaderViewHolder) holder;
                FreeSpinListItem item = items.get(position);

                final TextView countTitleView = headerViewHolder.countTitleView;
                final TextView countView = headerViewHolder.countView;

                FreeSpinDto freeSpin = item.freeSpin;
                String type = "";
                boolean shouldShowFreeRounds = true;
                // For example, spinType 0 picks the free-spins label and keeps the count visible;
                // spinType 3 picks the free-games label but hides the count; any unlisted value
                // hides the count and picks no label.
                switch (item.spinType) {
                    case 0:
                        type = headerViewHolder.itemView.getContext().getString(R.string.casino___free_spins);
                        break;
                    case 1:
                        type = headerViewHolder.itemView.getContext().getString(R.string.casino___golden_chips);
                        break;
                    case 3:
                        type = headerViewHolder.itemView.getContext().getString(R.string.casino___free_games);
                        shouldShowFreeRounds = false;
                        break;
                    default:
                        shouldShowFreeRounds = false;
                        break;
                }

                // The localized header string is the format, and the type label is its single
                // argument.
                headerViewHolder.untilTitle.setText(String.format(headerViewHolder.itemView.getContext().getString(R.string.casino___free_spins___list_header_until), type));
                headerViewHolder.expireDate.setText(dateFormatter.formatShortDate(freeSpin.getExpirationMillis()));

                // Both visibility states are set every time because holders are recycled; a header
                // last bound to free games would otherwise keep its count views hidden.
                if (shouldShowFreeRounds) {
                    countTitleView.setVisibility(View.VISIBLE);
                    countView.setVisibility(View.VISIBLE);
                    countTitleView.setText(type + " :");
                    // For a grant with 5 rounds left, the label reads as the type followed by " :"
                    // and this view shows "5".
                    countView.setText(Integer.toString(freeSpin.getFreeRoundsLeft()));
                } else {
                    countTitleView.setVisibility(View.GONE);
                    countView.setVisibility(View.GONE);
                }

                break;
            }
            default:

                break;

        }
    }

    /**
     * Each grant appends one header row that carries the grant and its spin type, then one row per
     * game mapped to a view model. For example, two grants with 2 and 1 games give: header, game,
     * game, header, game. Game rows leave freeSpin null and spinType 0, which binding never reads.
     */
    public void addFreeSpins(int spinType, ArrayList<FreeSpinDto> freeSpins) {
        // Created lazily, so successive constructor calls append to the same list in order.
        if (items == null) {
            items = new ArrayList<>();
        }

        for (FreeSpinDto freeSpin : freeSpins) {
            FreeSpinListItem headerItem = new FreeSpinListItem();
            headerItem.freeSpin = freeSpin;
            headerItem.viewType = VIEW_TYPE_HEADER;
            headerItem.spinType = spinType;
            items.add(headerItem);
            for (GameDto dto : freeSpin.getCasinoGames()) {
                CasinoGameViewModel game = CasinoGameMapper.toCasinoGameViewModel(dto);
                FreeSpinListItem gameItem = new FreeSpinListItem();
                gameItem.game = game;
                gameItem.viewType = VIEW_TYPE_GAME;
                items.add(gameItem);
            }
        }
    }

    /**
     * Looks up its four TextViews once per inflated row, so binding only sets text and visibility.
     */
    public final class FreeSpinHeaderViewHolder extends RecyclerView.ViewHolder {
        public final TextView expireDate;
        public final TextView untilTitle;
        public final TextView countView;
        public final TextView countTitleView;

        public FreeSpinHeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            expireDate = itemView.findViewById(R.id.tv_expire_date);
            untilTitle = itemView.findViewById(R.id.tv_free_spin_until_title);
            countView = itemView.findViewById(R.id.tv_free_spin_count);
            countTitleView = itemView.findViewById(R.id.tv_free_spin_count_title);
        }
    }

    /**
     * Only the Play button gets the click listener; taps elsewhere on the row are not handled
     * here.
     */
    public final class FreeSpinGameViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final TextView titleView;
        public CasinoGameViewModel game;

        public FreeSpinGameViewHolder(@NonNull View itemView) {
            super(itemView);
            final AppCompatButton play = itemView.findViewById(R.id.btn_play_now);
            play.setOnClickListener(this);
            titleView = itemView.findViewById(R.id.tv_game_title);
        }

        @Override
        public void onClick(View v) {
            if (listener != null) {
                // The listener chain is looked up on every tap, so a listener assigned after
                // binding is still used.
                FreeSpinsView.FreeSpinsListener freeSpinsListener = listener.freeSpinsView.freeSpinsListener;
                if (freeSpinsListener != null) {
                    freeSpinsListener.onGameClicked(game);
                }
            }
        }
    }

    /**
     * Which fields matter depends on viewType: header rows use freeSpin and spinType, and game
     * rows use game.
     */
    public final class FreeSpinListItem {
        public int viewType;
        public CasinoGameViewModel game;
        public FreeSpinDto freeSpin;
        public int spinType;
    }
}
