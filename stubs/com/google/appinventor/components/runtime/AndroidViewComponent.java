/*
 * Stand-in for App Inventor's AndroidViewComponent: a component shown as an Android view inside its
 * container. Lengths are as the designer gives them: -1 automatic, -2 fill parent (sharing the room
 * left along the container), -1000 - p for p percent of the screen, others in pixels.
 */
package com.google.appinventor.components.runtime;

import android.graphics.Typeface;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class AndroidViewComponent implements Component {
  static final int LENGTH_PREFERRED = -1;
  static final int LENGTH_FILL_PARENT = -2;
  static final int LENGTH_PERCENT_TAG = -1000;

  protected final Form form;
  private int width = LENGTH_PREFERRED;
  private int height = LENGTH_PREFERRED;

  protected AndroidViewComponent(ComponentContainer container) {
    this.form = container.$form();
  }

  public abstract View getView();

  @Override
  public HandlesEventDispatching getDispatchDelegate() {
    return form;
  }

  public void Visible(boolean visible) {
    getView().setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  public boolean Visible() {
    return getView().getVisibility() == View.VISIBLE;
  }

  public void Width(int width) {
    this.width = width;
    layout();
  }

  public void Height(int height) {
    this.height = height;
    layout();
  }

  /** Sizes the view in its container. */
  void layout() {
    if (!(getView().getParent() instanceof LinearLayout)) {
      return;
    }
    boolean vertical = ((LinearLayout) getView().getParent()).getOrientation() == LinearLayout.VERTICAL;
    DisplayMetrics screen = form.getResources().getDisplayMetrics();
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
        pixels(width, screen.widthPixels), pixels(height, screen.heightPixels));
    if ((vertical ? height : width) == LENGTH_FILL_PARENT) {
      params.weight = 1;
      if (vertical) {
        params.height = 0;
      } else {
        params.width = 0;
      }
    }
    getView().setLayoutParams(params);
  }

  private static int pixels(int length, int screenLength) {
    if (length == LENGTH_PREFERRED) {
      return ViewGroup.LayoutParams.WRAP_CONTENT;
    }
    if (length == LENGTH_FILL_PARENT) {
      return ViewGroup.LayoutParams.MATCH_PARENT;
    }
    if (length <= LENGTH_PERCENT_TAG) {
      return screenLength * (LENGTH_PERCENT_TAG - length) / 100;
    }
    return length;
  }

  /** Sets a text view's font: a typeface file from the assets when there is one, and its style. */
  static void setFont(Form form, TextView view, String typefaceAsset, boolean bold, boolean italic) {
    Typeface face = null;
    if (typefaceAsset != null && !typefaceAsset.isEmpty()) {
      try {
        face = Typeface.createFromAsset(form.getAssets(), typefaceAsset);
      } catch (RuntimeException missing) {
        face = null;
      }
    }
    view.setTypeface(face, (bold ? Typeface.BOLD : 0) | (italic ? Typeface.ITALIC : 0));
  }
}
