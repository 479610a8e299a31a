/*
 * Connects a FeelBackActivity to its views. The constructor assigns the title, the picture grid
 * and both text inputs to the activity's fields. It also routes clicks on the back arrow, the
 * picture chooser and the submit button to onViewClicked through debounced listeners. unbind nulls
 * those fields and detaches the listeners, and only the first call succeeds.
 */
package com.calvebex.yilaiqueck.activity.user;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.calvebex.yilaiqueck.R;

public class FeelBackActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null before clearing anything.
   */
  private FeelBackActivity target;

  private View imgDefaultReturn;

  private View llChoose;

  private View tvAdd;

  public FeelBackActivity_ViewBinding(FeelBackActivity target) {
    // Uses the decor view as the lookup root, which works only once the content layout has been
    // inflated into the window.
    this(target, target.getWindow().getDecorView());
  }

  public FeelBackActivity_ViewBinding(final FeelBackActivity target, View source) {
    this.target = target;

    // Every lookup is required: a missing id or a view of the wrong type stops the binding here.
    target.txtDefaultTitle = Utils.findRequiredViewAsType(source, R.id.txt_default_title, "field 'txtDefaultTitle'", TextView.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'rv'", RecyclerView.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_default_return, "method 'onViewClicked'");
    imgDefaultReturn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_choose, "method 'onViewClicked'");
    llChoose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add, "method 'onViewClicked'");
    tvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FeelBackActivity target = this.target;
    // A second unbind fails at once instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDefaultTitle = null;
    target.rv = null;
    target.etMsg = null;
    target.etNickname = null;

    imgDefaultReturn.setOnClickListener(null);
    imgDefaultReturn = null;
    llChoose.setOnClickListener(null);
    llChoose = null;
    tvAdd.setOnClickListener(null);
    tvAdd = null;
  }
}
