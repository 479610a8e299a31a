/*
 * Connects SearchActivity's annotated fields and its click handler to the layout. The constructor
 * finds each view under the given root, stores it on the activity, and sends clicks on the search
 * button, delete icon and back arrow to SearchActivity.onClick. unbind undoes this by nulling each
 * field and detaching the three listeners, and it may be called only once.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View tvSearchView;
  private View ivDeleteView;
  /**
   * The back arrow has no field on the activity, so this is the only reference unbind can use to
   * detach its listener.
   */
  private View imgDefaultReturnView;

  public SearchActivity_ViewBinding(SearchActivity target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception naming the field when the id is missing or the view is
    // of another type.
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.history_rv, "field 'rvHistory'", RecyclerView.class);
    target.rvClassify = Utils.findRequiredViewAsType(source, R.id.rv_Classify, "field 'rvClassify'", RecyclerView.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    // DebouncingOnClickListener ignores a click that follows too closely on an earlier one;
    // onClick then applies its own AntiShake check as well.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTextSearch = Utils.findRequiredViewAsType(source, R.id.tv_text_search, "field 'tvTextSearch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    imgDefaultReturnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second call throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNoData = null;
    target.rvHistory = null;
    target.rvClassify = null;
    target.etKey = null;
    target.tvSearch = null;
    target.tvTextSearch = null;
    target.ivDelete = null;
    target.llHistory = null;

    // Removing the listeners stops the views from holding on to the activity through the anonymous
    // handlers.
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
  }
}
