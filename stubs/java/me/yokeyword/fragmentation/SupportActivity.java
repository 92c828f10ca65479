// Stand-in for Fragmentation (me.yokeyword, not served by Maven Central): the activity side of
// the fragment stack. Fragments live in the support FragmentManager, tagged with their class name.
package me.yokeyword.fragmentation;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.List;

public class SupportActivity extends AppCompatActivity {

    /**
     * Puts the fragment into the container, replacing what is there, and records it on the back
     * stack.
     */
    public void loadRootFragment(int containerId, ISupportFragment toFragment) {
        SupportFragment.loadRoot(getSupportFragmentManager(), containerId, toFragment);
    }

    public <T extends ISupportFragment> T findFragment(Class<T> fragmentClass) {
        return SupportFragment.find(getSupportFragmentManager(), fragmentClass);
    }

    /**
     * Starts from the top fragment of this activity, into that fragment's container.
     */
    public void start(ISupportFragment toFragment) {
        SupportFragment top = getTopFragment();
        if (top != null) {
            top.start(toFragment);
        }
    }

    public void startForResult(ISupportFragment toFragment, int requestCode) {
        SupportFragment top = getTopFragment();
        if (top != null) {
            top.startForResult(toFragment, requestCode);
        }
    }

    public void pop() {
        SupportFragment.popStack(getSupportFragmentManager());
    }

    /**
     * Offers the press to the visible fragments, innermost first. When none consumes it,
     * onBackPressedSupport decides.
     */
    @Override
    public void onBackPressed() {
        if (!SupportFragment.dispatchBack(getSupportFragmentManager())) {
            onBackPressedSupport();
        }
    }

    /**
     * Pops while more than the root is on the back stack, otherwise finishes.
     */
    public void onBackPressedSupport() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            finish();
        }
    }

    private SupportFragment getTopFragment() {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            Fragment f = fragments.get(i);
            if (f instanceof SupportFragment && !f.isHidden()) {
                return (SupportFragment) f;
            }
        }
        return null;
    }
}
