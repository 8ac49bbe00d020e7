/*
 * Binds a LinearLayout row that shows a participant's image, name and score together with an
 * included selection view. bind first finds the inc_selection child and wraps it through
 * SelectionOddsBinding.bind. It then checks the image, name and score views in turn, and the first
 * missing id is named in a NullPointerException.
 */
package gr.valdelor.sportsbook.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBindings;

import com.betano.sportsbook.R;

public final class ParticipantScoreBinding implements androidx.viewbinding.ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final SelectionOddsBinding selection;
    @NonNull
    public final ImageView participantImage;
    @NonNull
    public final TextView participantName;
    @NonNull
    public final TextView participantScore;

    public ParticipantScoreBinding(@NonNull final LinearLayout root, @NonNull final SelectionOddsBinding selection, @NonNull final ImageView participantImage, @NonNull final TextView participantName, @NonNull final TextView participantScore) {
        this.root = root;
        this.selection = selection;
        this.participantImage = participantImage;
        this.participantName = participantName;
        this.participantScore = participantScore;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

    public static @NonNull ParticipantScoreBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so the final throw can name it; for example, if
        // tv_participant_score is missing, the message names that id.
        int id = R.id.inc_selection;
        View incSelection = ViewBindings.findChildViewById(rootView, id);
        if (incSelection != null) {
            // The included view is bound before the remaining lookups, so whatever
            // SelectionOddsBinding.bind requires is checked first.
            SelectionOddsBinding selectionBinding = SelectionOddsBinding.bind(incSelection);
            id = R.id.iv_participant;
            ImageView ivParticipant = ((ImageView) ViewBindings.findChildViewById(rootView, id));
            if (ivParticipant != null) {
                id = R.id.tv_participant_name;
                TextView tvParticipantName = ((TextView) ViewBindings.findChildViewById(rootView, id));
                if (tvParticipantName != null) {
                    id = R.id.tv_participant_score;
                    TextView tvParticipantScore = ((TextView) ViewBindings.findChildViewById(rootView, id));
                    if (tvParticipantScore != null) {
                        // The root is cast to LinearLayout; iv_participant, tv_participant_name
                        // and tv_participant_score map to participantImage, participantName and
                        // participantScore.
                        return new ParticipantScoreBinding((LinearLayout) rootView, selectionBinding, ivParticipant, tvParticipantName, tvParticipantScore);
                    }
                }
            }
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
