// Stand-in for Android-skin-support (skin.support, not served by Maven Central): an EditText
// whose text and hint colours follow the current skin.
package skin.support.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import skin.support.content.res.SkinCompatResources;

/**
 * Re-skins only the text and hint colours and has one constructor; the library's
 * SkinCompatEditText also re-skins its background and compound drawables.
 */
public class SkinCompatEditText extends AppCompatEditText implements SkinCompatSupportable {
    // Sorted ascending, as obtainStyledAttributes needs.
    private static final int[] ATTRS = {android.R.attr.textColor, android.R.attr.textColorHint};

    private int mTextColorResId;
    private int mTextColorHintResId;

    public SkinCompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, ATTRS, defStyleAttr, 0);
        mTextColorResId = a.getResourceId(0, 0);
        mTextColorHintResId = a.getResourceId(1, 0);
        a.recycle();
        applySkin();
    }

    @Override
    public void applySkin() {
        if (isInEditMode()) {
            return;
        }
        SkinCompatResources resources = SkinCompatResources.getInstance();
        if (mTextColorResId != 0) {
            setTextColor(resources.getColorStateList(getContext(), mTextColorResId));
        }
        if (mTextColorHintResId != 0) {
            setHintTextColor(resources.getColorStateList(getContext(), mTextColorHintResId));
        }
    }
}
