/*
 * Shows a guide fragment at launch; when the guide reports it is finished, opens HomeNewActivity
 * and closes itself. onCreate sets the layout and runs the com.appsflyer setup calls, using string
 * resources and the channel. It then creates the GuideFragment, registers this activity as its
 * finish listener and places it in guide_container.
 */
package us.renbenix.matrix.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import camera360.photo.filters.hdr.camera.R;

import us.renbenix.matrix.model.application.MyApplication;
import us.renbenix.matrix.model.utils.AppUtils;
import us.renbenix.matrix.ui.fragment.GuideFinishListener;
import us.renbenix.matrix.ui.fragment.GuideFragment;

public class WelcomeActivity extends FragmentActivity implements GuideFinishListener {
  GuideFragment mGuideFragment;

  /**
   * Tag for the guide fragment, so the fragment manager can find it by tag.
   */
  String mFragmentTag = "welecomfragment";

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_welecom);
    //初始化 AppsFlyer
    com.appsflyer.j.a().a(getResources().getString(R.string.appsfly_gcm_id));
    // Setup receives the application instance rather than this activity, along with ids from
    // string resources; the channel comes from AppUtils.getChannel.
    com.appsflyer.j.a().a(MyApplication.getInstance(), getResources().getString(R.string.appsfly_id));
    com.appsflyer.j.a().c(true);
    com.appsflyer.j.a().b(true);
    com.appsflyer.j.a().f(AppUtils.getChannel(this));

    initGuideFragment();
    showGuideFragment();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  private void initGuideFragment() {
    mGuideFragment = new GuideFragment();
    // The listener is set before the transaction, so the fragment already holds it when it is
    // added.
    mGuideFragment.setGuideFinishListener(this);
  }

  private void showGuideFragment() {
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    // Put in guide_container under mFragmentTag, in place of a guide restored after recreation.
    transaction.replace(R.id.guide_container, mGuideFragment, mFragmentTag);
    // commit is asynchronous, so the fragment is attached on a later pass of the main loop, not
    // right here.
    transaction.commit();
  }

  @Override
  public void onGuideFinished() {
    startActivity(new Intent(this, HomeNewActivity.class));
    // Finishing removes the welcome screen, so back from HomeNewActivity does not return to the
    // guide.
    finish();
  }
}
