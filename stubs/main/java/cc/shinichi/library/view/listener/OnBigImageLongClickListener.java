package cc.shinichi.library.view.listener;

import android.view.View;

/** Stand-in for BigImageViewPager/ImagePreview (not served): long press on the previewed image. */
public interface OnBigImageLongClickListener {
    boolean onLongClick(View view, int position);
}
