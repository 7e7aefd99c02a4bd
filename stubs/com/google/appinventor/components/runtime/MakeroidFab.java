/*
 * Stand-in for Kodular's Floating Action Button: a round button on the screen that fires Click.
 */
package com.google.appinventor.components.runtime;

import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.ImageButton;

public class MakeroidFab extends AndroidViewComponent {
  private final ImageButton view;
  private final GradientDrawable circle = new GradientDrawable();

  public MakeroidFab(ComponentContainer container) {
    super(container);
    view = new ImageButton(form);
    circle.setShape(GradientDrawable.OVAL);
    view.setBackground(circle);
    view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
    container.$add(this);
  }

  @Override
  public View getView() {
    return view;
  }

  public void BackgroundColor(int argb) {
    circle.setColor(argb);
  }
}
