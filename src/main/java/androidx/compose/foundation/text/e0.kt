/*
 * Holds several unrelated one-argument callbacks in one class: each instance carries three
 * captured values (target, param, context) and an integer that picks which body of invoke runs
 * against the single argument. The bodies draw a text field's highlight and text onto a canvas,
 * apply a key command to a selection and its edit history, fill theme and virtual-sports analytics
 * events, set graphics-layer properties from animated values, build a new leaderboard state, and
 * declare the rows of two lazy lists. Each body casts the captured values and the argument to the
 * types it expects, so the integer must match what was captured. The bodies share no state beyond
 * those casts. Only the leaderboard body returns something other than Unit.
 */
package androidx.compose.foundation.text

import BranoLio.ui.ArgDispatchFunction
import BranoLio.ui.models.MarketCardUtils
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.text.TextRange as c1
import arena.presentation.screens.listing.IndexedItemMapper
import com.raltefen.kds.KdsAvailableThemes
import common.helpers.AnalyticsEventListener
import common.helpers.analytics.kdsTheme.KdsThemeAnalytics
import common.helpers.analytics.virtuals.VirtualSportsEvent
import common.presenters.VirtualSportsViewModelV2
import gr.valdelor.sportsbook.enums.AnalyticsPageType
import gr.valdelor.sportsbook.models.virtuals.sports.uimodels.VirtualMarketComboItem
import gr.valdelor.sportsbook.myBets.actions.StateUpdateMapper
import gr.valdelor.sportsbook.myBets.ui.BetsListItemRenderer
import kotlin.jvm.internal.Ref
import social.followers.presentation.models.FollowersError
import social.followers.presentation.models.FollowersTabUiModel
import social.leaderboard.LeaderboardState
import social.leaderboard.LeaderboardViewModel
import social.leaderboard.presentation.models.LeaderboardRankItemUiModel
import social.leaderboard.presentation.models.states.ContentVisibility
import social.ui.components.followers.FollowerListItem
import social.ui.components.followers.FollowersPreviews
import social.ui.components.followers.ListItemGetter
import social.ui.components.profile.highlights.activityHighlights.ItemAccessor
import social.ui.components.profile.highlights.activityHighlights.PairItemRenderer
import androidx.compose.ui.graphics.Color

