/*
 * Stand-in for Kodular's Card View: a vertical arrangement drawn as a card with rounded corners.
 */
package com.google.appinventor.components.runtime;

import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

public class MakeroidCardView extends HVArrangement {
  private final GradientDrawable card = new GradientDrawable();

  public MakeroidCardView(ComponentContainer container) {
    super(container, LinearLayout.VERTICAL);
    layout.setBackground(card);
  }

  @Override
  public void BackgroundColor(int argb) {
    card.setColor(argb);
  }

  public void CornerRadius(float radius) {
    card.setCornerRadius(radius * form.getResources().getDisplayMetrics().density);
  }

  /** The whole card takes taps, as a button does. */
  public void FullClickable(boolean clickable) {
    layout.setClickable(clickable);
  }
}
