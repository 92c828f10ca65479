// Stand-in for Fragmentation (me.yokeyword, not served by Maven Central): the fragment type the
// stack methods take. SupportFragment is its only implementation.
package me.yokeyword.fragmentation;

import android.os.Bundle;

public interface ISupportFragment {

    void onSupportVisible();

    void onSupportInvisible();

    boolean isSupportVisible();

    boolean onBackPressedSupport();

    void setFragmentResult(int resultCode, Bundle bundle);

    void onFragmentResult(int requestCode, int resultCode, Bundle data);
}
