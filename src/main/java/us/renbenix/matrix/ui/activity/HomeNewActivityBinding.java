/*
 * Binds HomeNewActivity's required bottom tab bar through ButterKnife's Finder and clears it in
 * unbind. The target is kept so unbind can null the field, and a second unbind throws because
 * target is already null.
 */
package us.renbenix.matrix.ui.activity;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import camera360.photo.filters.hdr.camera.R;

import me.majiajie.pagerbottomtabstrip.PagerBottomTabLayout;

public class HomeNewActivityBinding<T extends HomeNewActivity> implements Unbinder {
  protected T target;
  public HomeNewActivityBinding(T target, Finder finder, Object source) {
    this.target = target;

    // The lookup fails when the id is absent or the view is not a PagerBottomTabLayout, so the
    // layout must contain that view.
    target.mBottomTabs = finder.findRequiredViewAsType(source, R.id.bottom_tabs, "field 'mBottomTabs'", PagerBottomTabLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBottomTabs = null;

    this.target = null;
  }
}
