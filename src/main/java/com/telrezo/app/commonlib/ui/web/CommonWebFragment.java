/*
 * Hosts a WebView inside a fragment and drives it from the fragment arguments. initViews reads the
 * toolbar flag, the long-click flag, the title and the url. It then calls initWebView to apply
 * settings and install both clients, calls addJsBridge, and only after that loads the url. The
 * chrome client keeps the page's file-chooser callback and opens a picker with request code 1, and
 * onActivityResult answers the stored callbacks and then clears them. Links that do not start with
 * http are handed to other apps, and onDestroy tears the WebView down before re-applying the
 * locale.
 */
package com.telrezo.app.commonlib.ui.web;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.telrezo.app.baselib.utils.ToastUtil;
import com.telrezo.app.commonlib.R;
import com.telrezo.app.commonlib.ui.fragment.BaseFragment;

import java.io.File;

import app.view.FileUtil;
import app.view.LocaleUtils;

public class CommonWebFragment extends BaseFragment {
    protected WebView webView;
    protected ProgressBar progressBar;
    protected FrameLayout floatFrameLayout;
    protected WebViewClient webViewClient;
    protected ChromeClient chromeClient;
    /**
     * Starts empty and is replaced from the "url" argument in initViews; loading is skipped when
     * it ends up null or empty.
     */
    protected String url = "";
    /**
     * h5 是否给了title
     **/
    protected boolean titleFromPage = false;
    /**
     * 是否显示标题顶标
     **/
    protected boolean hasToolbar = false;
    /**
     * Read from the "enableLongClick" argument, and stays true when that argument is absent.
     */
    private boolean longClickEnabled = true;


