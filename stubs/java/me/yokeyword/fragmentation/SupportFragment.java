// Stand-in for Fragmentation (me.yokeyword, not served by Maven Central): a fragment stack on the
// androidx FragmentManager. Fragments are tagged and put on the back stack under their class name;
// start() pushes into the container the starting fragment sits in and hides the page shown there
// (popping shows it again). Transactions are executed at once, so a fragment can be found right
// after it was loaded.
package me.yokeyword.fragmentation;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class SupportFragment extends Fragment implements ISupportFragment {

    protected SupportActivity _mActivity;

    private boolean mSupportVisible;
    // Set on a fragment opened with startForResult: who hears its result when it is popped.
    private SupportFragment mResultTarget;
    private int mRequestCode;
    private int mResultCode;
    private Bundle mResultData;

    @Override
    public void onAttach(Context context) {
        if (context instanceof SupportActivity) {
            _mActivity = (SupportActivity) context;
        }
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden() && isParentVisible()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        dispatchVisible(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            dispatchVisible(false);
        } else if (isResumed() && isParentVisible()) {
            dispatchVisible(true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Popped (not merely destroyed with its activity): hand the result to the starter.
        if (mResultTarget != null && isRemoving()) {
            SupportFragment target = mResultTarget;
            mResultTarget = null;
            target.onFragmentResult(mRequestCode, mResultCode, mResultData);
        }
    }

    public void onSupportVisible() {
    }

    public void onSupportInvisible() {
    }

    public boolean isSupportVisible() {
        return mSupportVisible;
    }

    /**
     * @return true when the back press was consumed
     */
    public boolean onBackPressedSupport() {
        return false;
    }

    public void setFragmentResult(int resultCode, Bundle bundle) {
        mResultCode = resultCode;
        mResultData = bundle;
    }

    public void onFragmentResult(int requestCode, int resultCode, Bundle data) {
    }

    protected void hideSoftInput() {
        if (getActivity() == null) {
            return;
        }
        View view = getActivity().getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        loadRoot(getChildFragmentManager(), containerId, toFragment);
    }

    /**
     * Adds all fragments to the container and shows only the one at showPosition. No back stack.
     */
    public void loadMultipleRootFragment(int containerId, int showPosition, ISupportFragment... toFragments) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < toFragments.length; i++) {
            Fragment f = (Fragment) toFragments[i];
            ft.add(containerId, f, f.getClass().getName());
            if (i != showPosition) {
                ft.hide(f);
            }
        }
        ft.commitAllowingStateLoss();
        execute(fm);
    }

    public void showHideFragment(ISupportFragment showFragment, ISupportFragment hideFragment) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction().show((Fragment) showFragment);
        if (hideFragment != null && hideFragment != showFragment) {
            ft.hide((Fragment) hideFragment);
        }
        ft.commitAllowingStateLoss();
        execute(fm);
    }

    /**
     * Looks among the children first, then among the siblings. Null when absent.
     */
    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        T fragment = findChildFragment(fragmentClass);
        if (fragment == null && isAdded()) {
            fragment = find(getParentFragmentManager(), fragmentClass);
        }
        return fragment;
    }

    public <T extends ISupportFragment> T findChildFragment(Class<T> fragmentClass) {
        return getHost() == null ? null : find(getChildFragmentManager(), fragmentClass);
    }

    /**
     * Opens the fragment over this one, in this fragment's manager and container.
     */
    public void start(ISupportFragment toFragment) {
        push(getParentFragmentManager(), getId(), this, (Fragment) toFragment);
    }

    /**
     * Like start; when toFragment is popped, onFragmentResult is called here with the code and
     * data it set through setFragmentResult (0 and null if it set none).
     */
    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportFragment to = (SupportFragment) toFragment;
        to.mResultTarget = this;
        to.mRequestCode = requestCode;
        start(toFragment);
    }

    /**
     * Replaces this fragment on the stack: it is popped and toFragment is started from the one
     * below.
     */
    public void startWithPop(ISupportFragment toFragment) {
        FragmentManager fm = getParentFragmentManager();
        int containerId = getId();
        popStack(fm);
        Fragment below = fm.findFragmentById(containerId);
        if (below instanceof SupportFragment && below != this) {
            ((SupportFragment) below).start(toFragment);
        } else {
            push(fm, containerId, null, (Fragment) toFragment);
        }
    }

    /**
     * Pops this fragment's stack down to the entry of targetFragmentClass (that entry too when
     * includeTargetFragment is true), then starts toFragment in this fragment's container.
     */
    public void startWithPopTo(ISupportFragment toFragment, Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentManager fm = getParentFragmentManager();
        int containerId = getId();
        fm.popBackStack(targetFragmentClass.getName(),
                includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        execute(fm);
        push(fm, containerId, null, (Fragment) toFragment);
    }

    public void pop() {
        popStack(getParentFragmentManager());
    }

    public void popChild() {
        popStack(getChildFragmentManager());
    }

    /**
     * Pops the children down to the entry of targetFragmentClass, and that entry too when
     * includeTargetFragment is true.
     */
    public void popToChild(Class<?> targetFragmentClass, boolean includeTargetFragment) {
        FragmentManager fm = getChildFragmentManager();
        fm.popBackStack(targetFragmentClass.getName(),
                includeTargetFragment ? FragmentManager.POP_BACK_STACK_INCLUSIVE : 0);
        execute(fm);
    }

    private boolean isParentVisible() {
        Fragment parent = getParentFragment();
        if (parent instanceof SupportFragment) {
            return ((SupportFragment) parent).mSupportVisible;
        }
        return parent == null || !parent.isHidden();
    }

    // Children follow: they become visible with this one if they are resumed and shown.
    private void dispatchVisible(boolean visible) {
        if (mSupportVisible == visible) {
            return;
        }
        mSupportVisible = visible;
        if (visible) {
            onSupportVisible();
        } else {
            onSupportInvisible();
        }
        if (getHost() == null) {
            return;
        }
        for (Fragment child : getChildFragmentManager().getFragments()) {
            if (child instanceof SupportFragment) {
                SupportFragment c = (SupportFragment) child;
                if (!visible) {
                    c.dispatchVisible(false);
                } else if (c.isResumed() && !c.isHidden()) {
                    c.dispatchVisible(true);
                }
            }
        }
    }

    static void loadRoot(FragmentManager fm, int containerId, ISupportFragment toFragment) {
        Fragment to = (Fragment) toFragment;
        String tag = to.getClass().getName();
        fm.beginTransaction().replace(containerId, to, tag).addToBackStack(tag).commitAllowingStateLoss();
        execute(fm);
    }

    // Hides the starter and whatever else the container shows (a hidden page may start over the
    // shown top one); the pop reverses the hides.
    static void push(FragmentManager fm, int containerId, Fragment from, Fragment to) {
        String tag = to.getClass().getName();
        FragmentTransaction ft = fm.beginTransaction().add(containerId, to, tag);
        if (from != null) {
            ft.hide(from);
        }
        for (Fragment shown : fm.getFragments()) {
            if (shown != from && shown.getId() == containerId && !shown.isHidden()) {
                ft.hide(shown);
            }
        }
        ft.addToBackStack(tag).commitAllowingStateLoss();
        execute(fm);
    }

    static void popStack(FragmentManager fm) {
        fm.popBackStack();
        execute(fm);
    }

    @SuppressWarnings("unchecked")
    static <T extends ISupportFragment> T find(FragmentManager fm, Class<T> fragmentClass) {
        Fragment f = fm.findFragmentByTag(fragmentClass.getName());
        if (fragmentClass.isInstance(f)) {
            return (T) f;
        }
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragmentClass.isInstance(fragments.get(i))) {
                return (T) fragments.get(i);
            }
        }
        return null;
    }

    /**
     * Offers a back press to the top shown fragment of fm: its children first, then itself.
     */
    static boolean dispatchBack(FragmentManager fm) {
        List<Fragment> fragments = fm.getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && f.isResumed() && !f.isHidden()) {
                if (dispatchBack(f.getChildFragmentManager())) {
                    return true;
                }
                return ((SupportFragment) f).onBackPressedSupport();
            }
        }
        return false;
    }

    // Runs the commit now. Inside another transaction of the same manager, or off the main
    // thread, the commit stays queued and runs right after.
    private static void execute(FragmentManager fm) {
        try {
            fm.executePendingTransactions();
        } catch (IllegalStateException e) {
            // queued; runs when the manager is free
        }
    }
}
