package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/** The address field's Go action runs the connect job. */
public final class GoKeyListener implements TextView.OnEditorActionListener {
  private final Runnable connect;

  public GoKeyListener(Runnable connect) {
    this.connect = connect;
  }

  @Override
  public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
    if (actionId != EditorInfo.IME_ACTION_GO) {
      return false;
    }
    connect.run();
    return true;
  }
}
