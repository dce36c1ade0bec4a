/*
 * Wires SeachActivity's views to its fields and handlers, and undoes that wiring on unbind. The
 * constructor looks up each required view under the given root and casts it where the activity
 * keeps a typed field. It attaches a text watcher to the search box, and debounced click listeners
 * that all forward to target.onClick. The views that got listeners are kept in fields of this
 * object so unbind can later detach exactly those listeners. unbind clears the target before
 * anything else, so a second call throws instead of running twice.
 */
package com.example.sandley.view.shopping;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.sandley.R;
import com.example.sandley.weight.WordSortView;

public class SeachActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity only between construction and unbind; a null target marks the bindings as
   * cleared.
   */
  private SeachActivity target;

  /**
   * The search box and its watcher are stored together so unbind can remove this same watcher
   * instance, since a new instance would not match the one added.
   */
  private View view7f0906ce;

  private TextWatcher view7f0906ceTextWatcher;

  private View view7f090143;

  private View view7f090754;

  private View view7f090755;

  private View view7f090150;

  private View view7f09089b;

  private View view7f090ada;

  @UiThread
  public SeachActivity_ViewBinding(SeachActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SeachActivity_ViewBinding(final SeachActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is missing under source, and the description string names
    // the field and method for that error message.
    view = Utils.findRequiredView(source, R.id.et_search_word, "field 'etSearchWord' and method 'afterWordInput'");
    target.etSearchWord = Utils.castView(view, R.id.et_search_word, "field 'etSearchWord'", EditText.class);
    view7f0906ce = view;
    // Only afterTextChanged forwards, so afterWordInput runs once per edit after the text has
    // changed; the other two callbacks are empty.
    view7f0906ceTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterWordInput();
      }
    };
    ((TextView) view).addTextChangedListener(view7f0906ceTextWatcher);
    view = Utils.findRequiredView(source, R.id.iv_clear_search_word, "field 'ivClearSearchWord' and method 'onClick'");
    target.ivClearSearchWord = Utils.castView(view, R.id.iv_clear_search_word, "field 'ivClearSearchWord'", ImageView.class);
    view7f090143 = view;
    // DebouncingOnClickListener forwards to doClick, and all six click bindings share
    // target.onClick, which must tell views apart by the View passed in.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no handler are fetched and cast in one step and are not kept here, since unbind
    // has no listener to remove from them.
    target.llEditSeach = Utils.findRequiredViewAsType(source, R.id.ll_edit_seach, "field 'llEditSeach'", RelativeLayout.class);
    target.rlTitleSearch = Utils.findRequiredViewAsType(source, R.id.rl_title_search, "field 'rlTitleSearch'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_delete_all, "field 'tvDeleteAll' and method 'onClick'");
    target.tvDeleteAll = Utils.castView(view, R.id.tv_delete_all, "field 'tvDeleteAll'", TextView.class);
    view7f090754 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.view0 = Utils.findRequiredView(source, R.id.view0, "field 'view0'");
    view = Utils.findRequiredView(source, R.id.tv_delete_finish, "field 'tvDeleteFinish' and method 'onClick'");
    target.tvDeleteFinish = Utils.castView(view, R.id.tv_delete_finish, "field 'tvDeleteFinish'", TextView.class);
    view7f090755 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlDeleteOption = Utils.findRequiredViewAsType(source, R.id.rl_delete_option, "field 'rlDeleteOption'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_delete_mode, "field 'ivDeleteMode' and method 'onClick'");
    target.ivDeleteMode = Utils.castView(view, R.id.iv_delete_mode, "field 'ivDeleteMode'", ImageView.class);
    view7f090150 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.wsWordSearchHistory = Utils.findRequiredViewAsType(source, R.id.ws_word_search_history, "field 'wsWordSearchHistory'", WordSortView.class);
    target.llUnsearched = Utils.findRequiredViewAsType(source, R.id.ll_unsearched, "field 'llUnsearched'", LinearLayout.class);
    // The back and search views are bound only for clicks, so the activity gets no field for them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    view7f09089b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view7f090ada = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reads into a local before clearing the field so the remaining steps can still reach the
    // activity.
    SeachActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field on the activity so it no longer holds views after unbinding.
    target.etSearchWord = null;
    target.ivClearSearchWord = null;
    target.llEditSeach = null;
    target.rlTitleSearch = null;
    target.tvDeleteAll = null;
    target.view0 = null;
    target.tvDeleteFinish = null;
    target.rlDeleteOption = null;
    target.ivDeleteMode = null;
    target.wsWordSearchHistory = null;
    target.llUnsearched = null;

    ((TextView) view7f0906ce).removeTextChangedListener(view7f0906ceTextWatcher);
    // The watcher was detached from the same stored view just above, and only then are both
    // references dropped.
    view7f0906ceTextWatcher = null;
    view7f0906ce = null;
    // Each click listener is cleared before its view reference is dropped.
    view7f090143.setOnClickListener(null);
    view7f090143 = null;
    view7f090754.setOnClickListener(null);
    view7f090754 = null;
    view7f090755.setOnClickListener(null);
    view7f090755 = null;
    view7f090150.setOnClickListener(null);
    view7f090150 = null;
    view7f09089b.setOnClickListener(null);
    view7f09089b = null;
    view7f090ada.setOnClickListener(null);
    view7f090ada = null;
  }
}
