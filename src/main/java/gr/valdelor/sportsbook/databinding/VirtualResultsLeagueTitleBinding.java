/*
 * Inflates a league title row for virtual results and exposes its expand arrow, event heading,
 * event time and league name as typed fields. inflate builds the layout without attaching it, then
 * checks the required children by id in a fixed order. It stops at the first absent child. Only
 * when every lookup succeeds does it construct the binding around the FrameLayout root. The
 * constructor does no checking, so inflate is the path that guarantees the views exist.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;
import com.raltefen.kds.view.components.headingComponent.KDSHeadingView;

public final class VirtualResultsLeagueTitleBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final ImageView expandArrow;
    @NonNull
    public final KDSHeadingView eventHeading;
    @NonNull
    public final TextView eventTime;
    @NonNull
    public final TextView leagueName;

    public VirtualResultsLeagueTitleBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView expandArrow, @NonNull KDSHeadingView eventHeading, @NonNull TextView eventTime, @NonNull TextView leagueName) {
        this.rootLayout = rootLayout;
        this.expandArrow = expandArrow;
        this.eventHeading = eventHeading;
        this.eventTime = eventTime;
        this.leagueName = leagueName;
    }

    @NonNull
    public static VirtualResultsLeagueTitleBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup root
    ) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned root to a parent itself.
        View view = inflater.inflate(R.layout.virtual_results_event_league_title_item, root, false);

        // The card container has to be present before the other lookups run, but it is only
        // checked and is not kept in a field.
        int id = R.id.cv_market_container;
        CardView marketCard = (CardView) ViewBindings.findChildViewById(view, id);
        if (marketCard != null) {
            id = R.id.iv_expand_results_arrow;
            ImageView expandArrow = (ImageView) ViewBindings.findChildViewById(view, id);
            if (expandArrow != null) {

                id = R.id.tv_event;
                KDSHeadingView eventHeading = (KDSHeadingView) ViewBindings.findChildViewById(view, id);
                if (eventHeading != null) {
                    id = R.id.tv_event_time;
                    TextView eventTime = (TextView) ViewBindings.findChildViewById(view, id);
                    if (eventTime != null) {
                        id = R.id.tv_league;
                        TextView leagueName = (TextView) ViewBindings.findChildViewById(view, id);
                        if (leagueName != null) {
                            // The cast requires the top view of the inflated layout to be a
                            // FrameLayout.
                            return new VirtualResultsLeagueTitleBinding((FrameLayout) view, expandArrow, eventHeading, eventTime, leagueName);
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; id still holds that lookup's resource, so a
        // missing event time view reports the name of tv_event_time.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));

    }

    @NonNull
    @Override
    public View getRoot() {
        return rootLayout;
    }
}
