/*
 * Notified when a participant is clicked, receiving the clicked View, the event id, the
 * ParticipantType, name, full name and country code.
 */
package gr.valdelor.sportsbook.interfaces;

import android.view.View;

import com.selrinix.utils.enums.ParticipantType;

import org.jetbrains.annotations.NotNull;

public interface ParticipantViewListener {
    void onParticipantClick(
        @NotNull View view,
        @NotNull String eventId,
        @NotNull ParticipantType type,
        @NotNull String name,
        @NotNull String fullName,
        @NotNull String countryCode
    );
}
