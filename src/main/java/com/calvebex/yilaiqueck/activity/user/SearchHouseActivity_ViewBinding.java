/*
 * Connects SearchHouseActivity to its layout. The title and list views are looked up by id and
 * stored in the activity. The return button, search text and filter row each get a click listener
 * that forwards to the activity's onClick, where the view id picks the action. unbind clears the
 * two fields, detaches all three listeners and may be called only once.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class SearchHouseActivity_ViewBinding implements Unbinder {
  private SearchHouseActivity target;

  private View view2131231039;

  private View view2131231878;

  private View view2131231175;

  public SearchHouseActivity_ViewBinding(SearchHouseActivity target) {
    // The window's decor view serves as the root that every id is searched under.
    this(target, target.getWindow().getDecorView());
  }

  public SearchHouseActivity_ViewBinding(final SearchHouseActivity target, View source) {
    this.target = target;

    View view;
    // These lookups are required, so they fail at bind time if the layout lacks one of these ids.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.rvTab = Utils.findRequiredViewAsType(source, R.id.tab_rv, "field 'rvTab'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    view2131231039 = view;
    // Debouncing listeners drop rapid repeat clicks, on top of the AntiShake check inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_search, "method 'onClick'");
    view2131231878 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose, "method 'onClick'");
    view2131231175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchHouseActivity target = this.target;
    // Calling unbind twice throws, since the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.rvTab = null;

    // Listeners are removed from the stored views so that they no longer hold the activity after
    // unbinding.
    view2131231039.setOnClickListener(null);
    view2131231039 = null;
    view2131231878.setOnClickListener(null);
    view2131231878 = null;
    view2131231175.setOnClickListener(null);
    view2131231175 = null;
  }
}
