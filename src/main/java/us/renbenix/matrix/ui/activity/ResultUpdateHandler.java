/*
 * Refreshes MatrixResultActivity's list on the main thread when it receives message 1, which
 * ResultFetchTask sends.
 */
package us.renbenix.matrix.ui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class ResultUpdateHandler extends Handler {
  final MatrixResultActivity mActivity;
  ResultUpdateHandler(MatrixResultActivity activity) {
    super(Looper.getMainLooper());
    mActivity = activity;
  }

  @Override
  public void handleMessage(Message msg) {
    // Other message codes, or an adapter that is not set yet, are ignored.
    if (msg.what == 1 && mActivity.mAdapter != null) {
      mActivity.mAdapter.notifyDataSetChanged();
    }
  }
}
