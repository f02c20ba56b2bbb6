/*
 * Binds SetupActivity's view fields and click handling to the views of a layout, using Butter
 * Knife's Utils helpers. The constructor looks up each id under a root view and assigns the result
 * to a field of the activity. For each clickable view it also keeps the raw View here and attaches
 * a debouncing listener that forwards to the activity's onViewClicked. Every lookup is required,
 * so construction throws if the layout lacks any of these ids or holds one of the wrong class.
 * unbind undoes all of this and may run only once per instance; a second call throws.
 */
package com.pellatra.momoorderdisheshd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Holds the activity plus the clickable views, so unbind can later clear fields and listeners
 * without searching the layout again.
 */
public class SetupActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind; a null value is what marks the bindings as
   * already cleared.
   */
  private SetupActivity target;

  /**
   * Each of these View fields keeps a view that got a click listener, so unbind can remove that
   * listener; views bound without a listener are not kept here.
   */
  private View llUpdateDataView;

  private View llUpdatePicdataView;

  private View tvBindDeskView;

  private View tvSelectCoverPicView;

  private View tvResetCoverPicView;

  private View btnSaveView;

  private View tvShowPrinterView;

  private View ivBackView;

  private View tvCloseView;

  private View tvClearView;

  private View tvClearDataView;

  private View tvCheckUpdateView;

  private View tvChangeHengShuPingView;

  private View llSettingPicView;

  private View tvBindKfView;

  private View tvAboutOurView;

  /**
   * Uses the window's decor view as the search root, so every view in the activity's window is
   * reachable; the activity's content must already be set when this runs, or the required lookups
   * fail.
   */
  public SetupActivity_ViewBinding(SetupActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root under which ids are looked up; target is final because the anonymous
   * listeners below capture it.
   */
  public SetupActivity_ViewBinding(final SetupActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the view between lookup, cast, storing and listener
    // attachment.
    View view;
    // findRequiredViewAsType finds and casts in one step; the quoted description names the field,
    // so a missing or mistyped view throws an exception that says which field failed.
    target.etIP = Utils.findRequiredViewAsType(source, R.id.et_IP, "field 'etIP'", EditText.class);
    target.etPort = Utils.findRequiredViewAsType(source, R.id.et_port, "field 'etPort'", EditText.class);
    // Clickable views are found and cast in two steps because the uncast View is also needed for
    // the private field and the listener; the description names both the field and the method for
    // error messages.
    view = Utils.findRequiredView(source, R.id.ll_update_data, "field 'llUpdateData' and method 'onViewClicked'");
    target.llUpdateData = Utils.castView(view, R.id.ll_update_data, "field 'llUpdateData'", LinearLayout.class);
    llUpdateDataView = view;
    // The debouncing listener drops a click that arrives while an earlier click from any debounced
    // view is still pending, so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passes the clicked view, so one handler in the activity serves all of these views and
        // can tell them apart by the view it receives.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_update_picdata, "field 'llUpdatePicdata' and method 'onViewClicked'");
    target.llUpdatePicdata = Utils.castView(view, R.id.ll_update_picdata, "field 'llUpdatePicdata'", LinearLayout.class);
    llUpdatePicdataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bind_desk, "field 'tvBindDesk' and method 'onViewClicked'");
    target.tvBindDesk = Utils.castView(view, R.id.tv_bind_desk, "field 'tvBindDesk'", TextView.class);
    tvBindDeskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_cover_pic, "field 'tvSelectCoverPic' and method 'onViewClicked'");
    target.tvSelectCoverPic = Utils.castView(view, R.id.tv_select_cover_pic, "field 'tvSelectCoverPic'", TextView.class);
    tvSelectCoverPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset_cover_pic, "field 'tvResetCoverPic' and method 'onViewClicked'");
    target.tvResetCoverPic = Utils.castView(view, R.id.tv_reset_cover_pic, "field 'tvResetCoverPic'", TextView.class);
    tvResetCoverPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onViewClicked'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Both switches are bound as fields only; no listener is attached here, so any reaction to
    // toggling them must be set up by the activity.
    target.scPrintEnabled = Utils.findRequiredViewAsType(source, R.id.sc_print_enabled, "field 'scPrintEnabled'", SwitchCompat.class);
    target.scXj = Utils.findRequiredViewAsType(source, R.id.sc_xj, "field 'scXj'", SwitchCompat.class);
    view = Utils.findRequiredView(source, R.id.tv_show_printer, "field 'tvShowPrinter' and method 'onViewClicked'");
    target.tvShowPrinter = Utils.castView(view, R.id.tv_show_printer, "field 'tvShowPrinter'", TextView.class);
    tvShowPrinterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other listeners, this one calls the no-argument onViewClicked overload, so
        // the clicked view is not passed on.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These three text views and the three spinners that follow are bound only as fields, with no
    // listener.
    target.tvUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_update_time, "field 'tvUpdateTime'", TextView.class);
    target.tvUpdatePicTime = Utils.findRequiredViewAsType(source, R.id.tv_update_pic_time, "field 'tvUpdatePicTime'", TextView.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_versionName, "field 'tvVersionName'", TextView.class);
    target.acsAnimation = Utils.findRequiredViewAsType(source, R.id.acs_animation, "field 'acsAnimation'", AppCompatSpinner.class);
    target.acsCode = Utils.findRequiredViewAsType(source, R.id.acs_code, "field 'acsCode'", AppCompatSpinner.class);
    target.spShowNums = Utils.findRequiredViewAsType(source, R.id.sp_shupingshowNums, "field 'spShowNums'", AppCompatSpinner.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onViewClicked'");
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", TextView.class);
    tvCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear, "field 'tvClear' and method 'onViewClicked'");
    target.tvClear = Utils.castView(view, R.id.tv_clear, "field 'tvClear'", TextView.class);
    tvClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_clear_data, "field 'tvClearData' and method 'onViewClicked'");
    target.tvClearData = Utils.castView(view, R.id.tv_clear_data, "field 'tvClearData'", TextView.class);
    tvClearDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_update, "field 'tvCheckUpdate' and method 'onViewClicked'");
    target.tvCheckUpdate = Utils.castView(view, R.id.tv_check_update, "field 'tvCheckUpdate'", TextView.class);
    tvCheckUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_change_hengshuping, "field 'tvChangeHengShuPing' and method 'onViewClicked'");
    target.tvChangeHengShuPing = Utils.castView(view, R.id.tv_change_hengshuping, "field 'tvChangeHengShuPing'", TextView.class);
    tvChangeHengShuPingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Here the field keeps its underscore name, and the quoted description uses that same name, so
    // error messages match the field as declared.
    view = Utils.findRequiredView(source, R.id.ll_setting_pic, "field 'll_setting_pic' and method 'onViewClicked'");
    target.ll_setting_pic = Utils.castView(view, R.id.ll_setting_pic, "field 'll_setting_pic'", LinearLayout.class);
    llSettingPicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only the ll_setting_pic layout bound above receives clicks; this text view is bound without
    // a listener.
    target.tv_setting_pic = Utils.findRequiredViewAsType(source, R.id.tv_setting_pic, "field 'tv_setting_pic'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_kf, "field 'tvBindKf' and method 'onViewClicked'");
    target.tvBindKf = Utils.castView(view, R.id.tv_bind_kf, "field 'tvBindKf'", TextView.class);
    tvBindKfView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // From here to the about view, every switch and label is bound as a plain field with no
    // listener; toggling these switches reaches no code in this class.
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.scAll = Utils.findRequiredViewAsType(source, R.id.sc_all, "field 'scAll'", SwitchCompat.class);
    target.tvIsClickBigPic = Utils.findRequiredViewAsType(source, R.id.tv_is_click_bigpic, "field 'tvIsClickBigPic'", TextView.class);
    target.scIsClickBigPic = Utils.findRequiredViewAsType(source, R.id.sc_is_click_bigpic, "field 'scIsClickBigPic'", SwitchCompat.class);
    target.scIsRefreshGuqing = Utils.findRequiredViewAsType(source, R.id.sc_is_refresh_guqing, "field 'scIsRefreshGuqing'", SwitchCompat.class);
    target.scIsOnlyShowVipPrice = Utils.findRequiredViewAsType(source, R.id.sc_is_only_show_vipprice, "field 'scIsOnlyShowVipPrice'", SwitchCompat.class);
    target.scIsNotShowYiDianWeiXiaDanVipPrice = Utils.findRequiredViewAsType(source, R.id.sc_notshow__yidian_notdone_vipprice, "field 'scIsNotShowYiDianWeiXiaDanVipPrice'", SwitchCompat.class);
    target.scIsLimitShowYiDian = Utils.findRequiredViewAsType(source, R.id.sc_is_limit_show_yidian, "field 'scIsLimitShowYiDian'", SwitchCompat.class);
    target.scIsClearZhuoTai = Utils.findRequiredViewAsType(source, R.id.sc_is_clear_zhuotai, "field 'scIsClearZhuoTai'", SwitchCompat.class);
    target.scNotShowYiDianCaiPin = Utils.findRequiredViewAsType(source, R.id.sc_notshow_yidiancaipin, "field 'scNotShowYiDianCaiPin'", SwitchCompat.class);
    target.scIsTaoCanChooseZuoFaKouWei = Utils.findRequiredViewAsType(source, R.id.sc_is_taocan_canchoosezfkw, "field 'scIsTaoCanChooseZuoFaKouWei'", SwitchCompat.class);
    target.scIsTaoCanMustSelectZuofa = Utils.findRequiredViewAsType(source, R.id.sc_is_taocan_mustselectzuofa, "field 'scIsTaoCanMustSelectZuofa'", SwitchCompat.class);
    target.scIsColseWeiXinSort = Utils.findRequiredViewAsType(source, R.id.sc_is_moren_sort, "field 'scIsColseWeiXinSort'", SwitchCompat.class);
    target.scIsOpenOnlinePicDownload = Utils.findRequiredViewAsType(source, R.id.sc_is_open_online_picdownload, "field 'scIsOpenOnlinePicDownload'", SwitchCompat.class);
    target.scIsOpenWxXianDian = Utils.findRequiredViewAsType(source, R.id.sc_is_open_wx_xiandian, "field 'scIsOpenWxXianDian'", SwitchCompat.class);
    target.scIsOpenWxQiDian = Utils.findRequiredViewAsType(source, R.id.sc_is_open_wx_qidian, "field 'scIsOpenWxQiDian'", SwitchCompat.class);
    target.scISShowGuQingNum = Utils.findRequiredViewAsType(source, R.id.sc_is_show_guqingnum, "field 'scISShowGuQingNum'", SwitchCompat.class);
    target.scIsQuickDone = Utils.findRequiredViewAsType(source, R.id.sc_is_quick_done, "field 'scIsQuickDone'", SwitchCompat.class);
    target.scIsKaiTai = Utils.findRequiredViewAsType(source, R.id.sc_is_kaitai, "field 'scIsKaiTai'", SwitchCompat.class);
    target.scIsZhanKaiTaoCan = Utils.findRequiredViewAsType(source, R.id.sc_is_zhankaitaocan, "field 'scIsZhanKaiTaoCan'", SwitchCompat.class);
    target.scChangePriceIsShowSalePrice = Utils.findRequiredViewAsType(source, R.id.sc_is_changeprice_showsaleprice, "field 'scChangePriceIsShowSalePrice'", SwitchCompat.class);
    target.scIsOpenZiZhuGuiGeSelect = Utils.findRequiredViewAsType(source, R.id.sc_is_open_zizhuguige_select, "field 'scIsOpenZiZhuGuiGeSelect'", SwitchCompat.class);
    target.scIsOpenSongDanKaiTai = Utils.findRequiredViewAsType(source, R.id.sc_is_open_songdankaitai, "field 'scIsOpenSongDanKaiTai'", SwitchCompat.class);
    // The layout id is tv_abour_our while the field is tvAboutOur; the lookup uses the id, and the
    // description uses the field name.
    view = Utils.findRequiredView(source, R.id.tv_abour_our, "field 'tvAboutOur' and method 'onViewClicked'");
    target.tvAboutOur = Utils.castView(view, R.id.tv_abour_our, "field 'tvAboutOur'", TextView.class);
    tvAboutOurView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears the bindings made by the constructor; call it once, when the views are no longer
   * needed, since a second call finds target null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the rest of the method still reaches the
    // activity.
    SetupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field first is what makes any later call hit the guard above.
    this.target = null;

    // Nulling each bound field drops the activity's references to the views, so after this any
    // access to them in the activity sees null.
    target.etIP = null;
    target.etPort = null;
    target.llUpdateData = null;
    target.llUpdatePicdata = null;
    target.tvBindDesk = null;
    target.tvSelectCoverPic = null;
    target.tvResetCoverPic = null;
    target.btnSave = null;
    target.scPrintEnabled = null;
    target.scXj = null;
    target.tvShowPrinter = null;
    target.ivBack = null;
    target.tvUpdateTime = null;
    target.tvUpdatePicTime = null;
    target.tvVersionName = null;
    target.acsAnimation = null;
    target.acsCode = null;
    target.spShowNums = null;
    target.tvClose = null;
    target.tvClear = null;
    target.tvClearData = null;
    target.tvCheckUpdate = null;
    target.tvChangeHengShuPing = null;
    target.ll_setting_pic = null;
    target.tv_setting_pic = null;
    target.tvBindKf = null;
    target.tvAll = null;
    target.scAll = null;
    target.tvIsClickBigPic = null;
    target.scIsClickBigPic = null;
    target.scIsRefreshGuqing = null;
    target.scIsOnlyShowVipPrice = null;
    target.scIsNotShowYiDianWeiXiaDanVipPrice = null;
    target.scIsLimitShowYiDian = null;
    target.scIsClearZhuoTai = null;
    target.scNotShowYiDianCaiPin = null;
    target.scIsTaoCanChooseZuoFaKouWei = null;
    target.scIsTaoCanMustSelectZuofa = null;
    target.scIsColseWeiXinSort = null;
    target.scIsOpenOnlinePicDownload = null;
    target.scIsOpenWxXianDian = null;
    target.scIsOpenWxQiDian = null;
    target.scISShowGuQingNum = null;
    target.scIsQuickDone = null;
    target.scIsKaiTai = null;
    target.scIsZhanKaiTaoCan = null;
    target.scChangePriceIsShowSalePrice = null;
    target.scIsOpenZiZhuGuiGeSelect = null;
    target.scIsOpenSongDanKaiTai = null;
    target.tvAboutOur = null;

    // Each removed listener is an anonymous class holding target, so detaching it drops the view's
    // reference back to the activity; the field is then nulled too. These calls rely on the
    // constructor having finished, since that is where each of these fields is set.
    llUpdateDataView.setOnClickListener(null);
    llUpdateDataView = null;
    llUpdatePicdataView.setOnClickListener(null);
    llUpdatePicdataView = null;
    tvBindDeskView.setOnClickListener(null);
    tvBindDeskView = null;
    tvSelectCoverPicView.setOnClickListener(null);
    tvSelectCoverPicView = null;
    tvResetCoverPicView.setOnClickListener(null);
    tvResetCoverPicView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    tvShowPrinterView.setOnClickListener(null);
    tvShowPrinterView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvCloseView.setOnClickListener(null);
    tvCloseView = null;
    tvClearView.setOnClickListener(null);
    tvClearView = null;
    tvClearDataView.setOnClickListener(null);
    tvClearDataView = null;
    tvCheckUpdateView.setOnClickListener(null);
    tvCheckUpdateView = null;
    tvChangeHengShuPingView.setOnClickListener(null);
    tvChangeHengShuPingView = null;
    llSettingPicView.setOnClickListener(null);
    llSettingPicView = null;
    tvBindKfView.setOnClickListener(null);
    tvBindKfView = null;
    tvAboutOurView.setOnClickListener(null);
    tvAboutOurView = null;
  }
}
