// Stands in for AgentWeb (com.just.agentweb, not served): builds a platform WebView with a thin progress bar
// into the given parent, loads the URL, and makes the back key walk back through the page history first.
package com.just.agentweb;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ClipDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;

/**
 * Unlike AgentWeb, this class has no back(), getUrlLoader() or getWebLifeCycle(), so callers
 * cannot reach the WebView after go() returns.
 */
public final class AgentWeb {
    public enum SecurityType { STRICT_CHECK }

    private final Activity activity;
    private final WebView webView;

    private AgentWeb(Activity activity, WebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static final class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private int index = -1;
        private ViewGroup.LayoutParams layoutParams;
        private int indicatorColor;
        private int indicatorHeightDp;
        private SecurityType securityType;
        private DefaultWebClient.OpenOtherPageWays openOtherPageWays;
        private boolean interceptUnknownUrl;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams layoutParams) {
            this.parent = parent;
            this.index = index;
            this.layoutParams = layoutParams;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType securityType) {
            this.securityType = securityType;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            openOtherPageWays = ways;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        @SuppressLint("SetJavaScriptEnabled")
        public PreAgentWeb createAgentWeb() {
            FrameLayout frame = new FrameLayout(activity);
            WebView webView = new WebView(activity);
            frame.addView(webView, new FrameLayout.LayoutParams(-1, -1));
            ProgressBar progress = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
            progress.setMax(100);
            progress.setProgressDrawable(new ClipDrawable(new ColorDrawable(indicatorColor), Gravity.START, ClipDrawable.HORIZONTAL));
            int height = (int) (indicatorHeightDp * activity.getResources().getDisplayMetrics().density + 0.5f);
            frame.addView(progress, new FrameLayout.LayoutParams(-1, height, Gravity.TOP));
            parent.addView(frame, index, layoutParams != null ? layoutParams : new ViewGroup.LayoutParams(-1, -1));

            WebSettings settings = webView.getSettings();
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            if (securityType == SecurityType.STRICT_CHECK) {
                settings.setAllowFileAccess(false);
                settings.setAllowContentAccess(false);
            }
            webView.setWebViewClient(new DefaultWebClient(activity, openOtherPageWays, interceptUnknownUrl));
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    progress.setProgress(newProgress);
                    progress.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
                }
            });
            return new PreAgentWeb(new AgentWeb(activity, webView));
        }
    }

    public static final class PreAgentWeb {
        private final AgentWeb agentWeb;
        private boolean ready;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        /** Hooks the back key: it goes back a page while the WebView can, and past that closes as usual. */
        public PreAgentWeb ready() {
            // The back key is hooked only when the activity is a ComponentActivity. Other
            // activities get no back handling at all. AgentWeb itself instead expects the activity
            // to forward key events to handleKeyEvent.
            if (!ready && agentWeb.activity instanceof ComponentActivity) {
                ComponentActivity owner = (ComponentActivity) agentWeb.activity;
                owner.getOnBackPressedDispatcher().addCallback(owner, new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        if (agentWeb.webView.canGoBack()) {
                            agentWeb.webView.goBack();
                        } else {
                            setEnabled(false);
                            owner.getOnBackPressedDispatcher().onBackPressed();
                            setEnabled(true);
                        }
                    }
                });
            }
            ready = true;
            return this;
        }

        public AgentWeb go(String url) {
            if (!ready) ready();
            if (url != null && !url.isEmpty()) agentWeb.webView.loadUrl(url);
            return agentWeb;
        }
    }
}
