package unnamed;

import android.content.Context;

import com.example.oxbeatsapp.MainActivity;

/**
 * Connects to the address typed in the field: a blank field shows an error; otherwise the
 * address is kept as last_host, the search stops and the address's page opens.
 */
public final class r6 implements Runnable {
  private final MainActivity activity;

  public r6(MainActivity activity, int id) {
    this.activity = activity;
  }

  @Override
  public void run() {
    String address = activity.ipInput.getText().toString().trim();
    if (address.isEmpty()) {
      activity.showError("请输入服务器地址");
      return;
    }
    open(activity, address);
  }

  /** Keeps the address (host:port) as last_host, stops the search and opens http://address. */
  static void open(MainActivity activity, String address) {
    activity.getSharedPreferences("oxbeats_prefs", Context.MODE_PRIVATE).edit().putString("last_host", address).apply();
    activity.mainHandler.removeCallbacks(activity.discoveryTimeout);
    activity.stopDiscovery();
    activity.showWebPage("http://" + address);
  }
}
