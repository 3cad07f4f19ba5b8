/*
 * Click callbacks for album tiles; onItemClickAt returning true suppresses onItemClick.
 */
package us.renbenix.matrix.ui.adapter;

import us.renbenix.image.album.AlbumItem;

public interface AlbumItemClickListener {
  boolean onItemClick(AlbumItem item);

  boolean onItemClickAt(AlbumItem item, int position);
}
