/*
 * Looks up the settings screen's views inside a root view, stores them in the activity's fields
 * and wires click handling, then undoes all of it in unbind. The constructor handles 23 image
 * views in one fixed pattern: find the view by id, cast it to ImageView, keep a private copy of
 * the reference, and attach a debouncing listener that forwards every click to the activity's
 * single onViewClicked method. The progress bar is bound last, with no listener. unbind must
 * follow the constructor and may run only once: it nulls the activity's fields, then detaches each
 * listener through the private copies.
 */
package com.garriro.tbapp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;

public class MessageCenterSettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private MessageCenterSettingActivity target;

  /**
   * Private copies of each clickable view, kept apart from the activity's fields because unbind
   * nulls those fields first and still needs the views afterwards to remove their listeners.
   */
  private View ivLeftView;
  private View imgSysSettingView;
  private View imgSystemNotifyView;
  private View imgQuoteNotifyView;
  private View imgTradeNotifyView;
  private View imgQuoteConnectView;
  private View imgTradeConnectView;
  private View imgMobileAppView;
  private View imgMobileOneKeyLoginView;
  private View imgSoftRightView;
  private View imgOptimizeView;
  private View imgTradeChartView;
  private View imgPositionMonitorView;
  private View imgTradeHelperView;
  private View imgSoftInitView;
  private View imgProgramTradeView;
  private View imgTradeInfoView;
  private View imgMessageBoxView;
  private View imgCommonEventNotifyView;
  private View imgAuthenMachineCodeView;
  private View imgBasicDataView;
  private View imgCompilerView;
  private View imgStrategyAlertView;

  /**
   * Searches the window's decor view, so the activity's content view must already be set before
   * this runs; otherwise the first required lookup fails.
   */
  public MessageCenterSettingActivity_ViewBinding(MessageCenterSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view. Each lookup below throws if its id is missing from source, so the
   * layout must contain every one of these ids.
   */
  public MessageCenterSettingActivity_ViewBinding(final MessageCenterSettingActivity target,
      View source) {
    // Kept so that unbind can later clear this same activity's fields.
    this.target = target;

    // Reused for each lookup so one value can be cast into the activity field and also kept in the
    // private copy.
    View view;
    // The description string only feeds the error message when the id is not found; it does not
    // affect which view is returned.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
    // Throws if the view with this id is not an ImageView, so changing the widget type in the
    // layout requires changing the field type too.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Every listener here calls the same onViewClicked, so that method must tell the views apart
    // by the id of the clicked view it receives. The debouncing base drops rapid repeated clicks
    // until the re-enable step posted by the first click has run.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each block from here repeats the same four steps for one more id. Adding a clickable view
    // means adding a private copy field, a block here and the matching two lines in unbind.
    view = Utils.findRequiredView(source, R.id.img_sys_setting, "field 'imgSysSetting' and method 'onViewClicked'");
    target.imgSysSetting = Utils.castView(view, R.id.img_sys_setting, "field 'imgSysSetting'", ImageView.class);
    imgSysSettingView = view;
    // The anonymous listener captures target, so every clickable view holds a reference to the
    // activity until unbind removes its listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_system_notify, "field 'imgSystemNotify' and method 'onViewClicked'");
    target.imgSystemNotify = Utils.castView(view, R.id.img_system_notify, "field 'imgSystemNotify'", ImageView.class);
    imgSystemNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_quote_notify, "field 'imgQuoteNotify' and method 'onViewClicked'");
    target.imgQuoteNotify = Utils.castView(view, R.id.img_quote_notify, "field 'imgQuoteNotify'", ImageView.class);
    imgQuoteNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_trade_notify, "field 'imgTradeNotify' and method 'onViewClicked'");
    target.imgTradeNotify = Utils.castView(view, R.id.img_trade_notify, "field 'imgTradeNotify'", ImageView.class);
    imgTradeNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_quote_connect, "field 'imgQuoteConnect' and method 'onViewClicked'");
    target.imgQuoteConnect = Utils.castView(view, R.id.img_quote_connect, "field 'imgQuoteConnect'", ImageView.class);
    imgQuoteConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_trade_connect, "field 'imgTradeConnect' and method 'onViewClicked'");
    target.imgTradeConnect = Utils.castView(view, R.id.img_trade_connect, "field 'imgTradeConnect'", ImageView.class);
    imgTradeConnectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_mobile_app, "field 'imgMobileApp' and method 'onViewClicked'");
    target.imgMobileApp = Utils.castView(view, R.id.img_mobile_app, "field 'imgMobileApp'", ImageView.class);
    imgMobileAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Ids are matched to fields by hand in each block. If the id and the field here were
    // mismatched, the wrong view would land in the field without any error, as long as both are
    // ImageViews.
    view = Utils.findRequiredView(source, R.id.img_mobile_one_key_login, "field 'imgMobileOneKeyLogin' and method 'onViewClicked'");
    target.imgMobileOneKeyLogin = Utils.castView(view, R.id.img_mobile_one_key_login, "field 'imgMobileOneKeyLogin'", ImageView.class);
    imgMobileOneKeyLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_soft_right, "field 'imgSoftRight' and method 'onViewClicked'");
    target.imgSoftRight = Utils.castView(view, R.id.img_soft_right, "field 'imgSoftRight'", ImageView.class);
    imgSoftRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_optimize, "field 'imgOptimize' and method 'onViewClicked'");
    target.imgOptimize = Utils.castView(view, R.id.img_optimize, "field 'imgOptimize'", ImageView.class);
    imgOptimizeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_trade_chart, "field 'imgTradeChart' and method 'onViewClicked'");
    target.imgTradeChart = Utils.castView(view, R.id.img_trade_chart, "field 'imgTradeChart'", ImageView.class);
    imgTradeChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_position_monitor, "field 'imgPositionMonitor' and method 'onViewClicked'");
    target.imgPositionMonitor = Utils.castView(view, R.id.img_position_monitor, "field 'imgPositionMonitor'", ImageView.class);
    imgPositionMonitorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_trade_helper, "field 'imgTradeHelper' and method 'onViewClicked'");
    target.imgTradeHelper = Utils.castView(view, R.id.img_trade_helper, "field 'imgTradeHelper'", ImageView.class);
    imgTradeHelperView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_soft_init, "field 'imgSoftInit' and method 'onViewClicked'");
    target.imgSoftInit = Utils.castView(view, R.id.img_soft_init, "field 'imgSoftInit'", ImageView.class);
    imgSoftInitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_program_trade, "field 'imgProgramTrade' and method 'onViewClicked'");
    target.imgProgramTrade = Utils.castView(view, R.id.img_program_trade, "field 'imgProgramTrade'", ImageView.class);
    imgProgramTradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_trade_info, "field 'imgTradeInfo' and method 'onViewClicked'");
    target.imgTradeInfo = Utils.castView(view, R.id.img_trade_info, "field 'imgTradeInfo'", ImageView.class);
    imgTradeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_message_box, "field 'imgMessageBox' and method 'onViewClicked'");
    target.imgMessageBox = Utils.castView(view, R.id.img_message_box, "field 'imgMessageBox'", ImageView.class);
    imgMessageBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_common_event_notify, "field 'imgCommonEventNotify' and method 'onViewClicked'");
    target.imgCommonEventNotify = Utils.castView(view, R.id.img_common_event_notify, "field 'imgCommonEventNotify'", ImageView.class);
    imgCommonEventNotifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_authen_machine_code, "field 'imgAuthenMachineCode' and method 'onViewClicked'");
    target.imgAuthenMachineCode = Utils.castView(view, R.id.img_authen_machine_code, "field 'imgAuthenMachineCode'", ImageView.class);
    imgAuthenMachineCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_basic_data, "field 'imgBasicData' and method 'onViewClicked'");
    target.imgBasicData = Utils.castView(view, R.id.img_basic_data, "field 'imgBasicData'", ImageView.class);
    imgBasicDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_compiler, "field 'imgCompiler' and method 'onViewClicked'");
    target.imgCompiler = Utils.castView(view, R.id.img_compiler, "field 'imgCompiler'", ImageView.class);
    imgCompilerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Final clickable block; after it, 23 listeners are attached in total, one for each private
    // copy declared above.
    view = Utils.findRequiredView(source, R.id.img_strategy_alert, "field 'imgStrategyAlert' and method 'onViewClicked'");
    target.imgStrategyAlert = Utils.castView(view, R.id.img_strategy_alert, "field 'imgStrategyAlert'", ImageView.class);
    imgStrategyAlertView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound after all clickable views and without a listener, so it has no private copy.
    // findRequiredViewAsType does the lookup and the type check in one call, here against
    // ProgressBar.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
  }

  /**
   * Releases the bindings in two passes: first the activity's fields, then the listeners via the
   * private copies.
   */
  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the assignments below still reach
    // the activity.
    MessageCenterSettingActivity target = this.target;
    // A repeated call finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments any activity code that touches these fields sees null, so it must
    // not use them past unbind.
    target.ivLeft = null;
    target.imgSysSetting = null;
    target.imgSystemNotify = null;
    target.imgQuoteNotify = null;
    target.imgTradeNotify = null;
    target.imgQuoteConnect = null;
    target.imgTradeConnect = null;
    target.imgMobileApp = null;
    target.imgMobileOneKeyLogin = null;
    target.imgSoftRight = null;
    target.imgOptimize = null;
    target.imgTradeChart = null;
    target.imgPositionMonitor = null;
    target.imgTradeHelper = null;
    target.imgSoftInit = null;
    target.imgProgramTrade = null;
    target.imgTradeInfo = null;
    target.imgMessageBox = null;
    target.imgCommonEventNotify = null;
    target.imgAuthenMachineCode = null;
    target.imgBasicData = null;
    target.imgCompiler = null;
    target.imgStrategyAlert = null;
    target.progressBar = null;

    // Removing each listener releases the anonymous listener object and the activity it captured;
    // the private copy is then nulled too.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    imgSysSettingView.setOnClickListener(null);
    imgSysSettingView = null;
    imgSystemNotifyView.setOnClickListener(null);
    imgSystemNotifyView = null;
    imgQuoteNotifyView.setOnClickListener(null);
    imgQuoteNotifyView = null;
    imgTradeNotifyView.setOnClickListener(null);
    imgTradeNotifyView = null;
    imgQuoteConnectView.setOnClickListener(null);
    imgQuoteConnectView = null;
    imgTradeConnectView.setOnClickListener(null);
    imgTradeConnectView = null;
    imgMobileAppView.setOnClickListener(null);
    imgMobileAppView = null;
    imgMobileOneKeyLoginView.setOnClickListener(null);
    imgMobileOneKeyLoginView = null;
    imgSoftRightView.setOnClickListener(null);
    imgSoftRightView = null;
    imgOptimizeView.setOnClickListener(null);
    imgOptimizeView = null;
    imgTradeChartView.setOnClickListener(null);
    imgTradeChartView = null;
    imgPositionMonitorView.setOnClickListener(null);
    imgPositionMonitorView = null;
    imgTradeHelperView.setOnClickListener(null);
    imgTradeHelperView = null;
    imgSoftInitView.setOnClickListener(null);
    imgSoftInitView = null;
    imgProgramTradeView.setOnClickListener(null);
    imgProgramTradeView = null;
    imgTradeInfoView.setOnClickListener(null);
    imgTradeInfoView = null;
    imgMessageBoxView.setOnClickListener(null);
    imgMessageBoxView = null;
    imgCommonEventNotifyView.setOnClickListener(null);
    imgCommonEventNotifyView = null;
    imgAuthenMachineCodeView.setOnClickListener(null);
    imgAuthenMachineCodeView = null;
    imgBasicDataView.setOnClickListener(null);
    imgBasicDataView = null;
    imgCompilerView.setOnClickListener(null);
    imgCompilerView = null;
    imgStrategyAlertView.setOnClickListener(null);
    imgStrategyAlertView = null;
  }
}
