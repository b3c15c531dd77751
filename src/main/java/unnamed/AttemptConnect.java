package unnamed;

import android.content.Context;

import com.example.oxbeatsapp.MainActivity;

/** Connects to the typed address; a blank field shows an error. */
public final class AttemptConnect implements Runnable {
  private final MainActivity activity;

  public AttemptConnect(MainActivity activity, int id) {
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
