/*
 * Fills an AnnouncementViewHolder's picture, content and type views from a row view, and unbind
 * sets them back to null. No listeners are set here: in the list screen, row taps reach the
 * activity through the adapter's item-click listener. Each lookup throws when the row layout lacks
 * the id or the view has another type.
 */
package com.example.sandley.view.home.announcement.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.sandley.R;

public class AnnouncementViewHolder_ViewBinding implements Unbinder {
  private AnnouncementViewHolder target;

  /**
   * There is no window-based constructor here; the caller must pass the row's own view as source.
   */
  @UiThread
  public AnnouncementViewHolder_ViewBinding(AnnouncementViewHolder target, View source) {
    this.target = target;

    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvCotent = Utils.findRequiredViewAsType(source, R.id.tv_cotent, "field 'tvCotent'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AnnouncementViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.tvCotent = null;
    target.tvType = null;
  }
}
