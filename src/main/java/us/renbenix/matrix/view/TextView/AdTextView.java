/*
 * A plain TextView subclass with only the attribute constructor, so layouts can inflate it.
 */
package us.renbenix.matrix.view.TextView;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdTextView extends TextView {
  public AdTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
