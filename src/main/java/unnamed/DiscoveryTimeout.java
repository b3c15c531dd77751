package unnamed;

import com.example.oxbeatsapp.MainActivity;

/** Unless a found service is being connected, ends the search on the error screen. */
public final class DiscoveryTimeout implements Runnable {
  private final MainActivity activity;

  public DiscoveryTimeout(int id, MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if (!activity.isConnecting.get()) {
      activity.showError("未找到服务器，请手动输入地址");
    }
  }
}
