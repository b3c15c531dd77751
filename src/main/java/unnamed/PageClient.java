package unnamed;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.example.oxbeatsapp.MainActivity;

/** A failed page (not a sub-resource) shows the error; a finished one asks for the insets again. */
public final class PageClient extends WebViewClient {
  private final MainActivity activity;

  public PageClient(MainActivity activity) {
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
