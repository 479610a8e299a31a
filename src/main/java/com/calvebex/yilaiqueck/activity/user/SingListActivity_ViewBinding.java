/*
 * Binds SingListActivity's title and list fields and sends clicks on the return view to its
 * onClick. unbind clears those fields, detaches the listener, and throws if it is called a second
 * time.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class SingListActivity_ViewBinding implements Unbinder {
  private SingListActivity target;

  /**
   * Kept only so unbind can remove the listener set in the constructor.
   */
  private View returnView;

  /**
   * Searches the activity's whole window, through its decor view, for the bound ids.
   */
  public SingListActivity_ViewBinding(SingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SingListActivity_ViewBinding(final SingListActivity target, View source) {
    this.target = target;

    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    returnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SingListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.mRecyclerView = null;

    returnView.setOnClickListener(null);
    returnView = null;
  }
}
