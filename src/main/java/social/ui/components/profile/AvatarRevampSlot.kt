/*
 * Slot keys that keep the card and backdrop subcompositions apart.
 */
package social.ui.components.profile

enum class AvatarRevampSlot {
    Card,
    Backdrop
}
