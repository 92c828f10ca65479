/*
 * Lifecycle callbacks shared by every presenter contract, from create through destroy.
 */
package com.garriro.tbapp.contract;

public interface IBasePresenter {

  void onCreate();

  void onStart();

  void onStop();

  void onDestroy();
}
