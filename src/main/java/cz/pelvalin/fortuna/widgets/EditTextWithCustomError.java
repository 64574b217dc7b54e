/*
 * A TextInputEditText whose code and XML constructors pass straight to the parent, so it keeps the
 * parent's text-field behaviour.
 */
package cz.pelvalin.fortuna.widgets;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputEditText;

public class EditTextWithCustomError extends TextInputEditText {
  public EditTextWithCustomError(Context context) {
    super(context);
  }

  public EditTextWithCustomError(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