// Several one-argument lambdas sharing one class; [value] selects which body runs.
class e0(
    @JvmField val target: Any?,
    @JvmField val value: Int,
    @JvmField val param: Any?,
    @JvmField val context: Any?,
) : Function1<Any?, Any?> {

    /**
     * Every branch casts the captured fields and the argument without checking them first, so an
     * instance whose captured objects or argument don't fit its branch fails at the first
     * mismatching cast instead of returning.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(input: Any?): Any? {
        // Dispatch uses the integer alone: 0 through 6 have their own bodies, and any other value,
        // negative ones included, falls to the else branch.
        when (value) {
            0 -> {
                val state = target as m1
                val fieldValue = param as androidx.compose.ui.text.input.d0
                val offsetMapping = context as androidx.compose.ui.text.input.w
                val scope = input as DrawScope
                // Nothing is drawn when state.d() yields null, and the branch still returns Unit.
                val layoutResult = state.d()
                if (layoutResult != null) {
                    val canvas = scope.drawContext.canvas
                    // Only the .a parts of the two state holders are read, so the ranges are taken
                    // as they stand at this draw call.
                    val highlightRange = state.A.value.a
                    val previewRange = state.B.value.a
                    val textLayout = layoutResult.a
                    val highlightPaint = state.y
                    val highlightColor = state.z
                    // Paints the first non-collapsed range: highlight, preview, then the selection.
                    if (!c1.c(highlightRange)) {
                        // The first and third ranges are painted with the stored highlight color;
                        // only the preview range derives a color of its own.
                        highlightPaint.b(highlightColor)
                        // Both ends go through offsetMapping.b before they reach the layout, and
                        // painting is skipped when they come out equal, so an empty mapped span
                        // draws nothing.
                        val start = offsetMapping.b(c1.f(highlightRange))
                        val end = offsetMapping.b(c1.e(highlightRange))
                        if (start != end) {
                            canvas.u(textLayout.j(start, end), highlightPaint)
                        }
                    } else if (!c1.c(previewRange)) {
                        // The preview tint starts from the text layout's own color value.
                        val textColor = textLayout.a.b.c()
                        val boxedColor = androidx.compose.ui.graphics.e0(textColor)
                        // A color equal to the value checked here is treated as absent, and black
                        // becomes the base instead.
                        val color = if (textColor != 16L) boxedColor else null
                        val baseColor = if (color != null) color.a else Color.Black
                        highlightPaint.b(
                            baseColor.copy(alpha = baseColor.alpha * 0.2f)
                        )
                        val start = offsetMapping.b(c1.f(previewRange))
                        val end = offsetMapping.b(c1.e(previewRange))
                        if (start != end) {
                            canvas.u(textLayout.j(start, end), highlightPaint)
                        }
                    } else if (!c1.c(fieldValue.b)) {
                        highlightPaint.b(highlightColor)
                        val selectionRange = fieldValue.b
                        val start = offsetMapping.b(c1.f(selectionRange))
                        val end = offsetMapping.b(c1.e(selectionRange))
                        if (start != end) {
                            canvas.u(textLayout.j(start, end), highlightPaint)
                        }
                    }
                    // Clipping is decided after the range painting, so the range shapes above are
                    // drawn before any clip is applied.
                    val hasOverflow = textLayout.e()
                    val paragraph = textLayout.b
                    val layoutInput = textLayout.a
                    // Clipping needs both the overflow result and a layout-input f value other
                    // than the one compared here; either condition alone leaves the text
                    // unclipped.
                    val clip = hasOverflow && layoutInput.f != 3
                    if (clip) {
                        val size = textLayout.c_4
                        // The packed size keeps the width in its upper 32 bits and the height in
                        // its lower 32. Each half is read as an int, turned into a float and
                        // packed again by its raw bits. Example: width 100 and height 40 give the
                        // float bits of 100.0 on top and 40.0 below, and with the zero offset the
                        // bounds run from 0,0 to 100.0 by 40.0.
                        val widthBits = (size shr 32).toInt().toFloat().toRawBits().toLong()
                        val heightBits = (size and 0xffffffffL).toInt().toFloat().toRawBits().toLong()
                        val bounds = androidx.compose.ui.geometry.e.b(
                            0L,
                            (heightBits and 0xffffffffL) or (widthBits shl 32)
                        )
                        // These two calls pair with canvas.p() in the finally block, which runs
                        // only when clip is true, so that call is still reached if painting the
                        // paragraph throws.
                        canvas.a()
                        canvas.i(bounds)
                    }
                    val spanStyle = layoutInput.b.a
                    // Missing decoration, shadow and draw style fall back to the shared defaults
                    // named here, so paragraph painting gets non-null values.
                    val decoration = spanStyle.m ?: androidx.compose.ui.text.style.h.b
                    val foreground = spanStyle.a
                    val shadow = spanStyle.n ?: androidx.compose.ui.graphics.n1.d_3
                    val drawStyle = spanStyle.p_2 ?: androidx.compose.ui.graphics.drawscope.e.a
                    try {
                        // The foreground's d() result picks the path: a non-null brush goes to
                        // paragraph.j together with an alpha, and otherwise a plain color goes to
                        // the t.i helper.
                        val brush = foreground.d()
                        val unspecified = androidx.compose.ui.text.style.j.a_2.a
                        if (brush != null) {
                            paragraph.j(
                                canvas,
                                brush,
                                if (foreground !== unspecified) foreground.alpha else 1.0f,
                                shadow,
                                decoration,
                                drawStyle
                            )
                        } else {
                            androidx.compose.ui.text.t.i(
                                paragraph,
                                canvas,
                                if (foreground !== unspecified) foreground.a() else Color.Black,
                                shadow,
                                decoration,
                                drawStyle,
                                32
                            )
                        }
                    } finally {
                        if (clip) {
                            canvas.p()
                        }
                    }
                }
                return Unit
            }
            1 -> {
                // Applies one key command, with results reaching the caller in three ways: moves
                // on selection, edit lists handed to keyInput.a, and the consumed flag, which only
                // NEW_LINE and TAB write.
                val command = target as KeyCommand
                val keyInput = param as h2
                val consumed = context as Ref.BooleanRef
                val selection = input as androidx.compose.foundation.text.selection.w0
                when (command) {
                    // Clipboard commands go straight to keyInput.b and never touch selection; COPY
                    // passes false.
                    KeyCommand.COPY -> keyInput.b.d(false)

                    KeyCommand.PASTE -> keyInput.b.q()

                    KeyCommand.CUT -> keyInput.b.f()

                    KeyCommand.LEFT_CHAR -> {
                        // Resets selection.e.a before moving. HOME, END, SELECT_ALL, SELECT_HOME,
                        // SELECT_END and DESELECT do the same, while the word, paragraph, line,
                        // page and vertical moves in this branch do not.
                        selection.e.a = null
                        // Empty text leaves the selection untouched.
                        if (selection.g.text.length > 0) {
                            // When the range test passes, g() makes the move. Otherwise the
                            // selection drops to one endpoint, the f end when e() is true and the
                            // e end when it is false, passed as the same offset twice.
                            if (c1.c(selection.f)) {
                                selection.g()
                            } else if (selection.e()) {
                                val start = c1.f(selection.f)
                                selection.s(start, start)
                            } else {
                                val end = c1.e(selection.f)
                                selection.s(end, end)
                            }
                        }
                    }

                    // Mirrors LEFT_CHAR with the endpoints swapped: l() runs when the test passes,
                    // and the e end is used when e() is true, so the two commands collapse to
                    // opposite ends of the same range.
                    KeyCommand.RIGHT_CHAR -> {
                        selection.e.a = null
                        if (selection.g.text.length > 0) {
                            if (c1.c(selection.f)) {
                                selection.l()
                            } else if (selection.e()) {
                                val end = c1.e(selection.f)
                                selection.s(end, end)
                            } else {
                                val start = c1.f(selection.f)
                                selection.s(start, start)
                            }
                        }
                    }

                    // Word and paragraph moves are handed entirely to selection, with no
                    // empty-text check or e.a reset here.
                    KeyCommand.LEFT_WORD -> selection.h()

                    KeyCommand.RIGHT_WORD -> selection.m()

                    KeyCommand.PREV_PARAGRAPH -> selection.k()

                    KeyCommand.NEXT_PARAGRAPH -> selection.i()

                    // Vertical moves need both non-empty text and a layout in c_4; if either is
                    // missing this is a no-op. f() gets -1 for up and 1 for down, and the offset
                    // it returns becomes both ends.
                    KeyCommand.UP -> {
                        if (selection.g.text.length > 0) {
                            val layout = selection.c_4
                            if (layout != null) {
                                val offset = selection.f(layout, -1)
                                selection.s(offset, offset)
                            }
                        }
                    }

                    KeyCommand.DOWN -> {
                        if (selection.g.text.length > 0) {
                            val layout = selection.c_4
                            if (layout != null) {
                                val offset = selection.f(layout, 1)
                                selection.s(offset, offset)
                            }
                        }
                    }

                    // Page moves follow the same pattern through selection.i and v(), with -1 and
                    // 1 as the direction.
                    KeyCommand.PAGE_UP -> {
                        if (selection.g.text.length > 0) {
                            val layoutProxy = selection.i
                            if (layoutProxy != null) {
                                val offset = selection.v(layoutProxy, -1)
                                selection.s(offset, offset)
                            }
                        }
                    }

                    KeyCommand.PAGE_DOWN -> {
                        if (selection.g.text.length > 0) {
                            val layoutProxy = selection.i
                            if (layoutProxy != null) {
                                val offset = selection.v(layoutProxy, 1)
                                selection.s(offset, offset)
                            }
                        }
                    }

                    // Line moves are handed to selection with no checks here.
                    KeyCommand.LINE_START -> selection.q()

                    KeyCommand.LINE_END -> selection.n()

                    KeyCommand.LINE_LEFT -> selection.o()

                    KeyCommand.LINE_RIGHT -> selection.p()

                    // On non-empty text HOME moves to offset 0; on empty text only the e.a reset
                    // happens.
                    KeyCommand.HOME -> {
                        selection.e.a = null
                        if (selection.g.text.length > 0) {
                            selection.s(0, 0)
                        }
                    }

                    // END uses the text length as both ends, so for "abc" the call is s(3, 3).
                    KeyCommand.END -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.text.length > 0) {
                            val length = text.text.length
                            selection.s(length, length)
                        }
                    }

                    // Each delete builds its edit list through selection.u with a differently
                    // configured argument. A null result means no edit, and then nothing reaches
                    // keyInput.a.
                    KeyCommand.DELETE_PREV_CHAR -> {
                        val list = selection.u(ArgDispatchFunction(4))
                        if (list != null) {
                            keyInput.a(list)
                        }
                    }

                    KeyCommand.DELETE_NEXT_CHAR -> {
                        val list2 = selection.u(androidx.compose.animation.core.c2(1))
                        if (list2 != null) {
                            keyInput.a(list2)
                        }
                    }

                    KeyCommand.DELETE_PREV_WORD -> {
                        val list3 = selection.u(androidx.camera.lifecycle.i(4))
                        if (list3 != null) {
                            keyInput.a(list3)
                        }
                    }

                    KeyCommand.DELETE_NEXT_WORD -> {
                        val list4 = selection.u(androidx.compose.animation.core.j1(5))
                        if (list4 != null) {
                            keyInput.a(list4)
                        }
                    }

                    KeyCommand.DELETE_FROM_LINE_START -> {
                        val list5 = selection.u(androidx.compose.animation.core.d2(4))
                        if (list5 != null) {
                            keyInput.a(list5)
                        }
                    }

                    KeyCommand.DELETE_TO_LINE_END -> {
                        val list6 = selection.u(androidx.compose.animation.core.e2(2))
                        if (list6 != null) {
                            keyInput.a(list6)
                        }
                    }

                    // When keyInput.e is false, the newline is inserted as a one-element edit
                    // list. When it is true, no text is inserted, and the result of r.b on the
                    // captured m1 for keyInput.l sets the consumed flag instead.
                    KeyCommand.NEW_LINE -> {
                        if (!keyInput.e) {
                            keyInput.a(listOf(androidx.compose.ui.text.input.b_2("\n", 1)))
                        } else {
                            val actionHolder = keyInput.a.x
                            val imeAction = keyInput.l
                            consumed.element = (actionHolder.captured as m1).r.b(imeAction)
                        }
                    }

                    // A tab is inserted the same way when keyInput.e is false. Otherwise the flag
                    // is set to false, so the caller sees this tab as not consumed.
                    KeyCommand.TAB -> {
                        if (!keyInput.e) {
                            keyInput.a(listOf(androidx.compose.ui.text.input.b_2("\t", 1)))
                        } else {
                            consumed.element = false
                        }
                    }

                    // Selects from 0 to the text length, so for "abc" the call is s(0, 3); empty
                    // text keeps the current selection.
                    KeyCommand.SELECT_ALL -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.text.length > 0) {
                            selection.s(0, text.text.length)
                        }
                    }

                    // Each SELECT_ command from here to SELECT_END runs the same move as its plain
                    // command and then calls r(), which always comes after the move has changed
                    // selection.
                    KeyCommand.SELECT_LEFT_CHAR -> {
                        selection.g()
                        selection.r()
                    }

                    KeyCommand.SELECT_RIGHT_CHAR -> {
                        selection.l()
                        selection.r()
                    }

                    KeyCommand.SELECT_LEFT_WORD -> {
                        selection.h()
                        selection.r()
                    }

                    KeyCommand.SELECT_RIGHT_WORD -> {
                        selection.m()
                        selection.r()
                    }

                    KeyCommand.SELECT_PREV_PARAGRAPH -> {
                        selection.k()
                        selection.r()
                    }

                    KeyCommand.SELECT_NEXT_PARAGRAPH -> {
                        selection.i()
                        selection.r()
                    }

                    KeyCommand.SELECT_LINE_START -> {
                        selection.q()
                        selection.r()
                    }

                    KeyCommand.SELECT_LINE_END -> {
                        selection.n()
                        selection.r()
                    }

                    KeyCommand.SELECT_LINE_LEFT -> {
                        selection.o()
                        selection.r()
                    }

                    KeyCommand.SELECT_LINE_RIGHT -> {
                        selection.p()
                        selection.r()
                    }

                    // Repeats the UP steps inline. r() runs even when the text is empty or no
                    // layout exists, so it does not depend on a move having happened.
                    KeyCommand.SELECT_UP -> {
                        if (selection.g.text.length > 0) {
                            val layout = selection.c_4
                            if (layout != null) {
                                val offset = selection.f(layout, -1)
                                selection.s(offset, offset)
                            }
                        }
                        selection.r()
                    }

                    KeyCommand.SELECT_DOWN -> {
                        if (selection.g.text.length > 0) {
                            val layout = selection.c_4
                            if (layout != null) {
                                val offset = selection.f(layout, 1)
                                selection.s(offset, offset)
                            }
                        }
                        selection.r()
                    }

                    // Repeats the PAGE_UP steps, and r() again runs whether or not the page move
                    // took place.
                    KeyCommand.SELECT_PAGE_UP -> {
                        if (selection.g.text.length > 0) {
                            val layoutProxy = selection.i
                            if (layoutProxy != null) {
                                val offset = selection.v(layoutProxy, -1)
                                selection.s(offset, offset)
                            }
                        }
                        selection.r()
                    }

                    KeyCommand.SELECT_PAGE_DOWN -> {
                        if (selection.g.text.length > 0) {
                            val layoutProxy = selection.i
                            if (layoutProxy != null) {
                                val offset = selection.v(layoutProxy, 1)
                                selection.s(offset, offset)
                            }
                        }
                        selection.r()
                    }

                    // SELECT_HOME and SELECT_END reset e.a and then call r(), whether or not the
                    // text is empty.
                    KeyCommand.SELECT_HOME -> {
                        selection.e.a = null
                        if (selection.g.text.length > 0) {
                            selection.s(0, 0)
                        }
                        selection.r()
                    }

                    KeyCommand.SELECT_END -> {
                        selection.e.a = null
                        val text = selection.g
                        if (text.text.length > 0) {
                            val length = text.text.length
                            selection.s(length, length)
                        }
                        selection.r()
                    }

                    KeyCommand.DESELECT -> {
                        selection.e.a = null
                        if (selection.g.text.length > 0) {
                            // The lower 32 bits of the packed range hold its end.
                            val end = (selection.f and 0xffffffffL).toInt()
                            // Both ends are set to that value, so a range from 2 to 7 becomes 7 to
                            // 7.
                            selection.s(end, end)
                        }
                    }

                    // Undo runs in two steps, in this order. First keyInput.h.a records a value
                    // built from the selection's h, g and f, and then the history steps back one
                    // node.
                    KeyCommand.UNDO -> {
                        val undoManager = keyInput.h
                        if (undoManager != null) {
                            undoManager.a(
                                androidx.compose.ui.text.input.d0.a(selection.h, selection.g, selection.f, 4)
                            )
                        }
                        val history = keyInput.h
                        if (history != null) {
                            var restored: androidx.compose.ui.text.input.d0? = null
                            // history.b is the current node. Each node reaches its predecessor
                            // through a and holds its value in b, c holds the chain that REDO
                            // reads, and d keeps a running text length.
                            val currentNode = history.b
                            if (currentNode != null) {
                                val previous = currentNode.a
                                // A node with no predecessor is never undone, so the earliest
                                // recorded state stays current and restored remains null.
                                if (previous != null) {
                                    history.b = previous
                                    // The running length drops by the current node's text length:
                                    // with d at 10 and a current text of length 4, d becomes 6.
                                    history.d -= currentNode.b.a.text.length
                                    val current = currentNode.b
                                    val nextNode = history.c
                                    // The chain in c is rebuilt from its old head and the state
                                    // being left, and REDO reads that chain next.
                                    history.c = c3.a_2(nextNode, current)
                                    restored = previous.b
                                }
                            }
                            if (restored != null) {
                                // keyInput.k receives a value only when a step back actually
                                // happened.
                                keyInput.k.invoke(restored)
                            }
                        }
                    }

                    // Redo is the inverse of undo. The head of c moves to its link a, its value
                    // joins the current chain in b, and d grows by that value's text length, so d
                    // at 6 with a redone text of length 4 returns to 10.
                    KeyCommand.REDO -> {
                        val history = keyInput.h
                        if (history != null) {
                            var restored: androidx.compose.ui.text.input.d0? = null
                            val nextNode = history.c
                            if (nextNode != null) {
                                history.c = nextNode.a
                                val redone = nextNode.b
                                val currentNode = history.b
                                history.b = c3.a_2(currentNode, redone)
                                val size = history.d
                                history.d = redone.a.text.length + size
                                restored = nextNode.b
                            }
                            if (restored != null) {
                                keyInput.k.invoke(restored)
                            }
                        }
                    }

                    // These two commands do nothing and leave the consumed flag as the caller set
                    // it.
                    KeyCommand.CHARACTER_PALETTE, KeyCommand.CENTER -> {
                    }
                }
                return Unit
            }
            2 -> {
                // Fills a theme-switch analytics event: the fixed category texts go in first, then
                // the chosen theme name as the event value and the captured string as its source.
                val themeAnalytics = target as KdsThemeAnalytics
                val theme = param as KdsAvailableThemes
                val source = context as String
                val analyticsEventBuilder = input as AnalyticsEventListener
                MarketCardUtils.fillTexts(
                    analyticsEventBuilder,
                    "\$this\$analyticsEventBuilder",
                    "SwitchTheme",
                    "SwitchTheme",
                    "Theme Selected"
                )
                // Two themes get fixed display names; every other theme reports its enum name
                // unchanged.
                val themeName = when (theme) {
                    KdsAvailableThemes.Retro -> "Acme Classic"
                    KdsAvailableThemes.Device -> "System Default"
                    else -> theme.name
                }
                analyticsEventBuilder.setEventValue(themeName)
                analyticsEventBuilder.setEventSource(source)
                return Unit
            }
            3 -> {
                val viewModel = target as VirtualSportsViewModelV2
                val selectionName = param as String?
                val item = context as VirtualMarketComboItem
                // The event is sent only when the argument is true; false does nothing.
                if (input as Boolean) {
                    val analyticsTracker = viewModel.analyticsTracker
                    val isSuspended = item.selectionData.isSuspended
                    val sportType = viewModel.getSportType()
                    val event = VirtualSportsEvent()
                    event.name = "BettingActivity"
                    val params = event.params
                    params.addKeyValue("event_category", "Betting Activity")
                    params.addKeyValue("event_action", "Add to Bet slip")
                    params.addKeyValue("event_label", "virtuals-overview")
                    params.addKeyValue("pageType", AnalyticsPageType.VIRTUALS.fragmentName)
                    // A non-null selection name is written under two keys, selectionName and
                    // headerTitle, and a null name leaves both keys out.
                    if (selectionName != null) {
                        params.addKeyValue("selectionName", selectionName)
                    }
                    if (selectionName != null) {
                        params.addKeyValue("headerTitle", selectionName)
                    }
                    // The suspension flag is written as the string TRUE or FALSE, not as a
                    // boolean.
                    params.addKeyValue("isSuspended", if (isSuspended) "TRUE" else "FALSE")
                    params.addKeyValue("marketName", "Virtuals Combo")
                    params.addKeyValue("sportType", sportType)
                    params.addKeyValue("isBetBuilder", "yes")
                    params.addKeyValue("betBuilderToggle", "off")
                    analyticsTracker.onEvent(event)
                }
                return Unit
            }
            4 -> {
                val animatable = target as Animatable<*, *>
                val animatable2 = param as Animatable<*, *>
                val animatable3 = context as Animatable<*, *>
                val graphicsLayerScope = input as androidx.compose.ui.graphics.GraphicsLayerScope
                // Each animatable's current value is read through d() and cast to Number, so any
                // numeric animatable works and a non-numeric value throws. The second animatable
                // feeds both s and w, which keeps those two properties equal.
                graphicsLayerScope.c((animatable.d() as Number).toFloat())
                graphicsLayerScope.s((animatable2.d() as Number).toFloat())
                graphicsLayerScope.w((animatable2.d() as Number).toFloat())
                graphicsLayerScope.n((animatable3.d() as Number).toFloat())
                return Unit
            }
            5 -> {
                val viewModel = target as LeaderboardViewModel
                val rankItem = param as LeaderboardRankItemUiModel
                val visibility = context as ContentVisibility
                val leaderboardState = input as LeaderboardState
                // Returns a new state instead of Unit. Every field comes from the input state
                // except casinoRankList, which is rebuilt from the view model's current state with
                // the given rank item and visibility, so the input's own casinoRankList is
                // replaced.
                return leaderboardState.copy(
                    casinoRankList = viewModel.getState().casinoRankList.copy(
                        rankItem = rankItem,
                        contentVisibility = visibility
                    )
                )
            }
            6 -> {
                val followersTabUiModel = target as FollowersTabUiModel
                val onAction = param as (Any?) -> Unit
                val scrollState = context as androidx.compose.runtime.MutableState<Boolean>
                val lazyListScope = input as androidx.compose.foundation.lazy.m0
                val followers = followersTabUiModel.followers
                val keyMapper = StateUpdateMapper(14)
                // Declares one row per follower, with a key mapper and an item getter over the
                // same list and one composable lambda shared by all rows.
                lazyListScope.d(
                    followers.size,
                    IndexedItemMapper(1, followers, keyMapper),
                    ListItemGetter(followers, 0),
                    composableLambdaInstance(
                        802480018,
                        true,
                        FollowerListItem(followers, followersTabUiModel, onAction, scrollState)
                    )
                )
                // At most one footer follows the rows. The loader appears while more are loading;
                // otherwise the error card appears only for a load-more error with a card present,
                // so loading takes precedence over an error.
                if (followersTabUiModel.isLoadingMore) {
                    androidx.compose.foundation.lazy.m0.e(lazyListScope, "Loader", FollowersPreviews.previewLambda, 2)
                } else if (followersTabUiModel.errorType == FollowersError.LOAD_MORE_ERROR && followersTabUiModel.errorCard != null) {
                    androidx.compose.foundation.lazy.m0.e(
                        lazyListScope,
                        "Error",
                        composableLambdaInstance(
                            -610473945,
                            true,
                            BetsListItemRenderer(followersTabUiModel, onAction, 1)
                        ),
                        2
                    )
                }
                return Unit
            }
            else -> {
                // The list gives the row count and, passed twice, the data for the row renderer.
                // Null is passed where branch 6 passes a key mapper.
                val items = target as List<*>
                val coroutineScope = param as kotlinx.coroutines.f0
                val lazyListState = context as LazyListState
                val lazyListScope = input as androidx.compose.foundation.lazy.m0
                lazyListScope.d(
                    items.size,
                    null,
                    ItemAccessor(items),
                    composableLambdaInstance(
                        802480018,
                        true,
                        PairItemRenderer(items, items, coroutineScope, lazyListState)
                    )
                )
                return Unit
            }
        }
    }
}
