package de.elmenex.messeapp.core.tools;

import android.graphics.Bitmap;
import android.webkit.HttpAuthHandler;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Web view client that keeps every page inside the web view, tells a listener when a page starts
 * and finishes loading, and answers HTTP authentication requests with the given credentials.
 */
public class GreedyWebViewClient extends WebViewClient {

    public interface PageListener {
        void onPageStarted2(WebView view, String url);

        void onPageFinished2(WebView view, String url);
    }

    private final String username;
    private final String password;
    private PageListener listener;

    public GreedyWebViewClient() {
        this(null, null);
    }

    /** A null username means no credentials: authentication requests are cancelled. */
    public GreedyWebViewClient(String username, String password) {
        this.username = username;
        this.password = password;
    }

    public void setListener(PageListener listener) {
        this.listener = listener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (listener != null)
            listener.onPageStarted2(view, url);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (listener != null)
            listener.onPageFinished2(view, url);
    }

    @Override
    public void onReceivedHttpAuthRequest(WebView view, HttpAuthHandler handler, String host, String realm) {
        if (username != null)
            handler.proceed(username, password);
        else
            handler.cancel();
    }
}
