/*
 * Looks up four required views by id and keeps the return arrow so its listener can be removed
 * later. On unbind it nulls the fields before detaching that listener, and a second unbind throws.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

/**
 * Binds NoticeDetailsActivity's title, time, content and image list views, and sends
 * return-button clicks to its onClick.
 */
public class NoticeDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind relies on it.
   */
  private NoticeDetailsActivity target;

  /**
   * Held so unbind can still remove this listener after the activity's fields are nulled.
   */
  private View imgDefaultReturnView;

  /**
   * Searches the activity's whole decor view, so the content layout must already be set.
   */
  public NoticeDetailsActivity_ViewBinding(NoticeDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequiredViewAsType throws IllegalStateException naming the field if the id is absent
   * or the view has the wrong type, so a layout mismatch fails at bind time.
   */
  public NoticeDetailsActivity_ViewBinding(final NoticeDetailsActivity target, View source) {
    this.target = target;

    View view;
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    imgDefaultReturnView = view;
    // Debounced, so rapid repeat taps reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NoticeDetailsActivity target = this.target;
    // A second call throws rather than touching cleared references.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.tvTime = null;
    target.tvContent = null;
    target.mRecyclerView = null;

    imgDefaultReturnView.setOnClickListener(null);
    imgDefaultReturnView = null;
  }
}
