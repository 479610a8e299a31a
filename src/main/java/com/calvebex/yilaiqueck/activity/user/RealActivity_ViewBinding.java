/*
 * Wires a RealActivity to its layout: the constructor looks up the required views under a source
 * view, which is the window's decor view by default, assigns them to the activity's fields, and
 * gives the submit and return views debouncing click listeners that both forward to the activity's
 * onClick. The two clicked views are kept so unbind can detach their listeners. unbind nulls the
 * activity fields and works only once, throwing IllegalStateException on a second call.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class RealActivity_ViewBinding implements Unbinder {
  private RealActivity target;

  private View submitView;

  private View returnView;

  public RealActivity_ViewBinding(RealActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RealActivity_ViewBinding(final RealActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'tvTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etId = Utils.findRequiredViewAsType(source, R.id.et_id, "field 'etId'", EditText.class);
    // The submit view is both a field and a click target, so it is looked up once and then cast,
    // while the return image is only a click target and gets no field.
    View view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onClick'");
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
    RealActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etName = null;
    target.etId = null;
    target.tvSubmit = null;

    submitView.setOnClickListener(null);
    submitView = null;
    returnView.setOnClickListener(null);
    returnView = null;
  }
}
