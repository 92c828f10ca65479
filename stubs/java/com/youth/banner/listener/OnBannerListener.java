// Stand-in for banner 1.4.x (com.youth.banner; Central serves only the incompatible 2.x): page
// click callback.
package com.youth.banner.listener;

public interface OnBannerListener {
    /**
     * @param position 0-based index into the image list
     */
    void OnBannerClick(int position);
}
