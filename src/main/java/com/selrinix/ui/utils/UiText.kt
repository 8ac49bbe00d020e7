package com.selrinix.ui.utils

import android.content.Context
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

/**
 * A text for the screen that is either a string resource (with format arguments), a plain string,
 * or nothing. It is turned into a String only where a Context (or composition) is at hand.
 */
sealed class UiText {

  /** A plain string, shown as it is. */
  open class DynamicText(val value: String) : UiText() {
    override fun equals(other: Any?): Boolean = other is DynamicText && other.value == value

    override fun hashCode(): Int = value.hashCode()

    override fun toString(): String = "DynamicText(value=$value)"

    val text: String get() = value
  }

  // The names other callers give a plain string.
  class Plain(value: String) : DynamicText(value)
  class Raw(value: String) : DynamicText(value)
  class Literal(value: String) : DynamicText(value)
  class Dynamic(value: String) : DynamicText(value)
  class DynamicString(value: String) : DynamicText(value)

  /** A string resource, formatted with [args] when it has any. */
  open class ResourceText(@StringRes val resId: Int, vararg val args: Any) : UiText() {
    override fun equals(other: Any?): Boolean =
      other is ResourceText && other.resId == resId && other.args.contentEquals(args)

    override fun hashCode(): Int = 31 * resId + args.contentHashCode()

    override fun toString(): String = "ResourceText(resId=$resId, args=${args.contentToString()})"
  }

  // The names other callers give a string resource.
  class Resource(@StringRes resId: Int, vararg args: Any) : ResourceText(resId, *args)
  class Res(@StringRes resId: Int, vararg args: Any) : ResourceText(resId, *args)
  class StringResource(@StringRes resId: Int, vararg args: Any) : ResourceText(resId, *args)
  class FormattedResource(@StringRes resId: Int, vararg args: Any) : ResourceText(resId, *args)

  /** A plurals resource for [quantity], which is also its format argument. */
  data class PluralText(@PluralsRes val resId: Int, val quantity: Int) : UiText()

  /** No text; callers name the type Empty and the value Empty or EMPTY. */
  sealed class Empty : UiText()

  object EmptyText : Empty() {
    @JvmField
    val EMPTY: EmptyText = this
  }

  /** The text as a String, resources read through [context]. */
  fun resolve(context: Context): String = when (this) {
    is DynamicText -> value
    is ResourceText -> if (args.isEmpty()) context.getString(resId) else context.getString(resId, *args)
    is PluralText -> context.resources.getQuantityString(resId, quantity, quantity)
    is EmptyText -> ""
  }

  fun asString(context: Context): String = resolve(context)

  /** The text as a String, resolved during composition. */
  @Composable
  fun resolveComposable(): String = resolve(LocalContext.current)

  @Composable
  fun asString(): String = resolveComposable()

  @Composable
  fun resolve(): String = resolveComposable()

  companion object {
    val Empty: UiText get() = EmptyText

    @JvmField
    val EMPTY: UiText = EmptyText

    fun fromResId(@StringRes resId: Int): UiText = ResourceText(resId)

    fun fromString(value: String?): UiText = value.fromString()
  }
}

/** A plain string as UiText; a null or empty string is no text. */
fun String?.fromString(): UiText = if (isNullOrEmpty()) UiText.EmptyText else UiText.DynamicText(this)

fun String?.toUiText(): UiText = fromString()

@JvmName("resIdToUiText")
fun Int.toUiText(): UiText = UiText.ResourceText(this)

fun fromResId(@StringRes resId: Int): UiText = UiText.ResourceText(resId)

@JvmName("resIdFromResId")
fun Int.fromResId(): UiText = UiText.ResourceText(this)

fun uiTextOf(@StringRes resId: Int): UiText = UiText.ResourceText(resId)

fun uiText(@StringRes resId: Int): UiText = UiText.ResourceText(resId)

/** Whether the text shows anything: a resource always does, a plain string when it isn't blank. */
fun UiText.hasText(): Boolean = when (this) {
  is UiText.DynamicText -> value.isNotBlank()
  is UiText.ResourceText -> resId != 0
  is UiText.PluralText -> resId != 0
  is UiText.EmptyText -> false
}

@JvmName("hasTextOf")
fun hasText(text: UiText?): Boolean = text?.hasText() ?: false

fun UiText.isNotEmpty(): Boolean = when (this) {
  is UiText.DynamicText -> value.isNotEmpty()
  is UiText.ResourceText -> resId != 0
  is UiText.PluralText -> resId != 0
  is UiText.EmptyText -> false
}

fun UiText?.isNotNullOrEmpty(): Boolean = this != null && isNotEmpty()

@Composable
fun UiText.resolveComposable(): String = resolve(LocalContext.current)

@Composable
fun resolveString(text: UiText): String = text.resolveComposable()

/** The texts resolved and joined with [separator], leaving out the empty ones. */
fun Context.joinTexts(separator: String, texts: List<UiText>): String =
  texts.map { it.resolve(this) }.filter { it.isNotEmpty() }.joinToString(separator)

fun Context.joinTexts(separator: String, vararg texts: UiText): String = joinTexts(separator, texts.toList())

fun joinUiTexts(context: Context, separator: String, texts: List<UiText>): String = context.joinTexts(separator, texts)

fun String?.asUiText(): UiText = fromString()

fun UiText.isEmptyText(): Boolean = !isNotEmpty()

val UiText.isEmpty: Boolean get() = !isNotEmpty()

fun UiText.hasContent(): Boolean = hasText()

fun UiText?.isNotNullOrNotBlank(): Boolean = this != null && hasText()

fun textResource(@StringRes resId: Int): UiText = UiText.ResourceText(resId)
