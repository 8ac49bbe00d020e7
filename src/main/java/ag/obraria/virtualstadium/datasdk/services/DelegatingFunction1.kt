/*
 * Converts a single untyped argument into the value a consumer expects and hands it to delegate,
 * with arity picking the conversion. Arity 0 maps a reaction-list DTO to BannerData. The other
 * arities wrap the argument in an intent, action or event, extract a span's text, or forward it
 * after a cast. Arities above 6 go to the HomeAction branch. The delegate's return value is never
 * used.
 */
package ag.obraria.virtualstadium.datasdk.services

import ag.obraria.virtualstadium.datasdk.model.AllowedChatRange
import ag.obraria.virtualstadium.datasdk.model.BannerData
import ag.obraria.virtualstadium.datasdk.model.Reaction
import ag.obraria.virtualstadium.datasdk.model.Ids
import ag.obraria.virtualstadium.datasdk.model.FlashBetTimers
import ag.obraria.virtualstadium.datasdk.network.models.ReactionListDTO
import ag.obraria.virtualstadium.datasdk.network.models.ReactionTypeDTO
import ag.obraria.virtualstadium.datasdk.utils.UnicodeCodePointParser
import calendar.v3.presentation.screens.CalendarIntent
import gr.valdelor.sportsbook.myBets.viewmodel.BetsAction
import social.leaderboardPoints.presentation.pointsDetails.PointsDetailsEvent
import tournaments.casino.presentation.screens.home.HomeAction
import com.selrinix.ui.compose.SpanOutput
import android.view.View

// Several single-argument callbacks share this class; [arity] selects which one runs.
class DelegatingFunction1(val arity: Int, val delegate: (Any?) -> Any?) :
  Function1<Any?, Any?> {
  override operator fun invoke(p1: Any?): Any? {
    when (arity) {
      0 -> {
        val reactionList = p1 as ReactionListDTO

        // Missing reaction and chat-range lists become empty lists, and missing flashBetTimers and
        // sportInfo stay null. A null id falls back to 141 and a null displayTime to 65.
        delegate(
          BannerData(
            showId = reactionList.id ?: 141,
            reactions =
              reactionList.reactions?.map { dto ->
                when (dto.type) {
                  // A UNICODE reaction keeps its raw value as originalCode next to a form parsed
                  // from U+ notation; any other type, including null, becomes a URL reaction
                  // carrying the DTO's name.
                  ReactionTypeDTO.UNICODE ->
                    Reaction.CodeReactionType(
                      parsedCode = UnicodeCodePointParser.fromUPlusNotation(dto.value),
                      originalCode = dto.value,
                    )

                  else -> Reaction.UrlReactionType(url = dto.value, name = dto.name)
                }
              } ?: emptyList(),
            allowedChatRanges =
              reactionList.allowedChatRanges?.map { range ->
                AllowedChatRange(
                  rangeStart = range.rangeStart,
                  rangeEnd = range.rangeEnd,
                  name = range.name,
                  type = range.type,
                  exclusions = range.exclusions,
                  active = range.active,
                )
              } ?: emptyList(),
            flashBetTimers =
              reactionList.flashBetTimers?.let { dto ->
                FlashBetTimers(
                  match = dto.match ?: emptyMap(),
                  tournament = dto.tournament ?: emptyMap(),
                )
              },
            sportInfo = reactionList.sportInfo?.let { dto -> Ids(dto.primaryId, dto.secondaryId) },
            displayTime = reactionList.displayTime ?: 65,
          )
        )
      }

      1 -> delegate(CalendarIntent.FlagChanged(p1 as Boolean))
      // Arities 2 and 6 forward the argument unchanged after the cast, so a value of another type
      // throws ClassCastException.
      2 -> delegate(p1 as View)

      3 -> {
        val spanOutput = p1 as SpanOutput

        // Only the span's text reaches the delegate; the rest of SpanOutput is dropped.
        delegate(spanOutput.text)
      }

      4 -> delegate(BetsAction.IndexChanged(p1 as Int))
      5 -> delegate(PointsDetailsEvent.IdSelected(p1 as Long))
      6 -> delegate(p1 as Boolean)

      else -> delegate(HomeAction.FlagChanged(p1 as Boolean))
    }
    // Callers always get Unit, whatever the delegate returned.
    return Unit
  }
}
