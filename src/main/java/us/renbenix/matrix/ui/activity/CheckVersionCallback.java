/*
 * Handles a successful version check for MatrixResultActivity by storing the reply on the activity
 * and adding the version cell; ApiClient posts it on the main thread, so touching the view is
 * allowed.
 */
package us.renbenix.matrix.ui.activity;

import us.renbenix.matrix.model.databean.CheckVersionBean;
import us.renbenix.matrix.model.network.ApiClient;

class CheckVersionCallback extends ApiClient.Callback<CheckVersionBean> {
  final MatrixResultActivity mActivity;
  CheckVersionCallback(MatrixResultActivity activity, Class<CheckVersionBean> resultClass) {
    super(resultClass);
    mActivity = activity;
  }

  @Override
  public void onSuccess(CheckVersionBean result) {
    mActivity.mVersionBean = result;
    mActivity.addVersionCell();
  }
}
