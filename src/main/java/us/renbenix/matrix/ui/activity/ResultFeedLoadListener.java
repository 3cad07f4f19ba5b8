/*
 * Passes loaded feed data to MatrixResultActivity.addFeeds; FeedLoader calls it on the main
 * thread.
 */
package us.renbenix.matrix.ui.activity;

import us.renbenix.matrix.model.core.FeedLoader;
import us.renbenix.matrix.model.databean.ResponseOuterClass;

class ResultFeedLoadListener implements FeedLoader.Listener {
  final MatrixResultActivity mActivity;
  ResultFeedLoadListener(MatrixResultActivity activity) {
    mActivity = activity;
  }

  @Override
  public void onLoaded(ResponseOuterClass.Response.Data data) {
    mActivity.addFeeds(data);
  }
}
