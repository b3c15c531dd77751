package unnamed;

import com.example.oxbeatsapp.MainActivity;

/**
 * The discovery timeout: unless a found service is being connected, the search ends on the
 * error screen with the address field.
 */
public final class f1 implements Runnable {
  private final MainActivity activity;

  public f1(int id, MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void run() {
    if (!activity.isConnecting.get()) {
      activity.showError("未找到服务器，请手动输入地址");
    }
  }
}
