/*
 * Callback fired when the guide's start button is pressed.
 */
package us.renbenix.matrix.ui.fragment;

public interface GuideFinishListener {
  void onGuideFinished();
}
