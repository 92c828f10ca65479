/*
 * Shows a keypad dialog, pinned near the top of the screen, where the user picks a price mode or
 * types a manual price, and reports each change to an IPriceManagerListener. The host passes
 * member, tick, price, offset and position values through setters; setters called before the view
 * exists only store them, and onCreateView and onStart read them later. Each handled click in
 * onViewClicked edits the shared state (mPriceType, mPriceStr, mPrice, offset, isRest).
 * setOtherViewData then redraws the mode highlights and offset controls, and the listener receives
 * the mode code, price text and effective offset. onResume and onDismiss tell the listener whether
 * the dialog is showing.
 */
package com.garriro.tbapp.view.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.garriro.tbapp.R;
import com.garriro.tbapp.common.Logger;
import com.garriro.tbapp.model.bean.FutureMemberBean;
import com.garriro.tbapp.model.bean.TickBean;

import java.math.BigDecimal;

public class OrderPriceDialogFragment extends DialogFragment {

	/**
	 * Text of the manual price. It stays null until setPriceStr, a keypad press or the delete
	 * long-press sets it, so the listener can receive null in the non-manual modes.
	 */
	private String mPriceStr;//保存当前价格
	/**
	 * Float form of the price: parsed from the text by setPriceStr and the step buttons, or loaded
	 * from the tick's last price when a key switches into manual mode.
	 */
	private float mPrice;
	/**
	 * Mode codes handled here: 0 rival, 1 last, 2 limit, 3 manual entry, 6 pending.
	 */
	private int mPriceType;//保存当前选中的第一个控件
	/**
	 * Extra vertical distance used by onStart when it places the window.
	 */
	private int viewOffset;

	private FutureMemberBean mMemberBean;
	private TickBean mTickBean;

	/**
	 * While true, the next digit replaces mPriceStr instead of being appended. Every mode pick and
	 * each view creation set it; a digit, the point or a delete in manual mode clears it.
	 */
	private boolean isRest;

	/**
	 * Count changed by the plus and minus buttons. The listener receives it only when the checkbox
	 * is ticked outside manual mode, otherwise 0.
	 */
	private int offset;
	/**
	 * Price step set by setMineChange; it stays 0 if no member bean was set before the view was
	 * created.
	 */
	private float minMovePrice;
	private IPriceManagerListener priceListener;
	private Window window;
	@BindView(R.id.tv_rival_price)
	TextView tvRivalPrice;
	@BindView(R.id.tv_pending_price)
	TextView tvPendingPrice;
	@BindView(R.id.tv_last_price)
	TextView tvLastPrice;
	@BindView(R.id.tv_limit_price)
	TextView tvLimitPrice;
	@BindView(R.id.btn_offset_reduce)
	Button btnOffsetReduce;
	@BindView(R.id.tv_offset)
	TextView tvOffset;
	@BindView(R.id.cb_usable)
	CheckBox cbUsable;
	@BindView(R.id.btn_offset_add)
	Button btnOffsetAdd;
	@BindView(R.id.tv_mine_change)
	TextView tvMineChange;
	@BindView(R.id.tv_up_limit)
	TextView tvUpLimit;
	@BindView(R.id.tv_down_limit)
	TextView tvDownLimit;
	@BindView(R.id.tv_one)
	TextView tvOne;
	@BindView(R.id.tv_two)
	TextView tvTwo;
	@BindView(R.id.tv_three)
	TextView tvThree;
	@BindView(R.id.tv_four)
	TextView tvFour;
	@BindView(R.id.tv_five)
	TextView tvFive;
	@BindView(R.id.tv_six)
	TextView tvSix;
	@BindView(R.id.tv_seven)
	TextView tvSeven;
	@BindView(R.id.tv_eight)
	TextView tvEight;
	@BindView(R.id.tv_nine)
	TextView tvNine;
	@BindView(R.id.tv_point)
	TextView tvPoint;
	@BindView(R.id.tv_zero)
	TextView tvZero;
	@BindView(R.id.rl_delete)
	RelativeLayout rlDelete;
	@BindView(R.id.tv_ok)
	TextView tvOk;
	@BindView(R.id.rl_keyboard_reduce)
	RelativeLayout rlReduce;
	@BindView(R.id.rl_keyboard_down)
	RelativeLayout rlKeyboardDown;
	@BindView(R.id.rl_keyboard_add)
	RelativeLayout rlKeyBoardAdd;
	@BindView(R.id.ll_num)
	LinearLayout llNum;
	Unbinder unbinder;

