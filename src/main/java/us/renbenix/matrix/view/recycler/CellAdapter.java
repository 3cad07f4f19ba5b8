/*
 * Shows a list of Cells by moving each cell's own view into an empty FrameLayout holder at bind
 * time.
 */
package us.renbenix.matrix.view.recycler;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

public class CellAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  final List<Cell> mCells;
  public CellAdapter(Context context, List<Cell> cells) {
    mCells = cells;
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    return new RecyclerView.ViewHolder(new FrameLayout(parent.getContext())) {
    };
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    View view = mCells.get(position).mView;
    // A view can have only one parent, and a recycled holder may still hold it, so it is detached
    // first; otherwise addView throws IllegalStateException.
    if (view.getParent() != null) {
      ((ViewGroup) view.getParent()).removeView(view);
    }
    ((FrameLayout) holder.itemView).removeAllViews();
    ((FrameLayout) holder.itemView).addView(view);
  }

  @Override
  public int getItemCount() {
    // mCells is shared with the caller, so a caller that changes it must also notify this adapter.
    return mCells.size();
  }
}
