package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for the tab bar library: a row of text tabs. */
public class PagerBottomTabLayout extends LinearLayout {
  public PagerBottomTabLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void addTab(CharSequence title, View.OnClickListener listener) {
    TextView tab = new TextView(getContext());
    tab.setText(title);
    tab.setGravity(Gravity.CENTER);
    tab.setOnClickListener(listener);
    addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
  }
}
