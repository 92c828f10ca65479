// Stand-in for banner 1.4.x (com.youth.banner; Central serves only the incompatible 2.x): makes
// the view of a page and shows one image item in it.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

import java.io.Serializable;

public interface ImageLoaderInterface<T extends View> extends Serializable {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
