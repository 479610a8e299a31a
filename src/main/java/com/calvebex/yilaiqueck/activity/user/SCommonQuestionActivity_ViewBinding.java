/*
 * Binds the activity's views and click handlers, and releases them again. The constructor looks up
 * four views by id into the activity's fields. It gives four clickable views a
 * DebouncingOnClickListener that forwards to onViewClicked. unbind clears those fields and
 * listeners and may run only once per binding.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class SCommonQuestionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the binding as cleared.
   */
  private SCommonQuestionActivity target;

  /**
   * The clickable views are kept here only so unbind can remove their listeners.
   */
  private View imgDefaultReturnView;

  private View llFeelBackView;

  private View llZyczView;

  private View llFreightView;

  public SCommonQuestionActivity_ViewBinding(SCommonQuestionActivity target) {
    // Uses the window's decor view as the root, so each id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public SCommonQuestionActivity_ViewBinding(final SCommonQuestionActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing from the layout or the view has another
    // type; the string names the field in that error.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onViewClicked'");
    imgDefaultReturnView = view;
    // Each click goes to the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feel_back, "method 'onViewClicked'");
    llFeelBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zycz, "method 'onViewClicked'");
    llZyczView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_freight, "method 'onViewClicked'");
    llFreightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SCommonQuestionActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.mRecyclerView = null;
    target.swipeLayout = null;
    target.llTop = null;

    // Removing the listeners drops their references to the activity.
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
    llFeelBackView.setOnClickListener(null);
    llFeelBackView = null;
    llZyczView.setOnClickListener(null);
    llZyczView = null;
    llFreightView.setOnClickListener(null);
    llFreightView = null;
  }
}
