/*
 * Lists the account kinds that AccountTypeChip turns into a label and colours.
 */
package social.ui.components.common.user

public enum class AccountType {
    ADMIN,

    INFLUENCER,

    VERIFIED_PLAYER,

    VERIFIED_PLAYER_UNEARNED;

    public companion object
}
