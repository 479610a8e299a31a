/*
 * Connects QueckUpActivity's annotated fields and its onClick method to views found under a source
 * view, and undoes this in unbind. The constructor looks up each required view and assigns
 * txtDefaultTitle, mRecyclerView, swipeLayout and ivSelect. It keeps the four clickable views in
 * its own fields so that unbind can remove their listeners. Each click passes through a
 * DebouncingOnClickListener before reaching target.onClick.
 */
package com.calvebex.yilaiqueck.activity.boss;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class QueckUpActivity_ViewBinding implements Unbinder {
  private QueckUpActivity target;

  private View view7f08013f;

  private View view7f0803a3;

  private View view7f080177;

  private View view7f08048a;

  public QueckUpActivity_ViewBinding(QueckUpActivity target) {
    // Uses the activity window's decor view as the root, so each id is looked up across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public QueckUpActivity_ViewBinding(final QueckUpActivity target, View source) {
    this.target = target;

    View view;
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
    // iv_select is both a field and a click source, so it is found once and then cast, and that
    // same View gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_select, "field 'ivSelect' and method 'onClick'");
    target.ivSelect = Utils.castView(view, R.id.iv_select, "field 'ivSelect'", ImageView.class);
    view7f080177 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
    view7f08013f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select, "method 'onClick'");
    view7f08048a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onClick'");
    view7f0803a3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    QueckUpActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.mRecyclerView = null;
    target.swipeLayout = null;
    target.ivSelect = null;

    // Removing the listeners and dropping the view references stops these views from keeping the
    // activity reachable through the anonymous listeners.
    view7f080177.setOnClickListener(null);
    view7f080177 = null;
    view7f08013f.setOnClickListener(null);
    view7f08013f = null;
    view7f08048a.setOnClickListener(null);
    view7f08048a = null;
    view7f0803a3.setOnClickListener(null);
    view7f0803a3 = null;
  }
}
