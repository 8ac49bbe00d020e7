/*
 * App bar header that inflates its own layout and looks up its child views in onFinishInflate,
 * where it also fills a stub with one of two search layouts and registers an offset listener. The
 * layout choice comes from a style attribute read in the constructor. The text setters skip any
 * view that has not been looked up. getSessionView builds a timer view through a factory that must
 * be injected first.
 */
package common.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;

import com.betano.sportsbook.R;
import com.google.android.material.appbar.AppBarLayout;

import common.dependencyinjection.ViewComponentFactory;
import common.enums.ThemeUtilsKt;
import common.fragments.AppBarOffsetListener;
import common.services.responsible_gaming.ResponsibleGamingBannerKt;
import common.services.responsible_gaming.top_banner.ui.TopBannerView;
import common.views.sessiontimers.interfaces.SessionTimersListener;

import gr.valdelor.sportsbook.AppGlobals;

import org.jetbrains.annotations.NotNull;

public class HubHeaderAppBar extends AppBarLayout {

    public View appBarSeparator;
    public ViewComponentFactory viewFactory;
    public FrameLayout searchButton;
    public FrameLayout searchContainer;
    public AppCompatEditText searchHintEditText;
    public ImageView searchIcon;
    public TextView greetingText;
    public TextView descriptionText;
    public TopBannerView topBanner;
    public ViewGroup timersContainer;
    public FrameLayout themeModeButton;
    /**
     * Passed as both the default style attribute and the default style resource, so only XML
     * attributes and the theme supply values.
     */
    public static final int DEFAULT_STYLE = 0;
    public boolean useGenericSearchField = false;

    public HubHeaderAppBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, AppGlobals.trackPosition, DEFAULT_STYLE, DEFAULT_STYLE);
        try {
            // Read here because onFinishInflate uses it to choose the search layout, and that
            // comes later.
            useGenericSearchField = attributes.getBoolean(0, false);
        } finally {
            attributes.recycle();
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater != null) {
            inflater.inflate(R.layout.hub_header_app_bar, this, true);
        }
    }

    /**
     * Null until onFinishInflate has run.
     */
    public View getSearchView() {
        return searchContainer;
    }

    public SessionTimersListener getSessionView() {
        // setViewFactory must be called before this, or the factory is null.
        return viewFactory.createSessionTimerView(timersContainer);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        greetingText = (TextView) findViewById(R.id.tv_greet_user);
        descriptionText = (TextView) findViewById(R.id.tv_description);
        searchContainer = (FrameLayout) findViewById(R.id.fragment_hub_search_bar);
        // Only one of topBanner and timersContainer is looked up, and the other stays null.
        if (ResponsibleGamingBannerKt.isUnifiedHeaderBannerV2(null)) {
            topBanner = (TopBannerView) findViewById(R.id.top_banner_hub);
        } else {
            timersContainer = (ViewGroup) findViewById(R.id.cl_timers);
        }
        appBarSeparator = (View) findViewById(R.id.app_bar_separator);
        themeModeButton = (FrameLayout) findViewById(R.id.im_theme_mode);
        searchContainer.setVisibility(View.VISIBLE);
        ViewStub viewStub = (ViewStub) findViewById(R.id.search_box_stub);
        viewStub.setLayoutResource(useGenericSearchField ? R.layout.search_generic_field : R.layout.include_search_bar_sportsbook);
        // Replaces the stub with the chosen layout, so the lookups after it can see that layout's
        // views.
        CardView searchBox = (CardView) viewStub.inflate();
        searchHintEditText = (AppCompatEditText) findViewById(R.id.tv_search_hint);
        // A non-focusable field shows the hint but takes no focus or typing.
        searchHintEditText.setFocusable(false);
        searchIcon = (ImageView) findViewById(R.id.img_search_icon);
        searchButton = (FrameLayout) findViewById(R.id.fl_search);
        searchButton.setVisibility(View.VISIBLE);
        addOnOffsetChangedListener(new AppBarOffsetListener(this, 1));
    }

    public void setDescriptionText(String text) {
        TextView textView = this.descriptionText;
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void setOnSearchClickListener(View.OnClickListener listener) {
        View view = this.searchButton;
        if (view == null) {
            return;
        }
        view.setOnClickListener(listener);
    }

    public void setSearchHintText(String text) {
        if (this.searchHintEditText != null) {
            this.searchHintEditText.setHint(text);
            // The hint color is resolved from the theme attribute through the field on every call.
            this.searchHintEditText.setHintTextColor(ThemeUtilsKt.getColorFromView(R.attr.textGrayEmphasis, this.searchHintEditText));
        }
    }

    public void setToCasinoStyle(String userName) {
        // An empty name keeps the formatted greeting from containing the text null.
        if (userName == null) {
            userName = "";
        }
        setUserGreetingText(getContext().getString(R.string.hub___header_user_greeting, userName));
        setSearchHintText(getContext().getString(R.string.casino_search___search_hint));
        setDescriptionText(getContext().getString(R.string.hub___header_description));
    }

    public void setUserGreetingText(String text) {
        TextView textView = this.greetingText;
        if (textView != null) {
            textView.setText(text);
        }
    }

    public void setUserName(@NonNull String userName) {
        setUserGreetingText(getContext().getString(R.string.hub___header_user_greeting, userName));
    }

    /**
     * Reads no attributes, so useGenericSearchField stays false.
     */
    public HubHeaderAppBar(Context context) {
        super(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        if (inflater != null) {
            inflater.inflate(R.layout.hub_header_app_bar, this, true);
        }
    }

    public void setViewFactory(@NotNull ViewComponentFactory viewFactory) {
        this.viewFactory = viewFactory;
    }

}
