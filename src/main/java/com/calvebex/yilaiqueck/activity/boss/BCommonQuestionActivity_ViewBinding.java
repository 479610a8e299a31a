/*
 * Binds the FAQ page's title, list and refresh layout by id and routes back-image taps to
 * onViewClicked through a debouncing listener. unbind clears those fields and the listener exactly
 * once.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class BCommonQuestionActivity_ViewBinding implements Unbinder {
  private BCommonQuestionActivity target;

  /**
   * Holds the back image so unbind can remove its listener.
   */
  private View view7f08013f;

  public BCommonQuestionActivity_ViewBinding(BCommonQuestionActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public BCommonQuestionActivity_ViewBinding(final BCommonQuestionActivity target, View source) {
    this.target = target;

    View view;
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    // Throws if tab_rv is missing or is not a RecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onViewClicked'");
    view7f08013f = view;
    // Debouncing ignores a second tap that follows the first almost at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BCommonQuestionActivity target = this.target;
    // A second unbind call throws rather than silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.mRecyclerView = null;
    target.swipeLayout = null;

    // Detaching the listener releases the anonymous class that refers to the activity.
    view7f08013f.setOnClickListener(null);
    view7f08013f = null;
  }
}
