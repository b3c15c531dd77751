package unnamed;

import android.net.nsd.NsdManager;
import android.net.nsd.NsdServiceInfo;
import android.util.Log;

import com.example.oxbeatsapp.MainActivity;

import java.util.Locale;

/** Resolves the first service named after the app and opens it; a failed resolve lets the next through. */
public final class ServiceDiscoveryListener implements NsdManager.DiscoveryListener {
  private final MainActivity activity;

  public ServiceDiscoveryListener(MainActivity activity) {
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
        activity.mainHandler.post(() -> AttemptConnect.open(activity, address));
      }
    });
  }
}
