package cc.shinichi.library.view.listener;

import android.view.View;

/** Stand-in for BigImageViewPager/ImagePreview (not served): progress of loading an original image. */
public interface OnOriginProgressListener {
    void progress(View parentView, int progress);

    void finish(View parentView);
}
