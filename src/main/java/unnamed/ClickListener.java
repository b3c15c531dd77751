package unnamed;

import android.graphics.Color;
import android.view.View;

import com.example.oxbeatsapp.MainActivity;

/** Action 0 (Connect) runs the connect job; 1 (Retry) reopens the last page, else searches again. */
public final class ClickListener implements View.OnClickListener {
  private final int action;
  private final Object target;

  public ClickListener(int action, Object target) {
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
