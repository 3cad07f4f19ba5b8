import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** Starts the app by its launcher activity and prints the texts its screen shows. */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  @Test
  public void start() throws Exception {
    var app = RuntimeEnvironment.getApplication();
    var intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    var launcher = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    var activity = Robolectric.buildActivity(launcher, intent).setup().get();
    System.out.println(Shadows.shadowOf(activity.getWindow().getDecorView()).innerText());
  }
}
