/*
 * Common operations a presenter can ask of its screen: intent and activity result, loading
 * indicator, toast, alert dialog and closing.
 */
package com.garriro.tbapp.contract;

import android.content.Intent;

public interface IBaseView {

  void setResult(int resultCode, Intent data);

  Intent getIntent();

  void showLoading(String msg);

  void hideLoading();

  void showToast(String msg);

  void showAlertDialog(String msg);

  void finishSelf();
}
