/*
 * Loads ad items into MatrixResultActivity, clears its fetching flag, then sends message 1 so
 * ResultUpdateHandler refreshes the list.
 */
package us.renbenix.matrix.ui.activity;

class ResultFetchTask implements Runnable {
  final MatrixResultActivity mActivity;
  ResultFetchTask(MatrixResultActivity activity) {
    mActivity = activity;
  }

  @Override
  public void run() {
    mActivity.loadAdvItems();
    mActivity.mFetching.set(false);
    mActivity.mUpdateHandler.sendEmptyMessage(1);
  }
}