	/**
	 * All data reaches the fragment through setters; the bundle is left empty.
	 */
	public static OrderPriceDialogFragment newInstance() {
		Bundle args = new Bundle();
		OrderPriceDialogFragment fragment = new OrderPriceDialogFragment();
		fragment.setArguments(args);
		return fragment;
	}

	public void setPriceManagerListener(IPriceManagerListener listener) {
		this.priceListener = listener;
	}

	/**
	 * If no price text was set, starts in rival mode; otherwise keeps the manual mode chosen by
	 * setPriceStr.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		//去掉标题
		getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
		View view = inflater.inflate(R.layout.fragment_dialog_order_price, container, false);
		unbinder = ButterKnife.bind(this, view);

		//首次进入对话框对数据做初始化
		if (TextUtils.isEmpty(mPriceStr)) {
			mPriceType = 0;//对手价
		} else {
			Logger.i(">>>=-", "mPriceStr is null");
		}
		// Makes the first digit typed replace the shown price rather than extend it.
		isRest = true;
		setOtherViewData();
		setMineChange();
		// A long press resets the price to "0" in manual mode. Returning false leaves the event
		// unconsumed, so the normal click also runs on release and reports the reset.
		rlDelete.setOnLongClickListener(new View.OnLongClickListener() {
			@Override
			public boolean onLongClick(View v) {
				mPriceStr = "0";
				mPrice = 0.0f;
				mPriceType = 3;
				return false;
			}
		});
		return view;
	}

	/**
	 * The window is reconfigured on every start, so a changed viewOffset takes effect the next
	 * time the dialog starts.
	 */
	@Override
	public void onStart() {
		super.onStart();
		window = getDialog().getWindow();
		//使其不会有灰量遮罩
		window.setDimAmount(0.0f);
		window.setBackgroundDrawableResource(android.R.color.transparent);
		window.setWindowAnimations(R.style.popup_window_bottom_anim);

		// Example: with viewOffset 200, the dialog's top is placed 260 pixels below the top of the
		// window area, spanning the full screen width.
		WindowManager.LayoutParams params = window.getAttributes();
		//对齐位置
		params.gravity = Gravity.TOP;
		//距顶部的距离
		params.y = viewOffset + 60;
		//设置宽度
		params.width = getResources().getDisplayMetrics().widthPixels;
		window.setAttributes(params);
	}

	public void setMemberBean(FutureMemberBean memberBean) {
		mMemberBean = memberBean;
	}

	/**
	 * Step = getMinMove × getPriceScale; for example 2 × 0.5 gives 1.0. It is called only from
	 * onCreateView, so a member bean set later does not change the step.
	 */
	private void setMineChange() {
		if (mMemberBean == null) {
			return;
		}
		minMovePrice = (float) (mMemberBean.getMinMove() * mMemberBean.getPriceScale() * 1.0);
		if (tvMineChange != null) {
			tvMineChange.setText("" + minMovePrice);
		}
	}

	/**
	 * priceStr must parse as a float, or Float.parseFloat throws. Switches to manual mode 3, which
	 * disables the offset controls.
	 */
	public void setPriceStr(String priceStr) {
		Logger.i(">>>=-", "setPrice>" + priceStr);
		this.mPriceStr = priceStr;
		mPrice = Float.parseFloat(priceStr);
		this.mPriceType = 3;
	}

	/**
	 * Updates the label only while the view is bound; setOtherViewData also writes offset on every
	 * redraw.
	 */
	public void setOffset(int offset) {
		this.offset = offset;
		Logger.i(">>>-=", "offset>" + offset);
		if (tvOffset != null) {
			tvOffset.setText("" + offset);
		} else {
			Logger.i(">>>-=", "offset>is null" + offset);
		}
	}

	public void setViewOffset(int offset) {
		this.viewOffset = offset;
	}

