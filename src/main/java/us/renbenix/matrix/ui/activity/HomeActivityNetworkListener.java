/*
 * Receives the edit SDK's init callbacks for HomeActivity and records the outcome in the static
 * HomeActivity.sNetworkAvailable, showing a short toast when init fails.
 */
package us.renbenix.matrix.ui.activity;

import android.widget.Toast;

import camera360.photo.filters.hdr.camera.R;

import us.renbenix.edit.sdk.core.SdkInitListener;

class HomeActivityNetworkListener implements SdkInitListener {

  final HomeActivity mActivity;

  /**
   * Set in onStart to wall-clock milliseconds; nothing shown here reads it.
   */
  long mStartTime;

  HomeActivityNetworkListener(HomeActivity activity) {
    mActivity = activity;
  }

  @Override
  public void onStart() {
    mStartTime = System.currentTimeMillis();
  }

  @Override
  public void onResult(int code) {
    // Only code 0 counts as success; any other value, negative included, marks the network
    // unavailable.
    if (code == 0) {
      // Succeeded
      HomeActivity.sNetworkAvailable = true;
    } else {
      // Failed
      HomeActivity.sNetworkAvailable = false;
      String msg = mActivity.getResources().getString(R.string.connect_network_failed);
      Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }
  }
}
