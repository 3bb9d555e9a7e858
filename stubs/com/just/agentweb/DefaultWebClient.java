// Stands in for AgentWeb's DefaultWebClient (com.just.agentweb, not served): keeps http(s) pages in the
// WebView; a link to another app's scheme is, when intercepted, opened only after the user agrees (ASK).
package com.just.agentweb;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.net.URISyntaxException;

public class DefaultWebClient extends WebViewClient {
    public enum OpenOtherPageWays { ASK }

    private final Activity activity;
    private final OpenOtherPageWays ways;
    private final boolean intercept;

    DefaultWebClient(Activity activity, OpenOtherPageWays ways, boolean intercept) {
        this.activity = activity;
        this.ways = ways;
        this.intercept = intercept;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        return handle(request.getUrl());
    }

    @Override
    @SuppressWarnings("deprecation")
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        return handle(Uri.parse(url));
    }

    private boolean handle(Uri uri) {
        String scheme = uri.getScheme();
        if (scheme == null || scheme.equals("http") || scheme.equals("https") || !intercept) return false;
        // When ways is null, an intercepted link is swallowed without any dialog and nothing is
        // opened. AgentWeb's own enum also offers DERECT and DISALLOW, which open the link
        // directly or refuse it.
        if (ways == OpenOtherPageWays.ASK && !activity.isFinishing()) {
            new AlertDialog.Builder(activity)
                    .setMessage("是否打开其他应用？")
                    .setPositiveButton("打开", (d, w) -> open(uri))
                    .setNegativeButton("取消", null)
                    .show();
        }
        return true;
    }

    private void open(Uri uri) {
        try {
            Intent intent = "intent".equals(uri.getScheme())
                    ? Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
                    : new Intent(Intent.ACTION_VIEW, uri);
            activity.startActivity(intent);
        } catch (ActivityNotFoundException | URISyntaxException e) {
            android.util.Log.w("AgentWeb", "no app for " + uri, e);
        }
    }
}
