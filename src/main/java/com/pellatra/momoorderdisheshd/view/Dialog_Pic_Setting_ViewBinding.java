/*
 * Connects each view field of Dialog_Pic_Setting to the view with the matching id under a root
 * view, and routes clicks on the eight clickable ids to its onClick. Views that take clicks are
 * also held in this object so unbind can later detach their listeners. relative_custom gets a
 * listener but has no field on the dialog. The Utils lookups throw when an id is missing or a view
 * has the wrong type, and the quoted descriptions name the member in that error. unbind clears the
 * dialog's fields and the listeners and can succeed only once.
 */
package com.pellatra.momoorderdisheshd.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.momoorderdisheshd.R;

public class Dialog_Pic_Setting_ViewBinding implements Unbinder {
  /**
   * The dialog being bound; unbind sets it to null, which also marks the binding as already
   * cleared.
   */
  private Dialog_Pic_Setting target;

  /**
   * Clickable views are held so unbind can remove their listeners; relativeCustomView is the only
   * one with no matching field on the dialog.
   */
  private View ivCloseView;
  private View relativeNormalView;
  private View relativeSmallView;
  private View relativeMiddleView;
  private View relativeBigView;
  private View btnBackView;
  private View btnSaveView;
  private View relativeCustomView;

  /**
   * Searches from the window's decor view, so the dialog's content view must already be set before
   * this runs.
   */
  public Dialog_Pic_Setting_ViewBinding(Dialog_Pic_Setting target) {
    this(target, target.getWindow().getDecorView());
  }

  public Dialog_Pic_Setting_ViewBinding(final Dialog_Pic_Setting target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // DebouncingOnClickListener is ButterKnife's guard against rapid repeat clicks; doClick passes
    // the clicked view on, so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.relative_normal, "field 'relativeNormal' and method 'onClick'");
    target.relativeNormal = Utils.castView(view, R.id.relative_normal, "field 'relativeNormal'", RelativeLayout.class);
    relativeNormalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The radio buttons and text fields take no clicks, so each is found and cast in one step and
    // not kept for unbind.
    target.smallCheck = Utils.findRequiredViewAsType(source, R.id.small_check, "field 'smallCheck'", AppCompatRadioButton.class);
    view = Utils.findRequiredView(source, R.id.relative_small, "field 'relativeSmall' and method 'onClick'");
    target.relativeSmall = Utils.castView(view, R.id.relative_small, "field 'relativeSmall'", RelativeLayout.class);
    relativeSmallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.middleCheck = Utils.findRequiredViewAsType(source, R.id.middle_check, "field 'middleCheck'", AppCompatRadioButton.class);
    view = Utils.findRequiredView(source, R.id.relative_middle, "field 'relativeMiddle' and method 'onClick'");
    target.relativeMiddle = Utils.castView(view, R.id.relative_middle, "field 'relativeMiddle'", RelativeLayout.class);
    relativeMiddleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.bigCheck = Utils.findRequiredViewAsType(source, R.id.big_check, "field 'bigCheck'", AppCompatRadioButton.class);
    target.normalCheck = Utils.findRequiredViewAsType(source, R.id.normal_check, "field 'normalCheck'", AppCompatRadioButton.class);
    target.customCheck = Utils.findRequiredViewAsType(source, R.id.custom_check, "field 'customCheck'", AppCompatRadioButton.class);
    view = Utils.findRequiredView(source, R.id.relative_big, "field 'relativeBig' and method 'onClick'");
    target.relativeBig = Utils.castView(view, R.id.relative_big, "field 'relativeBig'", RelativeLayout.class);
    relativeBigView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.editHeight = Utils.findRequiredViewAsType(source, R.id.edit_height, "field 'editHeight'", EditText.class);
    target.editWidth = Utils.findRequiredViewAsType(source, R.id.edit_width, "field 'editWidth'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onClick'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    // A click-only binding: the description names just the method, since the dialog has no field
    // for this row.
    view = Utils.findRequiredView(source, R.id.relative_custom, "method 'onClick'");
    relativeCustomView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first, so a second call fails the null check and
    // throws IllegalStateException.
    Dialog_Pic_Setting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these are nulled, any use of them in the dialog throws NullPointerException.
    target.ivClose = null;
    target.relativeNormal = null;
    target.smallCheck = null;
    target.relativeSmall = null;
    target.middleCheck = null;
    target.relativeMiddle = null;
    target.bigCheck = null;
    target.normalCheck = null;
    target.customCheck = null;
    target.relativeBig = null;
    target.editHeight = null;
    target.editWidth = null;
    target.btnBack = null;
    target.btnSave = null;
    target.radioGroup = null;

    // Detaching the listeners stops clicks from reaching the dialog after unbind.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    relativeNormalView.setOnClickListener(null);
    relativeNormalView = null;
    relativeSmallView.setOnClickListener(null);
    relativeSmallView = null;
    relativeMiddleView.setOnClickListener(null);
    relativeMiddleView = null;
    relativeBigView.setOnClickListener(null);
    relativeBigView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    relativeCustomView.setOnClickListener(null);
    relativeCustomView = null;
  }
}
