/*
 * A FrameLayout whose two constructors pass straight to FrameLayout's; it defines no behaviour of
 * its own.
 */
package cz.pelvalin.fortuna.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ChatView extends FrameLayout {
  public ChatView(Context context) {
    super(context);
  }

  public ChatView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