    @Override
    public View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.common_dweb_activity, container, false);
    }

    @Override
    public boolean useStatusLayout() {
        return false;
    }

    @Override
    public void initViews(View root) {
        String title = null;
        // Arguments are optional; without them hasToolbar stays false, long click stays enabled
        // and title stays null.
        if (getArguments() != null) {
            hasToolbar = getArguments().getBoolean("hasToolbar", false);
            longClickEnabled = getArguments().getBoolean("enableLongClick", true);
            title = getArguments().getString("title");
        }
        webView = root.findViewById(R.id.common_web);
        progressBar = root.findViewById(R.id.web_progress);
        floatFrameLayout = root.findViewById(R.id.float_frame_lay);
        webView.setLongClickable(longClickEnabled);

        // With a toolbar, a missing or empty title makes onReceivedTitle later fill the toolbar
        // from the page; a given title is set once here and page titles are then ignored.
        if (hasToolbar) {
            if (title == null || title.isEmpty()) {
                titleFromPage = true;
            } else {
                titleFromPage = false;
                floatView.setTitle(title);
            }
            // The top line is hidden in both branches, so hasToolbar only decides where the title
            // comes from.
            root.findViewById(R.id.top_line).setVisibility(View.GONE);
        } else {
            root.findViewById(R.id.top_line).setVisibility(View.GONE);
        }


        // When the url cannot be read, the stack trace is printed and url keeps its empty default,
        // so nothing is loaded.
        try {
            url = getArguments().getString("url");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Settings, clients and the bridge are installed before loadUrl, so the first page already
        // runs with JavaScript enabled and can see appInterface.
        initWebView();
        addJsBridge();

        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }

    }

    /**
     * Ties the float view to the "hasToolbar" argument read in initViews.
     */
    @Override
    public boolean useFloatView() {
        return hasToolbar;
    }

    @Override
    public boolean floatViewFlag() {
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the code onShowFileChooser passes to startActivityForResult.
        if (requestCode == 1) {
            // For the single-Uri callback, a picked Uri is resolved to a path and returned as a
            // file Uri. A cancelled or empty result sends null, and a path that cannot be resolved
            // only shows a toast without calling the callback.
            if (chromeClient.fileCallback != null) {
                Uri result = null;
                if (data == null || resultCode != Activity.RESULT_OK) {
                    result = null;
                } else {
                    result = data.getData();
                }
                if (result != null) {
                    String filePath = FileUtil.getPath(getContext().getApplicationContext(), result);
                    if (filePath != null) {
                        File file = new File(filePath);
                        result = Uri.fromFile(file);
                        chromeClient.fileCallback.onReceiveValue(result);
                    } else {
                        ToastUtil.show(getString(com.telrezo.app.baselib.R.string.base_file_open_fail));
                    }
                } else {
                    chromeClient.fileCallback.onReceiveValue(null);
                }
            }
            // For the Uri-array callback, a single data Uri becomes a one-element array; otherwise
            // each ClipData item fills the array in order, so picking 3 images gives Uri[3]. A
            // cancel, or data with neither source, sends null.
            if (chromeClient.filesCallback != null) {
                if (data == null || resultCode != Activity.RESULT_OK) {
                    chromeClient.filesCallback.onReceiveValue(null);
                } else {
                    if (data.getData() != null) {
                        chromeClient.filesCallback.onReceiveValue(new Uri[]{data.getData()});
                    } else {
                        if (data.getClipData() != null) {
                            ClipData clipData = data.getClipData();
                            Uri[] uris = new Uri[clipData.getItemCount()];
                            for (int i = 0; i < clipData.getItemCount(); i++) {
                                uris[i] = clipData.getItemAt(i).getUri();
                            }
                            chromeClient.filesCallback.onReceiveValue(uris);
                        } else {
                            chromeClient.filesCallback.onReceiveValue(null);
                        }
                    }
                }
            }

            // Both callbacks are cleared after every code-1 result, so a later chooser never
            // answers a stale callback.
            chromeClient.fileCallback = null;
            chromeClient.filesCallback = null;
        }
    }

    @Override
    public void onDestroy() {
        try {
            // Removes the WebView from its parent, stops loading, turns off JavaScript, clears
            // history and children, then destroys it. Any exception is swallowed so that
            // super.onDestroy still runs.
            if (webView != null) {
                // Detach from the parent before tearing the WebView down
                ViewParent parent = webView.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(webView);
                }
                webView.stopLoading();
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.clearView();
                webView.removeAllViews();
                webView.destroy();
            }

        } catch (Exception e) {
        }
        super.onDestroy();
        // After teardown, the locale is re-applied through LocaleUtils on the host activity.
        LocaleUtils.wrapContext(getActivity());
        LocaleUtils.applyLocale();
    }

    /**
     * Page scripts reach the bridge as window.appInterface.
     */
    public void addJsBridge() {
        webView.addJavascriptInterface(new JsBridge(getActivity()), "appInterface");
    }

    /**
     * Only methods annotated with JavascriptInterface can be called from page JavaScript.
     */
    public class JsBridge {
        Context mContext;

        JsBridge(Context context) {
            mContext = context;
        }

        /**
         * Page scripts call this as appInterface.method(name, param), with both arguments as
         * strings.
         */
        @JavascriptInterface
        public void method(String method, String param) {
        }
    }

    /**
     * Protected so a subclass can supply its own client before initWebView installs it.
     */
    @SuppressLint("NewApi")
    protected WebViewClient createWebViewClient() {
        return new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any SSL certificate error cancels the load instead of proceeding.
                handler.cancel();
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                final Activity activity = getActivity();
                // A URL not starting with "http" (a test that also covers https), such as a tel:
                // link, opens through a browsable ACTION_VIEW intent with component and selector
                // cleared. If that throws, a toast is shown, and in both cases the WebView does
                // not load the URL itself.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.addCategory(Intent.CATEGORY_BROWSABLE);
                        intent.setComponent(null);
                        intent.setSelector(null);
                        activity.startActivity(intent);
                        return true;
                    } catch (Exception e) {
                        ToastUtil.show(getString(R.string.webview_third_app_not_install));
                        return true;
                    }
                }
                // http(s) links load in this same WebView, and returning true stops the default
                // handling from loading them again.
                view.loadUrl(url);
                return true;
            }
        };
    }

    @SuppressLint("SetJavaScriptEnabled")
    protected void initWebView() {
        configureWebSettings();
        webView.setHorizontalScrollBarEnabled(false);
        webView.setVerticalScrollBarEnabled(false);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        // Both clients are kept in fields, so onActivityResult can reach the chrome client's
        // callbacks after initViews has run.
        webViewClient = createWebViewClient();
        webView.setWebViewClient(webViewClient);

        chromeClient = new ChromeClient(getActivity());
        webView.setWebChromeClient(chromeClient);
    }

    @SuppressLint("SetJavaScriptEnabled")
    public void configureWebSettings() {
        WebSettings settings = webView.getSettings();

        // JavaScript, DOM storage and database storage are enabled and file access is allowed,
        // while http content on https pages is always blocked.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setAllowFileAccess(true);
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);// 设置成单列显示
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
    }


    /**
     * Drives the progress bar, feeds page titles to the toolbar and starts the file chooser.
     */
    private class ChromeClient extends WebChromeClient {
        private Activity activity;
        /**
         * fileCallback takes a single Uri and filesCallback takes a Uri array; onActivityResult
         * reads and clears both.
         */
        public ValueCallback fileCallback;
        public ValueCallback filesCallback;
        /**
         * Set once progress reaches 90 and never reset by this class.
         */
        boolean progressNearDone = false;

        public ChromeClient(Activity activity) {
            super();
            this.activity = activity;
        }

        /**
         * All three JavaScript dialog hooks defer to the default WebChromeClient behaviour.
         */
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            return super.onJsAlert(view, url, message, result);
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            return super.onJsConfirm(view, url, message, result);
        }

        @Override
        public boolean onJsPrompt(WebView view, String url, String message, String defaultValue,
                                  JsPromptResult result) {
            return super.onJsPrompt(view, url, message, defaultValue, result);
        }

        /**
         * Progress runs from 0 to 100. A value of 40 only moves the bar, while 100 also hides the
         * bar and dismisses the fragment's dialog.
         */
        public void onProgressChanged(WebView view, int progress) {
            progressBar.setProgress(progress);
            if (progress >= 90 && !progressNearDone) {
                progressNearDone = true;
            }
            if (progress == 100) {
                progressBar.setVisibility(View.GONE);
                dismissDialog();
            }

        }

        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            // The page title is applied only when a toolbar is shown and no title argument was
            // given.
            if (hasToolbar && titleFromPage) {
                floatView.setTitle(title);
            }
        }

        /**
         * Stores the page's callback, then opens a chooser limited to openable images with request
         * code 1. Returning true tells the WebView the callback will be answered later.
         */
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            filesCallback = filePathCallback;
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            Intent intentChooser = Intent.createChooser(intent, "File Chooser");
            activity.startActivityForResult(intentChooser, 1);
            return true;
        }
    }
}
