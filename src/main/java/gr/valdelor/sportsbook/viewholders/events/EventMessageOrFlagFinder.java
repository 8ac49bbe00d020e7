/*
 * Lazy view lookup chosen by kind. Kind 0 finds the message TextView inside itemView, and any
 * other kind finds the away-flag image. Each invoke runs findViewById again, and the view comes
 * back as Object to fit Function0.
 */
package gr.valdelor.sportsbook.viewholders.events;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.functions.Function0;

public final class EventMessageOrFlagFinder implements Function0 {
    public final int kind;
    public final View itemView;

    public EventMessageOrFlagFinder(int i, View view) {
        this.kind = i;
        this.itemView = view;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (TextView) this.itemView.findViewById(com.betano.sportsbook.R.id.tv_message);
            default:
                return (AppCompatImageView) this.itemView.findViewById(com.betano.sportsbook.R.id.iv_away_flag);
        }
    }
}