	/**
	 * The stored tick supplies the last price when a key switches into manual mode. The limit
	 * labels change only when the views are bound and the tick is non-null.
	 */
	public void setTickBean(TickBean tickBean) {
		this.mTickBean = tickBean;
		if (tvUpLimit != null && tickBean != null) {
			tvUpLimit.setText("" + tickBean.getUpperLimit());
		}
		if (null != tvDownLimit && tickBean != null) {
			tvDownLimit.setText("" + tickBean.getLowerLimit());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		if(priceListener != null){
			priceListener.dialogIsShow(true);
		}
	}

	/**
	 * Outside manual mode, the first press of a digit, point, delete or step key only switches to
	 * mode 3 and loads the last tick price as text. If there is no tick, the previous mPrice is
	 * used. The key itself is not applied. In manual mode, text "0" or a set isRest makes a digit
	 * replace the text; otherwise the digit is appended. Example: pick mode 0, then press 1 to get
	 * "3850.0"; isRest is still true, so pressing 2 gives "2", and pressing 5 then gives "25".
	 */
	@OnClick({2131297739, 2131297346, 2131297605, 2131297539, 2131297423, 2131297426, 2131297509, 2131297381,
			2131297636, 2131297558, 2131297723, 2131297375, 2131297353, 2131297759, 2131297686, 2131297653, 2131297499,
			2131296961, 2131296969, 2131296968, 2131296970, 2131297508, 2131296376, 2131296375, 2131296377})
	public void onViewClicked(View view) {
		int id = view.getId();
		switch (id) {
			case R.id.tv_rival_price:
				//设置对方价形式
				mPriceType = 0;
				isRest = true;
				break;
			case R.id.tv_pending_price:
				//设置排队价形式
				mPriceType = 6;
				isRest = true;
				break;
			case R.id.tv_last_price:
				//设置最新价形式
				mPriceType = 1;
				isRest = true;
				break;
			case R.id.tv_limit_price:
				//设置限价形式
				mPriceType = 2;
				isRest = true;
				break;
			case R.id.tv_one:
				if (mPriceType != 3) {
					mPriceType = 3;
					if (mTickBean != null) {
						mPrice = (float) mTickBean.getLast();
					}
					// Float concatenation always yields a decimal form; for example, 3850f becomes
					// "3850.0".
					mPriceStr = mPrice + "";
					break;
				}

				if (mPriceStr.equals("0")) {
					mPriceStr = "1";
					break;
				}
				if (isRest) {
					mPriceStr = "1";
					isRest = false;
					break;
				}
				mPriceStr += "1";
				break;
			case R.id.tv_four:
				if (mPriceType != 3) {
					mPriceType = 3;
					if (mTickBean != null) {
						mPrice = (float) mTickBean.getLast();
					}
					mPriceStr = mPrice + "";
					break;
				}
				if (mPriceStr.equals("0")) {
					mPriceStr = "4";
					break;
				}
				if (isRest) {
					isRest = false;
					mPriceStr = "4";
					break;
				}
				mPriceStr += "4";
				break;
			case R.id.tv_seven:
				if (mPriceType != 3) {
					mPriceType = 3;
					if (mTickBean != null) {
						mPrice = (float) mTickBean.getLast();
					}
					mPriceStr = mPrice + "";
					break;
				}
				if (mPriceStr.equals("0")) {
					mPriceStr = "7";
					break;
				}
				if (isRest) {
					isRest = false;
					mPriceStr = "7";
					break;
				}
				mPriceStr += "7";
				break;
			// With isRest set, this gives "0."; a second point is ignored, so "12.5" stays "12.5".
			case R.id.tv_point:
				if (mPriceType != 3) {
					mPriceType = 3;
					if (mTickBean != null) {
						mPrice = (float) mTickBean.getLast();
					}
					mPriceStr = mPrice + "";
					break;
				}
				if (isRest) {
					mPriceStr = "0";
					isRest = false;
				}
				if (!mPriceStr.contains(".")) {
					mPriceStr += ".";
				}
				break;
			case R.id.tv_two:
				if (mPriceType != 3) {
					mPriceType = 3;
					if (mTickBean != null) {
						mPrice = (float) mTickBean.getLast();
					}
					mPriceStr = mPrice + "";
					break;
				}
				if (mPriceStr.equals("0")) {
					mPriceStr = "2";
					break;
				}
				if (isRest) {
					mPriceStr = "2";
					isRest = false;
					break;
				}
				mPriceStr += "2";
				break;
			case R.id.tv_five:
				if (mPriceType != 3) {
					mPriceType = 3;
					if (mTickBean != null) {
						mPrice = (float) mTickBean.getLast();
					}
					mPriceStr = mPrice + "";
					break;
				}
				if (mPriceStr.equals("0")) {
					mPriceStr = "5";
					break;
				}
				if (isRest) {
					isRest = false;
					mPriceStr = "5";
					break;
				}
				mPriceStr += "5";
				break;
			case R.id.tv_eight:
				if (mPriceType != 3) {
					mPriceType = 3;
					if (mTickBean != null) {
						mPrice = (float) mTickBean.getLast();
					}
					mPriceStr = mPrice + "";
					break;
				}
				if (mPriceStr.equals("0")) {
					mPriceStr = "8";
					break;
				}
				if (isRest) {
					isRest = false;
					mPriceStr = "8";
					break;
				}
				mPriceStr += "8";
				break;
			case R.id.tv_zero:
				if (mPriceType != 3) {
					mPriceType = 3;
					if (mTickBean != null) {
						mPrice = (float) mTickBean.getLast();
					}
					mPriceStr = mPrice + "";
					break;
				}
				// Returning here skips both the redraw and the listener call, so pressing zero on
				// "0" reports nothing.
				if (mPriceStr.equals("0")) {
					return;
				}
				if (isRest) {
					mPriceStr = "0";
					isRest = false;
					break;
				}
				mPriceStr += "0";
				break;
			case R.id.tv_three:
				if (mPriceType != 3) {
					mPriceType = 3;
					if (mTickBean != null) {
						mPrice = (float) mTickBean.getLast();
					}
					mPriceStr = mPrice + "";
					break;
				}
				if (mPriceStr.equals("0")) {
					mPriceStr = "3";
					break;
				}
				if (isRest) {
					isRest = false;
					mPriceStr = "3";
					break;
				}
				mPriceStr += "3";
				break;
			case R.id.tv_six:
				if (mPriceType != 3) {
					mPriceType = 3;
					if (mTickBean != null) {
						mPrice = (float) mTickBean.getLast();
					}
					mPriceStr = mPrice + "";
					break;
				}
				if (mPriceStr.equals("0")) {
					mPriceStr = "6";
					break;
				}
				if (isRest) {
					isRest = false;
					mPriceStr = "6";
					break;
				}
				mPriceStr += "6";
				break;
			case R.id.tv_nine:
				if (mPriceType != 3) {
					mPriceType = 3;
					if (mTickBean != null) {
						mPrice = (float) mTickBean.getLast();
					}
					mPriceStr = mPrice + "";
					break;
				}
				if (mPriceStr.equals("0")) {
					mPriceStr = "9";
					break;
				}
				if (isRest) {
					mPriceStr = "9";
					isRest = false;
					break;
				}
				mPriceStr += "9";
				break;
			case R.id.tv_ok://关闭dialog
				dismiss();
				break;
			// Drops the last character and falls back to "0" when the text becomes empty: "3.5" →
			// "3." → "3" → "0".
			case R.id.rl_delete:
				if (mPriceType != 3) {
					mPriceType = 3;
					if (mTickBean != null) {
						mPrice = (float) mTickBean.getLast();
					}
					mPriceStr = mPrice + "";
					break;
				}
				if (mPriceStr.length() > 0) {
					mPriceStr = mPriceStr.substring(0, mPriceStr.length() - 1);
				}
				if (TextUtils.isEmpty(mPriceStr)) {
					mPriceStr = "0";
				}
				isRest = false;
				break;
			// Parses the text, subtracts the step and rounds half-up to getFormatInt() decimals.
			// Building the BigDecimal from the float keeps binary noise, which the rounding hides.
			// Example: "3850.0", step 1.0, format 1 → "3849.0". The text must parse as a float.
			case R.id.rl_keyboard_reduce:
				if (mPriceType != 3) {
					mPriceType = 3;
					if (mTickBean != null) {
						mPrice = (float) mTickBean.getLast();
					}
					mPriceStr = mPrice + "";
					break;
				}
				if (mMemberBean == null) {
					break;
				}
				mPrice = Float.parseFloat(mPriceStr);
				mPrice -= minMovePrice;
				mPriceStr = new BigDecimal(mPrice).setScale(mMemberBean.getFormatInt(), BigDecimal.ROUND_HALF_UP).toPlainString();
				break;
			case R.id.rl_keyboard_down:
				dismiss();
				break;
			// Same as the decrease key, but adds one step: "3850.0" becomes "3851.0" with step
			// 1.0.
			case R.id.rl_keyboard_add:
				if (mPriceType != 3) {
					mPriceType = 3;
					if (mTickBean != null) {
						mPrice = (float) mTickBean.getLast();
					}
					mPriceStr = mPrice + "";
					break;
				}
				if (mMemberBean == null) {
					break;
				}
				mPrice = Float.parseFloat(mPriceStr);
				mPrice += minMovePrice;
				mPriceStr = new BigDecimal(mPrice).setScale(mMemberBean.getFormatInt(), BigDecimal.ROUND_HALF_UP).toPlainString();
				break;
			// The count has no bounds and can go below zero.
			case R.id.btn_offset_add:
				offset++;
				break;
			case R.id.btn_offset_reduce:
				offset--;
				break;
			case R.id.btn_offset_rest:
				offset = 0;
				break;
			default:
				break;
		}
		//设置其他View的数据
		setOtherViewData();
		// Every handled click ends here. The offset is passed on only while the checkbox is
		// ticked outside manual mode (3), otherwise 0.
		priceListener.selectedViewType(mPriceType, mPriceStr, (cbUsable.isChecked() && mPriceType != 3) ? offset : 0);
	}

	/**
	 * Highlights one of the four mode labels for codes 0, 1, 2 and 6, clears all of them for 3,
	 * and leaves them unchanged for any other code. It needs the bound views, so it is only valid
	 * between onCreateView and onDestroyView.
	 */
	private void setOtherViewData() {

		if (mPriceType != 0) {
			if (mPriceType != 1) {
				if (mPriceType != 2) {
					if (mPriceType != 3) {
						if (mPriceType == 6) {
							tvRivalPrice.setSelected(false);
							tvPendingPrice.setSelected(true);
							tvLastPrice.setSelected(false);
							tvLimitPrice.setSelected(false);
						}
					} else {
						tvRivalPrice.setSelected(false);
						tvPendingPrice.setSelected(false);
						tvLastPrice.setSelected(false);
						tvLimitPrice.setSelected(false);
					}
				} else {
					tvRivalPrice.setSelected(false);
					tvPendingPrice.setSelected(false);
					tvLastPrice.setSelected(false);
					tvLimitPrice.setSelected(true);
				}

			} else {
				tvRivalPrice.setSelected(false);
				tvPendingPrice.setSelected(false);
				tvLastPrice.setSelected(true);
				tvLimitPrice.setSelected(false);
			}
		} else {
			tvRivalPrice.setSelected(true);
			tvPendingPrice.setSelected(false);
			tvLastPrice.setSelected(false);
			tvLimitPrice.setSelected(false);
		}

		if (mPriceType != 3) {
			btnOffsetAdd.setEnabled(true);
			btnOffsetReduce.setEnabled(true);
			cbUsable.setEnabled(true);
		} else {
			btnOffsetAdd.setEnabled(false);
			btnOffsetReduce.setEnabled(false);
			cbUsable.setEnabled(false);
		}
		tvOffset.setText(offset + "");
		// Re-registered on each redraw. The listener reads the fields when the box is toggled, so
		// it reports the current mode and price, plus the offset only when the box is ticked.
		cbUsable.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				priceListener.selectedViewType(mPriceType, mPriceStr, b ? offset : 0);
			}
		});
	}

	/**
	 * Callback for the host: selectedViewType after each handled click or checkbox toggle, and
	 * dialogIsShow around display.
	 */
	public interface IPriceManagerListener {
		/**
		 * 选择了哪一个View
		 *
		 * @param index
		 */
		void selectedViewType(int index , String price , int offset);

		/**
		 * 判断对话框是否显示，只要负责View并且返回显示状态
		 * @param show true 显示  false关闭
		 */
		void dialogIsShow(boolean show);
	}

	/**
	 * Reports the hidden state, matching the true sent from onResume.
	 */
	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		if(priceListener != null){
			priceListener.dialogIsShow(false);
		}
	}

	/**
	 * Releases the bound views; the setters' null checks then skip their label updates.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		unbinder.unbind();
	}
}
