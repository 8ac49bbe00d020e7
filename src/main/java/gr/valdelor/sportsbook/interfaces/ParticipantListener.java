/*
 * Notified when a participant is chosen, with its ParticipantType, name, region name and a second
 * name string.
 */
package gr.valdelor.sportsbook.interfaces;

import com.selrinix.utils.enums.ParticipantType;

import org.jetbrains.annotations.NotNull;

public interface ParticipantListener {
    void onParticipantSelected(@NotNull ParticipantType type, @NotNull String name, @NotNull String regionName, @NotNull String name2);
}
