package unnamed;

import android.graphics.Color;
import android.view.View;

import com.example.oxbeatsapp.MainActivity;

/**
 * A button's click: action 0 (Connect) runs the given connect job; action 1 (Retry) reopens
 * the last page when one was opened, else resets the search screen and searches again.
 */
public final class fe implements View.OnClickListener {
  private final int action;
  private final Object target;

  public fe(int action, Object target) {
    this.action = action;
    this.target = target;
  }

  @Override
  public void onClick(View view) {
    if (action == 0) {
      ((Runnable) target).run();
      return;
    }
    MainActivity activity = (MainActivity) target;
    if (activity.lastUrl != null) {
      activity.showWebPage(activity.lastUrl);
      return;
    }
    activity.progressBar.setVisibility(View.VISIBLE);
    activity.statusText.setText("正在局域网中搜索服务器…");
    // The layout's colour for the status text, #444444.
    activity.statusText.setTextColor(Color.DKGRAY);
    activity.manualInputContainer.setVisibility(View.GONE);
    activity.startDiscovery();
  }
}
