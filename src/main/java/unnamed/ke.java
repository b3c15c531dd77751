package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import com.example.oxbeatsapp.MainActivity;

import java.util.Locale;

/**
 * Listens to the mDNS search: the first service whose name carries the app's name is
 * resolved, and its page opened on the main thread. A failed resolve lets the next one through.
 */
public final class ke implements NsdManager.DiscoveryListener {
  private final MainActivity activity;

  public ke(MainActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onDiscoveryStarted(String serviceType) {
    activity.isDiscovering.set(true);
  }

  @Override
  public void onDiscoveryStopped(String serviceType) {
    activity.isDiscovering.set(false);
  }

  @Override
  public void onStartDiscoveryFailed(String serviceType, int errorCode) {
    Log.w("OxBeats", "mDNS 发现启动失败: " + errorCode);
    activity.isDiscovering.set(false);
  }

  @Override
  public void onStopDiscoveryFailed(String serviceType, int errorCode) {
    Log.w("OxBeats", "mDNS 发现停止失败: " + errorCode);
  }

  @Override
  public void onServiceLost(NsdServiceInfo service) {
  }

  @Override
  public void onServiceFound(NsdServiceInfo service) {
    if (!service.getServiceName().toLowerCase(Locale.ROOT).contains("oxbeats")
        || !activity.isConnecting.compareAndSet(false, true)) {
      return;
    }
    activity.nsdManager.resolveService(service, new NsdManager.ResolveListener() {
      @Override
      public void onResolveFailed(NsdServiceInfo failed, int errorCode) {
        activity.isConnecting.set(false);
      }

      @Override
      public void onServiceResolved(NsdServiceInfo resolved) {
        String address = resolved.getHost().getHostAddress() + ":" + resolved.getPort();
        activity.mainHandler.post(() -> r6.open(activity, address));
      }
    });
  }
}
