/*
 * Connects Dialog_AllDesk_View's annotated fields to views found by ID in source. Clicks on the
 * back, OK, hall, refresh and close views are routed to the target's onViewClicked handlers
 * through ButterKnife's debouncing listener. Each clickable view is also kept in its own field so
 * unbind can detach its listener. unbind nulls every bound field of the target and clears its own
 * references, and the target's null check on rlvAlldesk relies on that.
 */
package com.pellatra.momoorderdisheshd.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.pellatra.momoorderdisheshd.R;

public class Dialog_AllDesk_View_ViewBinding implements Unbinder {
  private Dialog_AllDesk_View target;

  private View viewIvAlldeskViewClose;

  private View viewBtnBack;

  private View viewBtnOk;

  private View viewTvSelectHall;

  private View viewRefresh;

  public Dialog_AllDesk_View_ViewBinding(final Dialog_AllDesk_View target, View source) {
    this.target = target;

    View view;
    // The findRequired lookups fail with an error built from the description string when the ID is
    // missing from source.
    target.rlvAlldesk = Utils.findRequiredViewAsType(source, R.id.rlv_alldesk, "field 'rlvAlldesk'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_back, "field 'btnBack' and method 'onViewClicked'");
    target.btnBack = Utils.castView(view, R.id.btn_back, "field 'btnBack'", Button.class);
    viewBtnBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    viewBtnOk = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_alldesk_view_close, "field 'ivAlldeskViewClose' and method 'onViewClicked'");
    target.ivAlldeskViewClose = Utils.castView(view, R.id.iv_alldesk_view_close, "field 'ivAlldeskViewClose'", ImageView.class);
    viewIvAlldeskViewClose = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The close icon calls the no-argument onViewClicked; the other four pass the clicked view
        // so the target can switch on its ID.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_Hall, "field 'tvSelectHall' and method 'onViewClicked'");
    target.tvSelectHall = Utils.castView(view, R.id.tv_select_Hall, "field 'tvSelectHall'", TextView.class);
    viewTvSelectHall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.vMask = Utils.findRequiredView(source, R.id.v_Mask, "field 'vMask'");
    view = Utils.findRequiredView(source, R.id.refresh, "field 'refresh' and method 'onViewClicked'");
    target.refresh = Utils.castView(view, R.id.refresh, "field 'refresh'", ImageView.class);
    viewRefresh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    Dialog_AllDesk_View target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvAlldesk = null;
    target.btnBack = null;
    target.btnOk = null;
    target.ivAlldeskViewClose = null;
    target.tvSelectHall = null;
    target.vMask = null;
    target.refresh = null;

    // Listeners are removed from the kept views as well, so those views no longer call back into
    // the target.
    viewBtnBack.setOnClickListener(null);
    viewBtnBack = null;
    viewBtnOk.setOnClickListener(null);
    viewBtnOk = null;
    viewIvAlldeskViewClose.setOnClickListener(null);
    viewIvAlldeskViewClose = null;
    viewTvSelectHall.setOnClickListener(null);
    viewTvSelectHall = null;
    viewRefresh.setOnClickListener(null);
    viewRefresh = null;
  }
}
