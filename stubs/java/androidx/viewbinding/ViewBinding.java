// Stand-in for androidx.databinding:viewbinding (Google Maven only, not served here): the type of
// the generated *Binding classes.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
