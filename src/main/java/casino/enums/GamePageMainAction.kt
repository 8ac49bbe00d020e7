/*
 * Models each button of the game page's bottom navigation bar as a parcelable sealed type, where
 * every subtype inflates its own bar item view through createView and writes itself to a Parcel so
 * the chosen actions can be saved and rebuilt. Most subtypes delegate to createBottomBarItem,
 * which fills the shared icon-and-title layout. Favourite swaps the icon for a star, and the
 * jackpots item uses a separate layout with a contribution text and a dot. Favourite overrides
 * bindView to update an existing view in place, and More carries a nested list of other actions
 * that it parcels recursively.
 */
package casino.enums

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Parcel
import android.os.Parcelable
import android.util.Property
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.constraintlayout.widget.ConstraintLayout

import casino.viewModels.delegate.gameBottomNavigationBar.BetanoJackpotsTabIndicator

import com.betano.sportsbook.R

import common.helpers.extensions.makeGone
import common.helpers.extensions.makeVisible

import gr.valdelor.sportsbook.databinding.ContributionItemBinding
import gr.valdelor.sportsbook.databinding.FavouriteStarItemBinding

/**
 * Each subtype has its own CREATOR, so a reader must either know the concrete type or go through
 * writeParcelable/readParcelable, which record the class name alongside the data.
 */
sealed class GamePageMainAction() : Parcelable {

