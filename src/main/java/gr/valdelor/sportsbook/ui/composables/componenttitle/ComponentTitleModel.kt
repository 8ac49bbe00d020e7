package gr.valdelor.sportsbook.ui.composables.componenttitle

/**
 * Data shown by ComponentTitle. type must never be null; the subtitle and the opt-out model
 * may be absent.
 */
interface ComponentTitleModel {
    val optOutUserUiModel: gr.valdelor.sportsbook.foryou.model.OptOutUserUiModel?

    val subtitleText: String?

    val type: gr.valdelor.sportsbook.ui.composables.componenttitle.ComponentTitleVariant

    val viewMoreButtonIsVisible: Boolean
}
