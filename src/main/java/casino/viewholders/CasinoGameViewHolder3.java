/*
 * Binds a casino game card and wires up its clicks. A debounced tap on the root reports the game
 * as a plain click. A debounced tap on the more-info button reports it with the long-press flag
 * set. A long press goes through ViewHolderLongClickRouter in mode 0. The public game field must
 * be assigned before any click. Each handler writes the holder's adapter position onto the game
 * before calling the listener, and GameTileRules.canInteract(enabled) gates both the wiring and
 * each click.
 */
package casino.viewholders;

import androidx.recyclerview.widget.RecyclerView;

import casino.adapters.CasinoCategoryAdapter;
import casino.helpers.GameTileRules;

import com.selrinix.casino.model.CasinoGameViewModel;

import common.helpers.DebouncedClickListener;
import common.image_processing.ImageUtilsIf;

import gr.valdelor.sportsbook.databinding.CasinoGameCardBinding;

import kotlin.Unit;

public final class CasinoGameViewHolder3 extends RecyclerView.ViewHolder {
    /**
     * Assigned from outside after construction and read only at click time. If it is still null, a
     * root tap calls onGameClicked with null, while the long-press router returns false.
     */
    public CasinoGameViewModel game;
    public final CasinoGameCardBinding binding;
    public final ImageUtilsIf imageUtils;
    public final GameTileRules gameTileRules;
    public final Boolean enabled;
    public final CasinoCategoryAdapter.CategoryItemListener callbacks;

    public CasinoGameViewHolder3(CasinoGameCardBinding binding, ImageUtilsIf imageUtilsIf, GameTileRules gameTileRules, Boolean enabled, CasinoCategoryAdapter.CategoryItemListener categoryItemListener) {
        super(binding.rootLayout);
        this.binding = binding;
        this.imageUtils = imageUtilsIf;
        this.gameTileRules = gameTileRules;
        this.enabled = enabled;
        this.callbacks = categoryItemListener;
        binding.titleText.setSingleLine();
        binding.subtitleText.setSingleLine();
        // Taps within 400 ms of the previous one are dropped. canInteract is checked again on
        // every tap, not only when the listeners are attached.
        binding.rootLayout.setOnClickListener(new DebouncedClickListener(400, click -> {
            if (this.gameTileRules.canInteract(this.enabled)) {
                CasinoCategoryAdapter.CategoryItemListener listener = this.callbacks;
                if (listener != null) {
                    CasinoGameViewModel casinoGameViewModel = this.game;
                    if (casinoGameViewModel != null) {
                        // getAbsoluteAdapterPosition returns RecyclerView.NO_POSITION (-1) when
                        // the holder is not bound to an adapter, and that value is stored as is.
                        casinoGameViewModel.setIndexInList(getAbsoluteAdapterPosition());
                    }
                    listener.onGameClicked(casinoGameViewModel, false);
                }
            }
            return Unit.INSTANCE;
        }));
        // The long-press and more-info handlers are attached only when interaction is allowed at
        // construction. Otherwise those views get no listeners from this holder.
        if (gameTileRules.canInteract(enabled)) {
            binding.rootLayout.setOnLongClickListener(new ViewHolderLongClickRouter(this, 0));
            binding.moreInfoInclude.moreInfoButton.setOnClickListener(new DebouncedClickListener(400, click -> {
                if (this.gameTileRules.canInteract(this.enabled)) {
                    CasinoCategoryAdapter.CategoryItemListener listener = this.callbacks;
                    if (listener != null) {
                        CasinoGameViewModel casinoGameViewModel = this.game;
                        if (casinoGameViewModel != null) {
                            casinoGameViewModel.setIndexInList(getAbsoluteAdapterPosition());
                        }
                        // The more-info button reports the game with the long-press flag, so its
                        // info is shown instead of the game starting.
                        listener.onGameClicked(casinoGameViewModel, true);
                    }
                }
                return Unit.INSTANCE;
            }));
        }
    }
}
