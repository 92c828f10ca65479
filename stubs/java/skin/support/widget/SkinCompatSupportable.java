// Stand-in for Android-skin-support (skin.support, not served by Maven Central): implemented by
// activities and views that refresh themselves when the skin changes.
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
