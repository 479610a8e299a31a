/*
 * Connects MyGoinDetailsActivity's annotated fields to the views with matching ids and wires the
 * return image to the activity's onClick. unbind reverses this by clearing every field and the
 * listener, and it may be called only once.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class MyGoinDetailsActivity_ViewBinding implements Unbinder {
  private MyGoinDetailsActivity target;

  private View imgDefaultReturn;

  /**
   * Looks views up under the window's decor view, so it can only succeed once the activity's
   * layout has been set.
   */
  public MyGoinDetailsActivity_ViewBinding(MyGoinDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyGoinDetailsActivity_ViewBinding(final MyGoinDetailsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, naming the field in the message.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.tv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv_1'", TextView.class);
    target.tv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv_2'", TextView.class);
    target.tv_3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv_3'", TextView.class);
    target.tv_4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv_4'", TextView.class);
    target.tv_5 = Utils.findRequiredViewAsType(source, R.id.tv_5, "field 'tv_5'", TextView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    imgDefaultReturn = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, and then forwards
    // the view to the activity's onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyGoinDetailsActivity target = this.target;
    // A second call throws because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.txtDefaultTitle = null;
    target.tv_1 = null;
    target.tv_2 = null;
    target.tv_3 = null;
    target.tv_4 = null;
    target.tv_5 = null;
    target.swipeLayout = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    imgDefaultReturn.setOnClickListener(null);
    imgDefaultReturn = null;
  }
}
