/*
 * Base for a root fragment that requires its host activity to implement OnBackToFirstListener and
 * throws on attach otherwise. Back presses go either to its own child stack or to that listener.
 */
package com.garriro.tbapp.view.fragment;

import android.content.Context;

import com.garriro.tbapp.Callback.OnBackToFirstListener;

import me.yokeyword.fragmentation.SupportFragment;

public class BaseMainFragment extends SupportFragment {
    protected OnBackToFirstListener iBackToFirstListener;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof OnBackToFirstListener) {
            this.iBackToFirstListener = (OnBackToFirstListener) context;
            return;
        }
        throw new RuntimeException(context.toString() + "must implement onBackToFirstListener");
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.iBackToFirstListener = null;
    }

    /**
     * With two or more child entries, the top child is popped. With one or none, the host is told
     * to return to the first fragment. Returning true always consumes the press.
     */
    public boolean onBackPressedSupport() {
        if (getChildFragmentManager().getBackStackEntryCount() > 1) {
            popChild();
        } else {
            this.iBackToFirstListener.onBackToFirstFragment();
        }
        return true;
    }
}
