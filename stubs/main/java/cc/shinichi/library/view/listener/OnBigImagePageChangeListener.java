package cc.shinichi.library.view.listener;

/** Stand-in for BigImageViewPager/ImagePreview (not served): page changes in the preview. */
public interface OnBigImagePageChangeListener {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
