/*
 * Hosts one screen that searches the local network over mDNS for an HTTP service, then shows the
 * found or typed address in a WebView. onCreate wires the views, WebView settings, listeners and a
 * saved host, gets the NsdManager, and only then calls startDiscovery. That method holds a Wi-Fi
 * multicast lock, schedules a 5-second timeout on the main handler and registers a
 * ServiceDiscoveryListener. showWebPage swaps the search panel for the WebView, and showError
 * swaps it back, stopping discovery and revealing the manual address field. The view fields stay
 * null until onCreate runs, and most accesses throw a named uninitialized-property exception if
 * one is still null.
 */
package com.example.oxbeatsapp;

import static kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException;

import android.graphics.Color;
import android.net.nsd.NsdManager;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.math.MathKt;
import kotlin.text.StringsKt;

import unnamed.AppCompatContextListener;
import unnamed.AppCompatStateProvider;
import unnamed.AttemptConnect;
import unnamed.BackHandler;
import unnamed.ClickListener;
import unnamed.ComponentActivity;
import unnamed.DarkModeDetector;
import unnamed.DecorViewHandle;
import unnamed.DefaultScrims;
import unnamed.DiscoveryTimeout;
import unnamed.EdgeToEdge;
import unnamed.EdgeToEdgeApi21;
import unnamed.EdgeToEdgeApi26;
import unnamed.EdgeToEdgeApi29;
import unnamed.GoKeyListener;
import unnamed.InsetsListener;
import unnamed.PageClient;
import unnamed.ServiceDiscoveryListener;
import unnamed.SystemBarInsets;
import unnamed.SystemBarStyle;
import unnamed.SystemBarsController;
import unnamed.SystemBarsControllerApi26;
import unnamed.SystemBarsControllerApi35;
import unnamed.SystemBarsControllerByMode;
import unnamed.ViewCompat;

/**
 * Single activity shared with the helper objects built in it, such as listeners, the page client
 * and the timeout; each receives this instance and can reach its public fields and methods.
 */
public final class MainActivity extends ComponentActivity {
    public static final int DEFAULT_INDEX = 0;
    public WebView webView;
    public LinearLayout searchContainer;
    public LinearLayout manualInputContainer;
    public TextView statusText;
    public ProgressBar progressBar;
    public EditText ipInput;
    public Button connectBtn;
    public Button retryBtn;

    public NsdManager nsdManager;
    public WifiManager.MulticastLock multicastLock;

    /**
     * Set by showWebPage to the address it last loaded; it stays null until a page has been shown.
     */
    public String lastUrl;

    /**
     * Both flags are reset to false at the start of every startDiscovery call, so each new search
     * begins from a clean state.
     */
    public final AtomicBoolean isDiscovering = new AtomicBoolean(false);
    public final AtomicBoolean isConnecting = new AtomicBoolean(false);

    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public ServiceDiscoveryListener discoveryListener;
    /**
     * Runnable posted with a 5000 ms delay by startDiscovery; it is removed before each repost and
     * on destroy, so at most one copy is pending.
     */
    public final DiscoveryTimeout discoveryTimeout = new DiscoveryTimeout(6, this);

    /**
     * Runs before onCreate, so the saved-state provider under the "androidx:appcompat" key and the
     * context listener are in place before any state is restored.
     */
    public MainActivity() {
        savedStateController.registry.registerProvider("androidx:appcompat", new AppCompatStateProvider(this));
        addOnContextAvailableListener(new AppCompatContextListener(this));
    }

    /**
     * Builds a fresh controller on each call, picking the class by API level: 35 and up, 30 and
     * up, 26 and up, and older, with the numeric argument passed as shown. It then shows both bars
     * and applies the same light flag to both. The search UI passes true, and the web page passes
     * false.
     */
    public final void setLightSystemBars(boolean light) {
        Window window = getWindow();
        View decor = getWindow().getDecorView();
        DecorViewHandle insetsCtrl = new DecorViewHandle(decor);
        SystemBarsController statusBarCtrl;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            statusBarCtrl = new SystemBarsControllerApi35(window, insetsCtrl, 1);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            statusBarCtrl = new SystemBarsControllerByMode(window, insetsCtrl, 1);
        } else {
            statusBarCtrl = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? new SystemBarsControllerApi26(window, insetsCtrl, 0) : new SystemBarsControllerByMode(window, insetsCtrl, 0);
        }
        statusBarCtrl.showSystemBars();
        statusBarCtrl.setLightStatusBars(light);
        statusBarCtrl.setLightNavigationBars(light);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The status bar style is transparent in both themes, while the navigation bar uses the
        // light or dark default scrim; the detector picks between them.
        SystemBarStyle defaultSBStyle = new SystemBarStyle(Color.TRANSPARENT, Color.TRANSPARENT, DarkModeDetector.INSTANCE);
        SystemBarStyle defaultNBStyle = new SystemBarStyle(DefaultScrims.LIGHT, DefaultScrims.DARK, DarkModeDetector.INSTANCE);

