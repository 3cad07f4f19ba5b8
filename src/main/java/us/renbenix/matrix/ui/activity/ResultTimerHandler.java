/*
 * A main-looper Handler with no message handling of its own.
 */
package us.renbenix.matrix.ui.activity;

import android.os.Handler;
import android.os.Looper;

class ResultTimerHandler extends Handler {
  ResultTimerHandler(MatrixResultActivity activity) {
    super(Looper.getMainLooper());
  }
}