    /**
     * Stateless button whose parcel form is a single int.
     */
    class Back(): GamePageMainAction() {
        override fun createView(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ConstraintLayout {
            return createBottomBarItem(
                inflater, parent,
                R.drawable.ic_game_page_bottom_bar_back,
                R.string.casino_game_page___bottom_navigation_option_back
            )
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Back> {
            /**
             * Must consume the int written by writeToParcel; otherwise any later data in the same
             * parcel would be read from the wrong offset.
             */
            override fun createFromParcel(parcel: Parcel): Back {
                parcel.readInt()
                return Back()
            }

            override fun newArray(size: Int): Array<Back?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The view depends on tabIndicator: None hides both badge views, ContributionAmount shows the
     * formatted amount, and JoinPrompt shows the dot. The indicator is a var, so a caller can
     * change it and call updateIndicator on an existing binding without inflating again.
     */
    class BetanoJackpots(tabIndicatorStatus: BetanoJackpotsTabIndicator): GamePageMainAction() {
        var tabIndicator: BetanoJackpotsTabIndicator
        /**
         * Cancelled and cleared by resetAnimation before the dot is hidden; it is not written to
         * the parcel.
         */
        var animator: ObjectAnimator? = null

        init {
            tabIndicator = tabIndicatorStatus
        }

        /**
         * Applies the current indicator right after inflating, so the returned view already shows
         * the right badge. Inflation uses attachToRoot false, so the caller must add the view to
         * parent.
         */
        override fun createView(inflater: LayoutInflater, parent: ViewGroup): ConstraintLayout {
            val binding = ContributionItemBinding.bind(
                inflater.inflate(
                    R.layout.game_page_bottom_navigation_bar_betano_jackpots_item,
                    parent,
                    false
                )
            )
            updateIndicator(binding)
            return binding.rootView
        }

        /**
         * Can be called repeatedly on the same binding. The None and ContributionAmount branches
         * set both views, so moving from JoinPrompt to ContributionAmount hides the dot and shows
         * the text.
         */
        fun updateIndicator(binding: ContributionItemBinding) {
            val dot = binding.ivDotIndicator
            val contributionText = binding.tvContributionAmount
            when (tabIndicator) {
                is BetanoJackpotsTabIndicator.None -> {
                    contributionText.makeGone()
                    // Cancelling before hiding stops a running pulse on a gone view, and resetting
                    // alpha and scale means the dot reappears at rest size.
                    resetAnimation(dot)
                    dot.makeGone()
                }
                is BetanoJackpotsTabIndicator.ContributionAmount -> {
                    // The explicit cast is needed because tabIndicator is a mutable property,
                    // which Kotlin will not smart-cast.
                    contributionText.text = (tabIndicator as BetanoJackpotsTabIndicator.ContributionAmount).formattedAmount
                    contributionText.makeVisible()
                    resetAnimation(dot)
                    dot.makeGone()
                }
                is BetanoJackpotsTabIndicator.JoinPrompt -> {
                    contributionText.makeGone()
                    // This branch does not call resetAnimation, so any animator and the dot's
                    // current alpha and scale are left as they are.
                    dot.makeVisible()
                }
            }
        }

        /**
         * ObjectAnimator.cancel leaves properties at their mid-animation values, so alpha and
         * scale are set back to 1 afterwards.
         */
        fun resetAnimation(view: View) {
            animator?.cancel()
            animator = null
            view.alpha = 1f
            view.scaleX = 1f
            view.scaleY = 1f
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // writeParcelable stores the indicator's class name, so CREATOR can rebuild the
            // matching BetanoJackpotsTabIndicator subtype.
            dest.writeParcelable(tabIndicator, flags)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<BetanoJackpots> {
            override fun createFromParcel(parcel: Parcel): BetanoJackpots {
                // Throws NullPointerException if the parcel held null for the indicator.
                return BetanoJackpots(parcel.readParcelable(BetanoJackpots::class.java.classLoader)!!)
            }

            override fun newArray(size: Int): Array<BetanoJackpots?> {
                return arrayOfNulls(size)
            }

            /**
             * Builds a one-cycle pulse: the value is 1 at the start, rises to peak at 25%, returns
             * to 1 at 50% and holds there until the end, easing on the rise and the fall. For
             * example, peak 1.2 on scale over 1000 ms reaches 1.2x at 250 ms, 1x at 500 ms, then
             * rests.
             */
            fun createPulseHolder(property: Property<*, *>, peak: Float): PropertyValuesHolder {
                val keyframes = arrayOf(
                    Keyframe.ofFloat(0f, 1f),
                    Keyframe.ofFloat(0.25f, peak).apply {
                        interpolator = AccelerateDecelerateInterpolator()
                    },
                    Keyframe.ofFloat(0.5f, 1f).apply {
                        interpolator = AccelerateDecelerateInterpolator()
                    },
                    Keyframe.ofFloat(1f, 1f)
                )
                return PropertyValuesHolder.ofKeyframe(property, *keyframes)
            }
        }
    }

    /**
     * Stateless button with the same one-int parcel form as Back.
     */
    class Deposit(): GamePageMainAction() {
        override fun createView(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ConstraintLayout {
            return createBottomBarItem(
                inflater, parent,
                R.drawable.ic_game_page_bottom_bar_deposit,
                R.string.casino_game_page___bottom_navigation_option_deposit
            )
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Deposit> {
            override fun createFromParcel(parcel: Parcel): Deposit {
                parcel.readInt()
                return Deposit()
            }

            override fun newArray(size: Int): Array<Deposit?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * favourite is a var so bindView can store the state the star shows after a toggle.
     */
    class Favourite(var favourite: Boolean): GamePageMainAction() {
        override fun createView(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ConstraintLayout {
            // Reuses the common bar item layout but shows the star instead of the icon. The star's
            // initial state comes from the current flag.
            val holder = FavouriteStarItemBinding.bind(
                inflater.inflate(
                    R.layout.game_page_bottom_navigation_bar_item,
                    parent,
                    false
                )
            )
            holder.favouriteStar.makeVisible()
            holder.icon.makeGone()
            holder.title.setText(R.string.casino_game_page___bottom_navigation_option_favourite)
            if (favourite) {
                holder.favouriteStar.setToFavouriteState(false)
            } else {
                holder.favouriteStar.setToNonFavouriteState(false)
            }

            return holder.root
        }

        /**
         * Flips the star on an existing view: a favourite becomes non-favourite and the reverse.
         * It then reads isFavourite back from the star, so the stored flag follows what the view
         * shows. If bind throws, for example on a view lacking the expected children, the method
         * returns and changes nothing.
         */
        override fun bindView(view: View) {
            val holder = try {
                FavouriteStarItemBinding.bind(view)
            } catch (e: Exception) {
                return
            }

            holder.favouriteStar.apply {
                if (favourite) {
                    setToNonFavouriteState(true)
                } else {
                    setToFavouriteState(true)
                }
                this@Favourite.favourite = isFavourite
            }
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Stored as 1 or 0; CREATOR treats any non-zero value as true.
            parcel.writeInt(if (favourite) 1 else 0)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Favourite> {
            override fun createFromParcel(parcel: Parcel): Favourite {
                return Favourite(parcel.readInt() != 0)
            }

            override fun newArray(size: Int): Array<Favourite?> {
                return arrayOfNulls(size)
            }

        }
    }

    /**
     * Stateless button with the shared icon layout and the one-int parcel form.
     */
    class GamesForYou() : GamePageMainAction() {
        override fun createView(inflater: LayoutInflater, parent: ViewGroup): ConstraintLayout {
            return createBottomBarItem(
                inflater, parent,
                R.drawable.ic_game_page_bottom_bar_for_you,
                R.string.casino_game_page___bottom_navigation_option_for_you
            )
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<GamesForYou> {
            override fun createFromParcel(parcel: Parcel): GamesForYou {
                parcel.readInt()
                return GamesForYou()
            }

            override fun newArray(size: Int): Array<GamesForYou?> = arrayOfNulls(size)
        }
    }

    /**
     * Stateless button with the shared icon layout and the one-int parcel form.
     */
    class Offers() : GamePageMainAction() {
        override fun createView(inflater: LayoutInflater, parent: ViewGroup): ConstraintLayout {
            return createBottomBarItem(
                inflater, parent,
                R.drawable.ic_game_page_bottom_bar_offers,
                R.string.casino_game_page___bottom_navigation_option_offers
            )
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Offers> {
            override fun createFromParcel(parcel: Parcel): Offers {
                parcel.readInt()
                return Offers()
            }

            override fun newArray(size: Int): Array<Offers?> = arrayOfNulls(size)
        }
    }

    /**
     * Stateless button with the shared icon layout and the one-int parcel form.
     */
    class Search() : GamePageMainAction() {
        override fun createView(inflater: LayoutInflater, parent: ViewGroup): ConstraintLayout {
            return createBottomBarItem(
                inflater, parent,
                R.drawable.ic_game_page_bottom_bar_search,
                R.string.casino_game_page___bottom_navigation_option_search
            )
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Search> {
            override fun createFromParcel(parcel: Parcel): Search {
                parcel.readInt()
                return Search()
            }

            override fun newArray(size: Int): Array<Search?> = arrayOfNulls(size)
        }
    }

    /**
     * Stateless button with the shared icon layout and the one-int parcel form.
     */
    class Shuffle() : GamePageMainAction() {
        override fun createView(
            inflater: LayoutInflater,
            parent: ViewGroup
        ): ConstraintLayout {
            return createBottomBarItem(
                inflater, parent,
                R.drawable.ic_game_page_bottom_bar_shuffle,
                R.string.casino_game_page___bottom_navigation_option_shuffle
            )
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<Shuffle> {
            override fun createFromParcel(parcel: Parcel): Shuffle {
                parcel.readInt()
                return Shuffle()
            }

            override fun newArray(size: Int): Array<Shuffle?> = arrayOfNulls(size)
        }
    }

    /**
     * Overflow button holding the actions not placed directly on the bar. createView draws only
     * the More item itself, not the options.
     */
    class More(otherNavBarOptions: List<GamePageMainAction>): GamePageMainAction() {
        val options: List<GamePageMainAction>
        init {
            this.options = otherNavBarOptions
        }

        override fun createView(inflater: LayoutInflater, parent: ViewGroup): ConstraintLayout {
            return createBottomBarItem(
                inflater, parent, R.drawable.ic_game_page_bottom_bar_more,
                R.string.casino_game_page___bottom_navigation_option_more
            )
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Parcel layout: the count, then each option with its class name. For example,
            // [Search, Offers] writes 2, then Search's class name and int, then Offers' class name
            // and int. Mixed subtypes, including a nested More, can therefore be rebuilt.
            parcel.writeInt(options.size)
            for (option in options) {
                parcel.writeParcelable(option, flags)
            }
        }

        override fun describeContents() = 0

        companion object CREATOR : Parcelable.Creator<More> {
            override fun createFromParcel(parcel: Parcel): More {
                // Reads exactly the count that was written. A stored 0 restores an empty More, and
                // a null entry fails the !! with NullPointerException.
                val size = parcel.readInt()
                val options = mutableListOf<GamePageMainAction>()
                repeat(size) {
                    val option = parcel.readParcelable<GamePageMainAction>(More::class.java.classLoader)!!
                    options.add(option)
                }
                return More(options)
            }

            override fun newArray(size: Int): Array<More?> = arrayOfNulls(size)
        }
    }

    /**
     * Every implementation inflates with attachToRoot false and returns a new view that the caller
     * must attach.
     */
    abstract fun createView(inflater: LayoutInflater, parent: ViewGroup): ConstraintLayout
    /**
     * Hook for refreshing a view that already exists; it does nothing unless a subtype overrides
     * it.
     */
    open fun bindView(view: View) { }

    companion object {
        // helper function to create the layout for each action
        fun createBottomBarItem(inflater: LayoutInflater, parent: ViewGroup, iconRes: Int, titleRes: Int): ConstraintLayout {
            val holder = FavouriteStarItemBinding.bind(
                inflater.inflate(
                    R.layout.game_page_bottom_navigation_bar_item,
                    parent,
                    false
                )
            )
            // The same layout also backs Favourite, which shows the star and hides the icon, so
            // the icon variant sets visibility explicitly.
            holder.favouriteStar.makeGone()
            holder.icon.makeVisible()
            holder.icon.setImageResource(iconRes)
            holder.title.setText(titleRes)
            return holder.root
        }
    }
}
