/*
 * Shows a single web page in a WebView, taking the URL from the launching intent in one of three
 * ways: a direct url extra, the literal "chatUrl" (which asks ChatLauncher for a live-chat address
 * first), or an articleId appended to the articles base URL. Script on the page calls back through
 * the JavascriptBridge registered as "Android". Most bridge methods put extras on an Intent, set a
 * result code and finish, which hands control back to the caller. Cookies from the default
 * java.net cookie store are copied into the WebView only on the direct-URL path.
 */
package common.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.betano.sportsbook.R;

import common.helpers.AppUtils;
import common.helpers.LocalConfiguration;
import common.models.LiveChatDto;
import common.widgets.FaviconWebViewClient;

import java.net.CookieHandler;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;

import kotlin.n;

import org.json.JSONException;
import org.json.JSONObject;

public class CommonWebViewActivity extends BaseCommonActivity {
    public String url;
    private View loader;
    private WebView webView;
    boolean javascriptEnabled = false;

    /**
     * The caller tells these callbacks apart by result code: 5 for an article, 4 for an account
     * link and 1 for a casino game. The close and showToast callbacks finish without setting a
     * result.
     */
    class JavascriptBridge {
        @JavascriptInterface
        public void articleClicked(String articleId) {
            Intent intent = new Intent();
            intent.putExtra("articleId", articleId);
            CommonWebViewActivity.this.setResult(5, intent);
            CommonWebViewActivity.this.finish();
        }

        @JavascriptInterface
        public void myaccountClicked(String relativeUrl) {
            Intent intent = new Intent();
            intent.putExtra("relativeUrl", relativeUrl);
            CommonWebViewActivity.this.setResult(4, intent);
            CommonWebViewActivity.this.finish();
        }

        @JavascriptInterface
        public void casinoGameRequested(String data) throws JSONException {
            JSONObject g = new JSONObject(data);
            String game = (String) g.get("game");
            int pid = ((Integer) g.get("pid")).intValue();
            Intent intent = new Intent();
            intent.putExtra("game", game);
            intent.putExtra("pid", pid);
            CommonWebViewActivity.this.setResult(1, intent);
            CommonWebViewActivity.this.finish();
        }

        @JavascriptInterface
        public void casinoGameRequested(String game, String pid) {
            CommonWebViewActivity.this.finish();
        }

        @JavascriptInterface
        public void close() {
            CommonWebViewActivity.this.finish();
        }

        @JavascriptInterface
        public void showToast(String toast) {
            AppUtils.showToast(toast);
            CommonWebViewActivity.this.finish();
        }
    }

    /**
     * The received string is only logged. The page loads the chat URL from the local configuration
     * instead, and null is returned as the callback's result.
     */
    private n onChatUrlReceived(String chatUrl) {
        AppUtils.logError(chatUrl);
        this.url = LocalConfiguration.getInstance().getConfiguration().getChatUrl();
        loadPage();
        return null;
    }

    private n onLiveChatDtoReceived(LiveChatDto response) {
        this.url = response.getLiveChatUrl();
        loadPage();
        return null;
    }

    @Override // android.app.Activity
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_hold, R.anim.slide_down_out_over_other);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article);
        this.loader = findViewById(R.id.loader);
        Bundle extras = getIntent().getExtras();
        // The launching intent must carry extras, because they are read here without a null check.
        this.javascriptEnabled = extras.getBoolean("javascriptEnabled", false);
        boolean showCloseButton = extras.getBoolean("canClose", true);
        if (extras.containsKey("url")) {
            this.url = extras.getString("url");
            if (!AppUtils.isNotEmpty(this.url)) {
                finish();
            } else if (this.url.equals("chatUrl")) {
                this.loader.setVisibility(0);
                ChatLauncher.requestLiveChat(dto -> onLiveChatDtoReceived(dto), s -> onChatUrlReceived(s));
            } else {
                syncCookies();
                loadPage();
            }
        } else {
            if (!extras.containsKey("articleId")) {
                finish();
                return;
            }
            // With neither a url nor an articleId extra present, the activity finishes before the
            // toolbar is set up.
            Object articleId = extras.get("articleId");
            this.url = String.format("%s%s", LocalConfiguration.getInstance().getArticlesUrl(), articleId);
            loadPage();
        }
        initToolbar();
        if (!extras.getBoolean("showToolbar", true)) {
            this.toolbar.setVisibility(8);
        }
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        super.onDestroy();
        if (this.webView != null) {
            this.webView.destroy();
        }
    }

    @Override // android.app.Activity
    public boolean onOptionsItemSelected(MenuItem item) {
        // 16908332 is android.R.id.home, the toolbar's up button, which is handled like Back.
        if (item.getItemId() == 16908332) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        setScreenName("Casino Article");
        super.onResume();
    }

    /**
     * The default CookieHandler must be a java.net.CookieManager, because it is cast without a
     * check. Cookies stored for the configured base URL are re-serialised with their domain and
     * path and set on this.url. A base URL that fails to parse copies nothing.
     */
    public void syncCookies() {
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.setAcceptCookie(true);
        java.net.CookieManager manager = (java.net.CookieManager) CookieHandler.getDefault();
        CookieStore cookieJar = manager.getCookieStore();
        URI casinoURI = null;
        try {
            casinoURI = new URI(LocalConfiguration.getInstance().getBaseUrl());
        } catch (URISyntaxException e) {
        }
        if (casinoURI != null) {
            for (HttpCookie cookie : cookieJar.get(casinoURI)) {
                String cookieString = cookie.toString() + "; domain=" + cookie.getDomain() + "; path=" + cookie.getPath();
                cookieManager.setCookie(this.url, cookieString);
            }
        }
    }

    void loadPage() {
        this.webView = (WebView) findViewById(R.id.wv_article);
        this.loader.setVisibility(0);
        this.webView.setWebChromeClient(new WebChromeClient());
        this.webView.setWebViewClient(new FaviconWebViewClient() {
            @Override
            public void onPageFinished(WebView webView, String url) {
                super.onPageFinished(webView, url);
                String logUrl = "-";
                if (AppUtils.isNotEmpty(url)) {
                    logUrl = url;
                }
                AppUtils.log("Webview", "Page finished loading with url: " + logUrl);
                // After each page load, this clears the href of every .js-groupbutton element. It
                // relies on jQuery being present on the page and on JavaScript being enabled.
                CommonWebViewActivity.this.webView.loadUrl("javascript:$('.js-groupbutton').attr('href','')");
                if (CommonWebViewActivity.this.loader != null) {
                    CommonWebViewActivity.this.loader.setVisibility(8);
                }
            }
        });
        WebSettings webSettings = this.webView.getSettings();
        webSettings.setJavaScriptEnabled(this.javascriptEnabled);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        // The bridge is added even when JavaScript is off, but page script can only reach it while
        // javascriptEnabled is true.
        this.webView.addJavascriptInterface(new JavascriptBridge(), "Android");
        AppUtils.log("Webview", "About to load url: " + (AppUtils.isNotEmpty(this.url) ? this.url : "-"));
        this.webView.loadUrl(this.url);
    }
}
