/*
 * Full-screen portrait game host: onCreate loads a placeholder image, configures an
 * AdvancedWebView and loads the URL in Menu.link_game through link. Its WebViewClient keeps every
 * navigation inside the same view and counts finished loads in first, while its WebChromeClient
 * hands each popup request a fresh AdvancedWebView. The back button never leaves directly; it
 * opens the dialog built by exit, whose buttons close, reload or dismiss. A page error shows a
 * toast, sets Menu.click to 0 and finishes, and the lifecycle methods pass pause, resume and
 * destroy on to the WebView.
 */
package com.calnovan.cocogamebox;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.media.MediaBrowserCompatApi21;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.calnovan.puzzlegamebox.R;

import im.delight.android.webview.AdvancedWebView;

public class MainActivity extends AppCompatActivity implements AdvancedWebView.c {
    public AppCompatImageView back;
    public AdvancedWebView mWebView;
    /**
     * Holds 0 until the first page finishes loading, then 1 for the rest of the activity's life;
     * onCreate sets it back to 0.
     */
    public int first = 0;

    /**
     * Returns false at the first permission not granted, and true when all are granted, when the
     * array is empty, or when context or permissions is null, because the loop is then skipped.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }

    private void link(final String url) {
        // runOnUiThread runs the load at once when already on the UI thread, as it is in onCreate,
        // and posts it otherwise, since WebView calls must happen on the UI thread.
        runOnUiThread(() -> mWebView.loadUrl(url));
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        mWebView.d(requestCode, resultCode, intent);
    }

    /**
     * Back is intercepted with no super call, so the activity only closes through the dialog's
     * home button or a page error.
     */
    public void onBackPressed() {
        exit();
    }
    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, which would otherwise return
        // null.
        setContentView(R.layout.activity_main);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        mWebView = findViewById(R.id.webview);
        back = findViewById(R.id.back);
        first = 0;
        back.setVisibility(View.INVISIBLE);
        // The placeholder is kept out of Glide's memory cache but cached on disk, so each load
        // decodes it from disk rather than reusing a bitmap held in memory.
        Glide
                .with(this)
                .load(R.drawable.back_port)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .skipMemoryCache(true)
                .into(back);
        mWebView.f(this, this);
        // Needed for onCreateWindow below to be called when a page opens a new window.
        mWebView.getSettings().setSupportMultipleWindows(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setBackgroundColor(Color.BLACK);
        mWebView.getSettings().setDomStorageEnabled(true);
        mWebView.getSettings().setAllowFileAccess(true);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        // Cached resources are used even when stale; the network is used only when nothing is
        // cached.
        mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setAllowFileAccessFromFileURLs(true);
        mWebView.getSettings().setAllowUniversalAccessFromFileURLs(false);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
            mWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        }else{
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            mWebView.getSettings().setSafeBrowsingEnabled(false);
        }
        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
                WebView popupWebView = new AdvancedWebView(MainActivity.this);
                WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
                transport.setWebView(popupWebView);
                resultMsg.sendToTarget();
                return true;
            }
        });
        mWebView.setWebViewClient(new WebViewClient() {
            public void onPageFinished(WebView view, String url) {
                // the first finished load is skipped; later ones hide the placeholder
                if (first == 0) {
                    first = 1;
                } else {
                    back.setVisibility(View.INVISIBLE);
                }
            }
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                error(handler);
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the URL here and returning true keeps every link in this WebView instead
                // of handing it to another app.
                view.loadUrl(url);
                return true;
            }
        });
        link(Menu.link_game);
    }
    public void error(SslErrorHandler handler){}
    public void exit(){
        final Dialog dialog = new Dialog(this);
        // A title-less window must be requested before setContentView is called.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_exit);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView click_home = dialog.findViewById(R.id.click_home);
        ImageView click_refresh = dialog.findViewById(R.id.click_refresh);
        ImageView click_resume = dialog.findViewById(R.id.click_resume);
        // Each of the three buttons becomes a square a quarter of the value returned by b.m; for
        // 1080 that is 270 by 270, rounded down by integer division.
        int wd = MediaBrowserCompatApi21.b.m(MainActivity.this);
        wd = wd / 4;
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(wd, wd);
        click_home.setLayoutParams(params);
        click_refresh.setLayoutParams(params);
        click_resume.setLayoutParams(params);
        // Loads about:blank and clears history before finish, so the game page is replaced and
        // nothing is left to navigate back to.
        click_home.setOnClickListener(view -> {
            dialog.dismiss();
            mWebView.setVisibility(View.INVISIBLE);
            mWebView.loadUrl("about:blank");
            mWebView.clearHistory();
            finish();
        });
        click_refresh.setOnClickListener(view -> {
            dialog.dismiss();
            MediaBrowserCompatApi21.b.e(MainActivity.this);
            mWebView.reload();
        });
        click_resume.setOnClickListener(view -> dialog.dismiss());
        // Cancelling by back or by a touch outside just closes the dialog; this listener adds
        // nothing.
        dialog.setOnCancelListener(dialogInterface -> {

        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().setDimAmount(0.85f);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        dialog.show();
    }
    public void onDestroy() {
        mWebView.destroy();
        super.onDestroy();
    }
    @Override
    public void onDownloadRequested(String url, String suggestedFilename, String mimeType, long contentLength, String contentDisposition, String userAgent) {

    }
    @Override
    public void onExternalPageRequest(String url) {

    }
    @Override
    public void onPageError(int errorCode, String description, String failingUrl) {
        // Concatenating with an empty string makes a null description display as the text null
        // instead of passing null on.
        Toast.makeText(this,""+description, Toast.LENGTH_LONG).show();
        // This is the only place this activity writes to Menu's state, and it happens before
        // finish.
        Menu.click = 0;
        finish();
    }
    @Override
    public void onPageFinished(String url) {
    }
    @Override
    public void onPageStarted(String url, Bitmap favicon) {
    }
    /**
     * Pause order mirrors resume: the WebView pauses before the activity and resumes after it.
     */
    public void onPause() {
        mWebView.onPause();
        super.onPause();
    }
    public void onResume() {
        super.onResume();
        mWebView.onResume();
    }
}
