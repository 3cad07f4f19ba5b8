/*
 * Receives the edit SDK's init callbacks for HomeNewActivity and stores the result in the static
 * HomeNewActivity.sNetworkAvailable. It toasts the connect_network_failed string when init fails.
 */
package us.renbenix.matrix.ui.activity;

import android.widget.Toast;

import camera360.photo.filters.hdr.camera.R;

import us.renbenix.edit.sdk.core.SdkInitListener;

class HomeNewActivityNetworkListener implements SdkInitListener {

  final HomeNewActivity mActivity;

  /**
   * Records when init began, in wall-clock milliseconds; nothing shown here reads it.
   */
  long mStartTime;

  HomeNewActivityNetworkListener(HomeNewActivity activity) {
    mActivity = activity;
  }

  @Override
  public void onStart() {
    mStartTime = System.currentTimeMillis();
  }

  @Override
  public void onResult(int code) {
    // Zero means success; every non-zero code, including negatives, clears the flag.
    if (code == 0) {
      // Succeeded
      HomeNewActivity.sNetworkAvailable = true;
    } else {
      // Failed
      HomeNewActivity.sNetworkAvailable = false;
      // The message is resolved from the activity's resources, so it follows that activity's
      // locale.
      String msg = mActivity.getResources().getString(R.string.connect_network_failed);
      Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }
  }
}
