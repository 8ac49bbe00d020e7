/*
 * Holds one radius value with value semantics: equality goes through dpEquals, hashing through
 * Float.hashCode, and the text form labels the value flashBetButtonRadius.
 */
package ag.obraria.virtualstadium.braleria.settings;

import BranoLio.ui.models.MiscHelpers2;

import arch.compose.JavaComposeBridge;

public final class RadiusSettings {
    public final float radius;

    @Override
    public final int hashCode() {
        return Float.hashCode(this.radius);
    }

    @Override
    public final String toString() {
        return MiscHelpers2.joinThree("RadiusSettings(flashBetButtonRadius=", JavaComposeBridge.dpToString(this.radius), ")");
    }

    /**
     * With no argument the radius is 8.
     */
    public RadiusSettings() {
        this(8);
    }

    public RadiusSettings(float f) {
        this.radius = f;
    }

    @Override
    public final boolean equals(Object obj) {
        // An identical reference short-circuits to true, and anything that is not a
        // RadiusSettings, including null, gives false.
        if (this != obj) {
            if (obj instanceof RadiusSettings) {
                RadiusSettings other = (RadiusSettings) obj;
                if (JavaComposeBridge.dpEquals(this.radius, other.radius)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
