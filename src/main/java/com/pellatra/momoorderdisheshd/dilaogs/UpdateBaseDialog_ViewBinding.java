/*
 * Binds UpdateBaseDialog's views in the ButterKnife way. The constructor finds each required view
 * in the source view and casts it into the dialog's field. For the four clickable views it also
 * keeps the view itself, so that unbind can detach its listener. unbind clears every bound field
 * and listener once, and a second call throws IllegalStateException.
 */
package com.pellatra.momoorderdisheshd.dilaogs;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.momoorderdisheshd.R;

/**
 * Binds the update dialog's views. The two update rows, the close icon and the save button all go
 * to onViewClicked, which tells them apart by view id.
 */
public class UpdateBaseDialog_ViewBinding implements Unbinder {
  private UpdateBaseDialog target;

  private View ivCloseView;
  private View tvUpMsgView;
  private View tvUpPicView;
  private View btnSaveView;

  public UpdateBaseDialog_ViewBinding(UpdateBaseDialog target) {
    // The one-argument form searches the dialog window's decor view, so it must run after the
    // dialog's content is set, or the required ids are not found.
    this(target, target.getWindow().getDecorView());
  }

  public UpdateBaseDialog_ViewBinding(final UpdateBaseDialog target, View source) {
    this.target = target;

    View view;
    // The description strings only feed the exception message, used when an id is missing or its
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener ignores a fast repeat click, so a quick double tap reaches
    // onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up_msg, "field 'tvUpMsg' and method 'onViewClicked'");
    target.tvUpMsg = Utils.castView(view, R.id.tv_up_msg, "field 'tvUpMsg'", TextView.class);
    tvUpMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_up_pic, "field 'tvUpPic' and method 'onViewClicked'");
    target.tvUpPic = Utils.castView(view, R.id.tv_up_pic, "field 'tvUpPic'", TextView.class);
    tvUpPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are bound by type alone and need no kept reference for unbind.
    target.textTitle = Utils.findRequiredViewAsType(source, R.id.textTitle, "field 'textTitle'", TextView.class);
    // The field named rl is bound as a LinearLayout, as the dialog declares it.
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UpdateBaseDialog target = this.target;
    // The target is cleared straight after this check, so a repeated unbind call fails here
    // instead of touching null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvUpMsg = null;
    target.tvUpPic = null;
    target.btnSave = null;
    target.textTitle = null;
    target.rl = null;
    target.ll = null;

    // The listeners are removed from the kept views so that the views no longer reach the dialog
    // after unbinding.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvUpMsgView.setOnClickListener(null);
    tvUpMsgView = null;
    tvUpPicView.setOnClickListener(null);
    tvUpPicView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