        boolean isStatusDark = DarkModeDetector.INSTANCE.isDarkMode(getWindow().getDecorView().getResources());
        boolean isNavDark = DarkModeDetector.INSTANCE.isDarkMode(getWindow().getDecorView().getResources());

        // Q and up uses the API 29 setup, O through P uses the API 26 one, and anything older
        // falls back to the API 21 one.
        EdgeToEdge impl = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) ? new EdgeToEdgeApi29() : (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) ? new EdgeToEdgeApi26() : new EdgeToEdgeApi21();
        Window window = getWindow();
        impl.setUp(defaultSBStyle, defaultNBStyle, window, window.getDecorView(), isStatusDark, isNavDark);
        // The layout must be inflated here, before any of the findViewById lookups below, or they
        // would all return null.
        setContentView(R.layout.activity_main);

        webView = findViewById(R.id.webView);
        searchContainer = findViewById(R.id.searchContainer);
        manualInputContainer = findViewById(R.id.manualInputContainer);
        statusText = findViewById(R.id.statusText);
        progressBar = findViewById(R.id.progressBar);
        ipInput = findViewById(R.id.ipInput);
        connectBtn = findViewById(R.id.connectBtn);
        retryBtn = findViewById(R.id.retryBtn);

        // Converts 24 dp to pixels, rounded; for example, at density 2.75 this gives 24 × 2.75 =
        // 66 px, which is handed to the insets listener.
        int padding24 = MathKt.roundToInt(24.0f * getResources().getDisplayMetrics().density);
        ViewCompat.setOnApplyWindowInsetsListener(
            findViewById(R.id.rootLayout),
          new InsetsListener(this, padding24));
        setLightSystemBars(true);

        if (webView == null) {
            // The Kotlin intrinsic always throws, naming the property, so the following throw null
            // is never reached.
            throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(false);
        // Fixing text zoom at 100 keeps the page's font sizes independent of the system font-size
        // setting.
        webSettings.setTextZoom(100);

        if (webView == null) {
            throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        webView.setWebViewClient(new PageClient(this));
        if (webView == null) {
            throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        webView.setWebChromeClient(new WebChromeClient());

        getOnBackPressedDispatcher().addCallback(
                this, new BackHandler(this));

        // One connect action is shared by the Connect button and the keyboard's Go key, so both
        // paths behave the same way.
        final AttemptConnect attemptConnect = new AttemptConnect(this, 1);


        if (connectBtn == null) {
            throwUninitializedPropertyAccessException("connectBtn");
            throw null;
        }
        connectBtn.setOnClickListener(new ClickListener(0, attemptConnect));
        if (ipInput == null) {
            throwUninitializedPropertyAccessException("ipInput");
            throw null;
        }
        ipInput.setOnEditorActionListener(new GoKeyListener(attemptConnect));

        if (retryBtn == null) {
            throwUninitializedPropertyAccessException("retryBtn");
            throw null;
        }
        retryBtn.setOnClickListener(new ClickListener(1, this));

        // An absent or empty saved host leaves the address field as laid out; only a non-empty
        // value is prefilled.
        String savedIp = getSharedPreferences("oxbeats_prefs", MODE_PRIVATE).getString("last_host", "");
        if (savedIp != null && savedIp.length() != 0) {
            if (ipInput == null) {
                throwUninitializedPropertyAccessException("ipInput");
                throw null;
            }
            ipInput.setText(savedIp);
        }

        Object service = getSystemService(NSD_SERVICE);
        // getClass() on a null reference throws a NullPointerException, so a missing NSD service
        // fails here rather than at the later cast use.
        service.getClass();
        nsdManager = (NsdManager) service;

        // nsdManager must be assigned before this call, because startDiscovery and stopDiscovery
        // both require it.
        startDiscovery();
    }

    @Override
    public final void onDestroy() {
        // Passing null clears every pending callback, including the discovery timeout, so nothing
        // runs against the activity after it is destroyed.
        mainHandler.removeCallbacksAndMessages(null);
        stopDiscovery();
        if (webView != null) {
            webView.stopLoading();
            // Loading a blank page after stopLoading ends the current page's activity before the
            // WebView's views are removed and it is destroyed.
            webView.loadUrl("about:blank");
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (!hasFocus) {
            return;
        }
        // Regaining focus re-applies the bar style for the web page,
        // which may have been reset while focus was elsewhere.
        if (webView != null && webView.getVisibility() == View.VISIBLE) {
            setLightSystemBars(false);
        }
    }

    /**
     * Converts the window insets from pixels to CSS pixels and pushes them into the page as the
     * --safe-top, --safe-bottom, --safe-left and --safe-right custom properties. Density is
     * floored at 1, so at 0.75 a 30 px inset stays 30. At 2.625, a top inset of 84 px becomes
     * round(84 / 2.625) = 32.
     */
    public final void applySafeAreaInsets(SystemBarInsets insets) {
        float density = getResources().getDisplayMetrics().density;
        if (density < 1.0f) {
            density = 1.0f;
        }
        int top = MathKt.roundToInt(insets.top / density);
        int bottom = MathKt.roundToInt(insets.bottom / density);
        int left = MathKt.roundToInt(insets.left / density);
        int right = MathKt.roundToInt(insets.right / density);

        if (webView == null) {
            throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        String js = "\n            (function() {\n                var s = document.documentElement.style;\n                s.setProperty('--safe-top', '" + top + "px');\n                s.setProperty('--safe-bottom', '" + bottom + "px');\n                s.setProperty('--safe-left', '" + left + "px');\n                s.setProperty('--safe-right', '" + right + "px');\n            })();\n            ";

        // Trim the script's indentation: drop a blank first/last line and the smallest common indent
        List<String> lines = new ArrayList<>();
        Iterator<String> lineIterator = StringsKt.lineSequence(js).iterator();
        while (lineIterator.hasNext()) {
            lines.add(lineIterator.next());
        }
        // Lines made only of whitespace are skipped here. In this script, "(function() {" has 12
        // leading spaces and the inner lines have 16, so minIndent ends at 12.
        int minIndent = Integer.MAX_VALUE;
        for (String line : lines) {
            int indent = indentOf(line);
            if (indent < line.length() && indent < minIndent) {
                minIndent = indent;
            }
        }
        // Only reached when every line is blank; in that case nothing is stripped.
        if (minIndent == Integer.MAX_VALUE) {
            minIndent = 0;
        }
        int lastIndex = lines.size() - 1;
        StringBuilder builder = new StringBuilder(js.length());
        int written = 0;
        for (int i = 0; i < lines.size(); i++) {
            String line = lines.get(i);
            // The script starts with a newline and ends with spaces only, so its first and last
            // lines are blank and are dropped. Blank lines in the middle are kept.
            if ((i == 0 || i == lastIndex) && indentOf(line) == line.length()) {
                continue;
            }
            // The newline is written only between kept lines, so the result has no leading or
            // trailing newline.
            if (written++ > 0) {
                builder.append('\n');
            }
            builder.append(line.substring(Math.min(minIndent, line.length())));
        }
        webView.evaluateJavascript(builder.toString(), null);
    }

    // Number of leading whitespace or space characters in a line
    private static int indentOf(String line) {
        int index = 0;
        while (index < line.length()) {
            char c = line.charAt(index);
            // isSpaceChar also catches Unicode space separators such as the no-break space, which
            // isWhitespace does not count.
            if (!Character.isWhitespace(c) && !Character.isSpaceChar(c)) {
                break;
            }
            index++;
        }
        return index;
    }

    /**
     * Records the URL, hides the search panel, shows the WebView with the web-page bar style, and
     * then loads the URL; the WebView is made visible before the load starts.
     */
    public final void showWebPage(String url) {
        lastUrl = url;
        if (searchContainer == null) {
            throwUninitializedPropertyAccessException("searchContainer");
            throw null;
        }
        searchContainer.setVisibility(View.GONE);
        if (webView == null) {
            throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        webView.setVisibility(View.VISIBLE);
        setLightSystemBars(false);
        if (webView != null) {
            webView.loadUrl(url);
        } else {
            throwUninitializedPropertyAccessException("webView");
            throw null;
        }
    }

    /**
     * Ends any running search and any page load, returns to the search panel with the spinner
     * hidden, and shows the message in red with the manual address field, so the user can type a
     * host instead.
     */
    public final void showError(String message) {
        stopDiscovery();
        setLightSystemBars(true);
        if (webView == null) {
            throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        webView.stopLoading();

        if (webView == null) {
            throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        webView.setVisibility(View.GONE);

        if (searchContainer == null) {
            throwUninitializedPropertyAccessException("searchContainer");
            throw null;
        }
        searchContainer.setVisibility(View.VISIBLE);
        if (progressBar == null) {
            throwUninitializedPropertyAccessException("progressBar");
            throw null;
        }
        progressBar.setVisibility(View.GONE);

        if (statusText == null) {
            throwUninitializedPropertyAccessException("statusText");
            throw null;
        }
        statusText.setText(message);

        if (statusText == null) {
            throwUninitializedPropertyAccessException("statusText");
            throw null;
        }
        statusText.setTextColor(Color.parseColor("#D32F2F"));

        if (manualInputContainer != null) {
            manualInputContainer.setVisibility(View.VISIBLE);
        } else {
            throwUninitializedPropertyAccessException("manualInputContainer");
            throw null;
        }
    }

    /**
     * Calls stopDiscovery first, so a repeated start never leaves an earlier listener registered
     * or a lock held twice. The lock is created once and then reused across calls.
     */
    public final void startDiscovery() {
        stopDiscovery();
        isDiscovering.set(false);
        isConnecting.set(false);

        try {
            if (multicastLock == null) {
                Object systemService = getApplicationContext().getSystemService(WIFI_SERVICE);
                WifiManager wm = systemService instanceof WifiManager ? (WifiManager) systemService : null;
                multicastLock = wm != null ? wm.createMulticastLock("oxbeats_mdns_lock") : null;
                if (multicastLock != null) {
                    // Without reference counting, one release frees the lock however many times
                    // acquire ran.
                    multicastLock.setReferenceCounted(false);
                }
            }
            // The isHeld check keeps a second start from acquiring a lock that is already held.
            if (multicastLock != null && !multicastLock.isHeld()) {
                multicastLock.acquire();
            }
        } catch (Exception e) {
            Log.w("OxBeats", "获取 MulticastLock 失败", e);
        }

        mainHandler.removeCallbacks(discoveryTimeout);
        mainHandler.postDelayed(discoveryTimeout, 5000L);

        // The listener is stored before discoverServices is called, so stopDiscovery can
        // unregister it even if discovery later fails.
        ServiceDiscoveryListener listener = new ServiceDiscoveryListener(this);
        discoveryListener = listener;
        try {
            if (nsdManager != null) {
                // Searches for DNS-SD services of type _http._tcp.; results go to the listener.
                nsdManager.discoverServices("_http._tcp.", NsdManager.PROTOCOL_DNS_SD, listener);
            } else {
                throwUninitializedPropertyAccessException("nsdManager");
                throw null;
            }
        } catch (Exception e) {
            // If starting discovery throws, the multicast lock taken above is released here.
            Log.e("OxBeats", "启动 mDNS 发现异常", e);
            try {
                if (multicastLock != null && multicastLock.isHeld()) {
                    multicastLock.release();
                }
            } catch (Exception e2) {
                Log.w("OxBeats", "释放 MulticastLock 失败", e2);
            }
        }
    }

    public final void stopDiscovery() {
        // The field is cleared before the stop call, so calling this twice, or after a failed
        // stop, never passes the same listener to NsdManager again.
        ServiceDiscoveryListener listener = discoveryListener;
        discoveryListener = null;
        if (listener != null) {
            try {
                if (nsdManager != null) {
                    nsdManager.stopServiceDiscovery(listener);
                } else {
                    throwUninitializedPropertyAccessException("nsdManager");
                    throw null;
                }
            } catch (Exception e) {
                Log.w("OxBeats", "停止 mDNS 发现异常", e);
            }
        }

        // The lock is released even when no listener was registered, so after a failed start it is
        // still freed.
        try {
            if (multicastLock != null && multicastLock.isHeld()) {
                multicastLock.release();
            }
        } catch (Exception e2) {
            Log.w("OxBeats", "释放 MulticastLock 失败", e2);
        }
    }
}
