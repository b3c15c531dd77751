/*
 * Reports whether platform system tracing is currently enabled via Trace.
 */
package unnamed;

import android.os.Trace;

public abstract class TraceUtils {
  public static boolean isTracingEnabled() {
    return Trace.isEnabled();
  }
}
