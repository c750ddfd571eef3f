package cc.shinichi.library.view.listener;

import android.view.View;

/** Stand-in for BigImageViewPager/ImagePreview (not served): tap on the previewed image. */
public interface OnBigImageClickListener {
    void onClick(View view, int position);
}
