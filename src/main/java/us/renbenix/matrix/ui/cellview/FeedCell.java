/*
 * A list cell that shows a feed entry's title as plain text, built with Cell.text.
 */
package us.renbenix.matrix.ui.cellview;

import android.content.Context;

import us.renbenix.matrix.model.databean.ResponseOuterClass.Response.Data.Feed;
import us.renbenix.matrix.view.recycler.Cell;

public class FeedCell extends Cell {
  public FeedCell(Context context, Feed feed) {
    super(text(context, feed.getTitle()));
  }
}
