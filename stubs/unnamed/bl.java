package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

/** Stand-in for the library's dark-mode detector of a system-bar style: is the configuration in night mode? */
public final class bl {
  public static final bl a = new bl();

  public Boolean b(Object resources) {
    int night = ((Resources) resources).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
    return night == Configuration.UI_MODE_NIGHT_YES;
  }
}
