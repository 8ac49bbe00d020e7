package common.multiplefactorauth.twofactorauth.composables.try_another_way

import common.multiplefactorauth.twofactorauth.uimodels.TwoFactorAuthOptionData

// Content type of the list item at the given index; options carry none.
internal class OptionIndexCallback(private val options: List<TwoFactorAuthOptionData>) : (
    Int,
) -> Any? {
    /**
     * Always returns null, so every row shares one content type.
     */
    override fun invoke(index: Int): Any? {
        // Indexing still throws for an index outside the list.
        options[index]
        return null
    }


}
