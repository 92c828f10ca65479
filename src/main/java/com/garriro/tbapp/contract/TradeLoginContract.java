/*
 * Declares the view and presenter roles for a trading-account login form: the view holds the
 * button text, account, password, account type and two checkboxes, and the presenter receives
 * field edits and login clicks.
 */
package com.garriro.tbapp.contract;

public interface TradeLoginContract {

    interface View extends IBaseView {

        String getBtnText();

        void setBtnText(String text);

        void setAccount(String value);

        void setPassword(String value);

        void setAccountType(String type);

        void enableLogin(boolean enable);

        boolean isCheckedSave();

        boolean isCheckedAlert();
    }

    interface Presenter extends IBasePresenter {

        void onClickedLogin();

        void setAccount(String account);

        void setAccountPassword(String password);

        /**
         * Uses the full android.view.View name because the nested View interface hides that class
         * inside this contract.
         */
        void onClickedTypeSelector(android.view.View view);

        void setAccountType(String type);

        void setHideChecked(boolean checked);
    }
}
