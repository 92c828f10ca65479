/*
 * Connects TradePatternChildFutureFragment to its layout. The constructor finds twenty-seven views
 * by resource id under the source view and stores them in the fragment's fields. For ten of those
 * views it also attaches a click listener that forwards to the fragment's single onViewClicked
 * method. References to those ten views are kept here so that unbind, called once after
 * construction, can null every field and then strip the listeners, leaving the fragment with no
 * views and the views with no link back to the fragment.
 */
package com.garriro.tbapp.view.fragment.trade;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garriro.tbapp.R;
import com.garriro.tbapp.widget.EliminateEditText;

public class TradePatternChildFutureFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind checks it to reject a second call.
     */
    private TradePatternChildFutureFragment target;

    /**
     * One field per view that received a listener, each also assigned to a fragment field. These
     * exist only so unbind can detach the listeners; the seventeen display-only views are reached
     * through the fragment alone.
     */
    private View llAccountClickView;
    private View imgMultipleSettingClickView;
    private View tvContractEditClickView;
    private View tvPositionClickView;
    private View llNumClickView;
    private View tvModelSelectClickView;
    private View tvMakeModelOrderClickView;
    private View tvModelInfoSettingClickView;
    private View imgCheckAlterClickView;
    private View tvAlterHintClickView;

    public TradePatternChildFutureFragment_ViewBinding(final TradePatternChildFutureFragment target, View source) {
        this.target = target;

        // Scratch variable reused for each clickable view.
        View view;
        // Each lookup throws IllegalStateException naming the field when the id is missing under
        // source or the view has another type. That aborts the constructor with the earlier
        // assignments and listeners still in place.
        target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
        // The field name differs from its id, img_account_mark, so searching the layout for the
        // field name will not find this view.
        target.imgDown = Utils.findRequiredViewAsType(source, R.id.img_account_mark, "field 'imgDown'", ImageView.class);
        // Clickable views go through findRequiredView and then castView, so that one instance is
        // stored in the fragment, kept here and given the listener; the description names both the
        // field and the method for error messages.
        view = Utils.findRequiredView(source, R.id.ll_account, "field 'llAccount' and method 'onViewClicked'");
        target.llAccount = Utils.castView(view, R.id.ll_account, "field 'llAccount'", LinearLayout.class);
        llAccountClickView = view;
        // After one click, DebouncingOnClickListener ignores clicks on every view using it until a
        // task it posts to the main thread has run. For example, a rapid tap on the account row
        // followed by one on the position label reaches onViewClicked only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener calls the same method with the clicked view, which is the only
                // thing identifying the control.
                target.onViewClicked(p0);
            }
        });
        // cbMultiple, like cbNum and checkHistory, is a CheckBox bound without any listener, so
        // this binding wires nothing to its checked state.
        target.cbMultiple = Utils.findRequiredViewAsType(source, R.id.cb_multiple, "field 'cbMultiple'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.img_multiple_setting, "field 'imgMultipleSetting' and method 'onViewClicked'");
        target.imgMultipleSetting = Utils.castView(view, R.id.img_multiple_setting, "field 'imgMultipleSetting'", ImageView.class);
        imgMultipleSettingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The lookup casts to the project's EliminateEditText type, so it throws if the layout
        // puts a view of another class under this id.
        target.editSearchView = Utils.findRequiredViewAsType(source, R.id.edit_search_view, "field 'editSearchView'", EliminateEditText.class);
        // imgSearch is only bound, so a tap on it reaches no handler set here.
        target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_search, "field 'imgSearch'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.tv_contract_edit, "field 'tvContractEdit' and method 'onViewClicked'");
        target.tvContractEdit = Utils.castView(view, R.id.tv_contract_edit, "field 'tvContractEdit'", TextView.class);
        tvContractEditClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_position, "field 'tvPosition' and method 'onViewClicked'");
        target.tvPosition = Utils.castView(view, R.id.tv_position, "field 'tvPosition'", TextView.class);
        tvPositionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_num, "field 'llNum' and method 'onViewClicked'");
        target.llNum = Utils.castView(view, R.id.ll_num, "field 'llNum'", LinearLayout.class);
        llNumClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // editVolume takes text input and gets no listener here, so nothing in this binding reacts
        // to edits.
        target.editVolume = Utils.findRequiredViewAsType(source, R.id.edit_volume, "field 'editVolume'", EditText.class);
        target.tvVolumeType = Utils.findRequiredViewAsType(source, R.id.tv_volume_type, "field 'tvVolumeType'", TextView.class);
        target.cbNum = Utils.findRequiredViewAsType(source, R.id.cb_num, "field 'cbNum'", CheckBox.class);
        target.tvModelName = Utils.findRequiredViewAsType(source, R.id.tv_model_name, "field 'tvModelName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_model_select, "field 'tvModelSelect' and method 'onViewClicked'");
        target.tvModelSelect = Utils.castView(view, R.id.tv_model_select, "field 'tvModelSelect'", TextView.class);
        tvModelSelectClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // llPrice is display-only and, unlike the rows around it, forwards no clicks.
        target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_make_model_order, "field 'tvMakeModelOrder' and method 'onViewClicked'");
        target.tvMakeModelOrder = Utils.castView(view, R.id.tv_make_model_order, "field 'tvMakeModelOrder'", TextView.class);
        tvMakeModelOrderClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_model_info_setting, "field 'tvModelInfoSetting' and method 'onViewClicked'");
        target.tvModelInfoSetting = Utils.castView(view, R.id.tv_model_info_setting, "field 'tvModelInfoSetting'", TextView.class);
        tvModelInfoSettingClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_check_alter, "field 'imgCheckAlter' and method 'onViewClicked'");
        target.imgCheckAlter = Utils.castView(view, R.id.img_check_alter, "field 'imgCheckAlter'", ImageView.class);
        imgCheckAlterClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_alter_hint, "field 'tvAlterHint' and method 'onViewClicked'");
        target.tvAlterHint = Utils.castView(view, R.id.tv_alter_hint, "field 'tvAlterHint'", TextView.class);
        tvAlterHintClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The container fields bound from here to the end of the constructor carry no listeners.
        target.llAccountView = Utils.findRequiredViewAsType(source, R.id.ll_account_view, "field 'llAccountView'", LinearLayout.class);
        target.llContractView = Utils.findRequiredViewAsType(source, R.id.ll_contract_view, "field 'llContractView'", LinearLayout.class);
        target.llNumberView = Utils.findRequiredViewAsType(source, R.id.ll_number_view, "field 'llNumberView'", LinearLayout.class);
        target.llPatterView = Utils.findRequiredViewAsType(source, R.id.ll_patter_view, "field 'llPatterView'", LinearLayout.class);
        target.fmPatternEdit = Utils.findRequiredViewAsType(source, R.id.fm_pattern_edit, "field 'fmPatternEdit'", FrameLayout.class);
        // The field checkHistory is bound to id cb_history, another case where the field name and
        // the id differ.
        target.checkHistory = Utils.findRequiredViewAsType(source, R.id.cb_history, "field 'checkHistory'", CheckBox.class);
    }

    @Override
    public void unbind() {
        TradePatternChildFutureFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before anything else, so a repeated unbind throws IllegalStateException instead
        // of calling setOnClickListener on the click-view fields already set to null below, which
        // would throw NullPointerException.
        this.target = null;

        // All twenty-seven fields set by the constructor are nulled in the same order, so the
        // fragment keeps no view after unbind and any later access shows up as null.
        target.tvAccountName = null;
        target.imgDown = null;
        target.llAccount = null;
        target.cbMultiple = null;
        target.imgMultipleSetting = null;
        target.editSearchView = null;
        target.imgSearch = null;
        target.tvContractEdit = null;
        target.tvPosition = null;
        target.tvNum = null;
        target.llNum = null;
        target.editVolume = null;
        target.tvVolumeType = null;
        target.cbNum = null;
        target.tvModelName = null;
        target.tvModelSelect = null;
        target.llPrice = null;
        target.tvMakeModelOrder = null;
        target.tvModelInfoSetting = null;
        target.imgCheckAlter = null;
        target.tvAlterHint = null;
        target.llAccountView = null;
        target.llContractView = null;
        target.llNumberView = null;
        target.llPatterView = null;
        target.fmPatternEdit = null;
        target.checkHistory = null;

        // Each listener captured the fragment, so detaching it removes the path from a
        // still-referenced view back to the fragment. The ten fields are non-null here because the
        // constructor either assigned all of them or threw.
        llAccountClickView.setOnClickListener(null);
        llAccountClickView = null;
        imgMultipleSettingClickView.setOnClickListener(null);
        imgMultipleSettingClickView = null;
        tvContractEditClickView.setOnClickListener(null);
        tvContractEditClickView = null;
        tvPositionClickView.setOnClickListener(null);
        tvPositionClickView = null;
        llNumClickView.setOnClickListener(null);
        llNumClickView = null;
        tvModelSelectClickView.setOnClickListener(null);
        tvModelSelectClickView = null;
        tvMakeModelOrderClickView.setOnClickListener(null);
        tvMakeModelOrderClickView = null;
        tvModelInfoSettingClickView.setOnClickListener(null);
        tvModelInfoSettingClickView = null;
        imgCheckAlterClickView.setOnClickListener(null);
        imgCheckAlterClickView = null;
        tvAlterHintClickView.setOnClickListener(null);
        tvAlterHintClickView = null;
    }
}
