package unnamed;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.oxbeatsapp.MainActivity;

/**
 * The page's client: a failed page shows the error screen (a failed sub-resource doesn't);
 * a finished page asks for the insets again, so its safe-area variables are set.
 */
public final class je extends WebViewClient {
  private final MainActivity activity;

  public je(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    if (request.isForMainFrame()) {
      activity.showError("页面加载失败：" + error.getDescription());
    }
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    view.requestApplyInsets();
  }
}
