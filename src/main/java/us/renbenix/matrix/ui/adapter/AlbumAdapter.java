/*
 * Grid adapter over the album tile list it shares with its owner. Each tile is a square ImageView
 * that shows an icon resource or a downsampled photo. A click goes first to onItemClickAt, and
 * reaches onItemClick only when that returns false.
 */
package us.renbenix.matrix.ui.adapter;

import android.graphics.BitmapFactory;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.List;

import us.renbenix.image.album.AlbumItem;

public class AlbumAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  final List<AlbumItem> mItems;
  final AlbumItemClickListener mListener;
  public AlbumAdapter(List<AlbumItem> items, AlbumItemClickListener listener) {
    mItems = items;
    mListener = listener;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    ImageView tile = new ImageView(parent.getContext());
    // The tile is a square a third of the parent's width, so 1080 px gives 360 x 360; a parent
    // that is not laid out yet gives 0 x 0.
    tile.setLayoutParams(new ViewGroup.LayoutParams(parent.getWidth() / 3, parent.getWidth() / 3));
    return new RecyclerView.ViewHolder(tile) {
    };
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    AlbumItem item = mItems.get(position);
    ImageView tile = (ImageView) holder.itemView;
    // Set first so a reused tile drops its old image; photo items keep iconResId 0, which clears
    // the image.
    tile.setImageResource(item.iconResId);
    if (item.path != null) {
      BitmapFactory.Options options = new BitmapFactory.Options();
      // Decodes at 1/8 of the width and height, so 4000x3000 becomes 500x375, about 1/64 of the
      // pixels.
      options.inSampleSize = 8;
      tile.setImageBitmap(BitmapFactory.decodeFile(item.path, options));
    }
    tile.setOnClickListener(v -> {
      // getAdapterPosition reads the position at click time, so it stays correct after the list
      // changes.
      if (!mListener.onItemClickAt(item, holder.getAdapterPosition())) {
        mListener.onItemClick(item);
      }
    });
  }

  @Override
  public int getItemCount() {
    return mItems.size();
  }
}
