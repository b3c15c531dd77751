package unnamed;

import android.webkit.WebView;

import com.example.oxbeatsapp.MainActivity;

import java.util.function.BooleanSupplier;

/** Goes back in the page's history when it can; otherwise answers false for the default. */
public final class BackHandler implements BooleanSupplier {
  private final MainActivity activity;

  public BackHandler(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public boolean getAsBoolean() {
    WebView page = activity.webView;
    if (page == null || !page.canGoBack()) {
      return false;
    }
    page.goBack();
    return true;
  }
}
