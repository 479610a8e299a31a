/*
 * Connects SearchDetailsActivity to its layout. It looks up the title, empty-text and list views
 * by id, stores them in the activity's fields, and routes clicks on the return button to the
 * activity's onClick. unbind reverses this and can run only once.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class SearchDetailsActivity_ViewBinding implements Unbinder {
  private SearchDetailsActivity target;

  private View view2131231039;

  public SearchDetailsActivity_ViewBinding(SearchDetailsActivity target) {
    // When only the activity is given, the window's decor view is the root that the views are
    // searched under.
    this(target, target.getWindow().getDecorView());
  }

  public SearchDetailsActivity_ViewBinding(final SearchDetailsActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a layout missing one of these ids fails here rather than leaving
    // a null field.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'rvTab'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    view2131231039 = view;
    // The debouncing listener drops rapid repeat clicks before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchDetailsActivity target = this.target;
    // A second call to unbind throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.tvNoData = null;
    target.rvTab = null;

    view2131231039.setOnClickListener(null);
    view2131231039 = null;
  }
}
