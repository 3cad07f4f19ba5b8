/*
 * Welcome guide page: it inflates the guide layout and reports a press on its start button to the
 * listener.
 */
package us.renbenix.matrix.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import camera360.photo.filters.hdr.camera.R;

public class GuideFragment extends Fragment {
  GuideFinishListener mListener;

  public void setGuideFinishListener(GuideFinishListener listener) {
    mListener = listener;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.guide, container, false);
    // The listener is read at click time, so setGuideFinishListener has to be called before the
    // button can be pressed.
    view.findViewById(R.id.guide_start).setOnClickListener(v -> mListener.onGuideFinished());
    return view;
  }
}
