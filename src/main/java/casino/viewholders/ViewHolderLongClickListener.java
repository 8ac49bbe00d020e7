/*
 * Routes a long press to the handler of one of three recycler view holder types. The kind passed
 * to the constructor decides how the holder is cast and which callback runs. For kinds 0 and 1 it
 * reads the item bound to the holder and returns false when none is bound, so the press is not
 * consumed. Otherwise it passes the bound game, the adapter position and the holder's
 * boundPosition to the holder's listener, with a trailing true. Any other kind runs the holder's
 * optional long-click callback and always consumes the press.
 */
package casino.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import casino.viewModels.CasinoComponent;

import com.selrinix.casino.model.CasinoGameViewModel;
import com.selrinix.casino.model.TopWinner;

import gr.valdelor.sportsbook.leaguepicker.ui.holder.LeagueViewHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ViewHolderLongClickListener implements View.OnLongClickListener {
    public final RecyclerView.ViewHolder holder;
    // Selects which holder type this listener was created for.
    public final int kind;

    public ViewHolderLongClickListener(RecyclerView.ViewHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View v) {
        // The cast in each branch must match the kind given to the constructor; a mismatch throws
        // ClassCastException on the first long press, not at construction.
        switch (this.kind) {
            case 0: {
                TopWinnersViewHolder topWinnersViewHolder = (TopWinnersViewHolder)this.holder;
                TopWinner winner = topWinnersViewHolder.winner;
                if (winner == null) {
                    return false;
                }

                CategoryClickListener listener = topWinnersViewHolder.listener;
                CasinoGameViewModel game = winner.getGame();
                // The adapter position is read when the press happens rather than stored, so it
                // reflects where the holder sits at that moment.
                int position = topWinnersViewHolder.getAbsoluteAdapterPosition();
                int boundPosition = topWinnersViewHolder.boundPosition;
                listener.onGameLongClick(game, position, boundPosition, true);
                return true;
            }
            case 1: {
                VideoTileViewHolder videoTileViewHolder = (VideoTileViewHolder)this.holder;
                CasinoComponent.VideoThemedComponent videoItem = videoTileViewHolder.videoItem;
                if (videoItem == null) {
                    return false;
                }

                VideoTileClickListener listener = videoTileViewHolder.listener;
                CasinoGameViewModel game = videoItem.game;
                int position = videoTileViewHolder.getAbsoluteAdapterPosition();
                String slug = videoItem.slug;
                int boundPosition = videoTileViewHolder.boundPosition;
                listener.onVideoLongClick(game, position, slug, boundPosition, true);
                return true;
            }
            default:
                LeagueViewHolder leagueViewHolder = (LeagueViewHolder)this.holder;

                Function0<Unit> callback = leagueViewHolder.getOnLongClickCallback();

                // True is returned even when no callback is set, so the press is consumed either
                // way.
                if (callback != null) {
                    callback.invoke();
                }

                return true;
        }
    }
}
