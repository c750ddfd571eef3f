/*
 * Wraps Glide image loading in one shared object whose methods each build RequestOptions and pass
 * a model (path string, Uri, resource id or extracted Bitmap) to Glide.with(context) for an
 * ImageView. The class holds no state beyond its singleton, so calls never affect each other. Most
 * overloads use one drawable as both placeholder and error image, and all but the resource-id load
 * cache only the decoded, transformed result on disk. The variants differ in shape (circle crop or
 * rounded corners), in a fixed pixel size set through override, or in using a video frame taken
 * one second in.
 */
package com.dalrania.base.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.dalrania.base.R;
import com.dalrania.base.widget.RoundedCornersTransform;
import com.dalrania.base.widget.glide.GlideCircleCornersTransform;

import java.util.HashMap;

import lombok.SneakyThrows;

public class Glides {
    /**
     * Created eagerly when the class loads, and getInstance returns this same object.
     */
    public static Glides instance = new Glides();

    public static Glides getInstance(){
        return instance;
    }

    public void load(Context context, String path, ImageView iv){
        // RESOURCE keeps only the decoded and transformed result in the disk cache, not the
        // original data; with no override, the target size comes from the ImageView's layout.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(context)
                .load(path)
                .apply(options)
                .into(iv);
    }

    public void load(Context context, String path, ImageView iv, int defaultImag){
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImag)
                .error(defaultImag)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(context)
                .load(path)
                .apply(options)
                .into(iv);
    }

    public void loadGif(Context context, String path, ImageView iv, int defaultImag, int width, int height){
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImag)
                .error(defaultImag)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // asGif decodes the model as an animated GIF, so a model that is not a GIF fails and the
        // error drawable is shown.
        Glide.with(context)
                .asGif()
                .load(defaultImag)
                .apply(options)
                .into(iv);
    }

    public void loadBitmap(Context context, String path, ImageView imgv, int placeholder, int width, int height){
        // override fixes the decode size in pixels, for example 200 by 200, instead of measuring
        // imgv; asBitmap yields one still Bitmap, so an animated source shows only its first
        // frame.
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
                .override(width,height)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(context)
                .asBitmap()
                .load(path)
                .apply(options)
                .into(imgv);

    }
    public void load(Context context, Uri uri, ImageView iv, int defaultImag){
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImag)
                .error(defaultImag)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(context)
                .load(uri)
                .apply(options)
                .into(iv);
    }

    public void load(Context context, String path, ImageView iv, int defaultImag, int width, int height){
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImag)
                .error(defaultImag)
                .override(width,height)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(context)
                .load(path)
                .apply(options)
                .into(iv);
    }

    //圆角LoadCircularBead
    public void loadCircularBead(Context context, String url, ImageView iv, int roundingRadius, int defaultImg, int width, int height) {
        // Each setter below changes headOptions in place, so its return value need not be
        // reassigned; roundingRadius is passed as given here, whereas the next overload converts
        // it from dp.
        RequestOptions headOptions = new RequestOptions();
        headOptions.placeholder(defaultImg);
        headOptions.error(defaultImg);
        headOptions.override(width,height);
        headOptions.centerCrop();
        headOptions.transform(new GlideCircleCornersTransform(context, roundingRadius));
        headOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(url).apply(headOptions).into(iv);
    }

    public void loadCircularBead(Context context, String url, ImageView iv, int roundingRadius, int defaultImg) {
        // The radius is read as dp and scaled by display density, so 8 dp on a 3.0-density screen
        // becomes 24 px.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context, DensityUtil.dp2px(roundingRadius));
        roundedCornersTransform.setNeedCorner(true,true,true,true);
        RequestOptions headOptions = new RequestOptions();
        headOptions.placeholder(defaultImg);
        headOptions.error(defaultImg);
        headOptions.transform(roundedCornersTransform);
        headOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(url).apply(headOptions).into(iv);
    }


    /**
     * Lets checked exceptions thrown in the body propagate without a throws clause.
     */
    @SneakyThrows
    public void loadVideoScreenshot(Context context, String url, ImageView imageView){
        // url must be non-null because isEmpty is called on it; an empty string returns before any
        // retriever is created.
        boolean bs = url.isEmpty();
        if(bs){
            return;
        }
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        Bitmap frameAtTime;
        try {
            // The prefix matches both http and https. Network sources use the overload that takes
            // a header map (empty here), and local paths use the one-argument form. Extraction
            // runs on the calling thread before Glide is involved, so a network source blocks that
            // thread while the data is read.
            if (url.startsWith("http")) {
                HashMap<String, String> headers = new HashMap<>();
                media.setDataSource(url, headers);
            } else {
                media.setDataSource(url);
            }
            // Time is given in microseconds, so 1000000 means one second. OPTION_CLOSEST_SYNC
            // takes the nearest key frame, which may fall before or after that point, and null is
            // returned if no frame can be found.
            frameAtTime = media.getFrameAtTime(1000000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } finally {
            // Released once the frame is extracted or the source fails to open. The bitmap does not
            // depend on the retriever.
            media.release();
        }

        // The extracted Bitmap itself becomes the Glide model and gets a fixed 3 dp radius, which
        // is 9 px at density 3.0.
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context, DensityUtil.dp2px(3));
        roundedCornersTransform.setNeedCorner(true,true,true,true);
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.list_no_data1)
                .error(R.drawable.list_no_data1)
                .transform(roundedCornersTransform)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
                .load(frameAtTime)
                .apply(options)
                .into(imageView);
    }

    //取视频第1秒处的帧并设置圆角
    public void loadCircularBeadVideo(Context context, String url, ImageView iv, int roundingRadius, int defaultImg) {
        RoundedCornersTransform roundedCornersTransform = new RoundedCornersTransform(context, DensityUtil.dp2px(roundingRadius));
        roundedCornersTransform.setNeedCorner(true,true,true,true);
        RequestOptions videoOptions = new RequestOptions();
        // skipMemoryCache makes every load bypass the in-memory cache, so the frame comes from the
        // disk cache or is decoded again from the video.
        videoOptions.skipMemoryCache(true).frame(1000000);//单位为微秒，即第1秒
        videoOptions.placeholder(defaultImg);
        videoOptions.error(defaultImg);
        videoOptions.transform(roundedCornersTransform);
        videoOptions.diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context).load(url).apply(videoOptions).into(iv);
    }

    public void loadCircle(Context context, String path, ImageView iv, int defaultImag, int width, int height){
        // circleCrop scales and crops to the circle that fits the target, here the override size;
        // 100 by 100 px gives a 100 px diameter.
        RequestOptions options = new RequestOptions()
                .placeholder(defaultImag)
                .error(defaultImag)
                .override(width,height)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(context)
                .load(path)
                .apply(options)
                .into(iv);
    }

    public void loadCircle(Context context, String path, ImageView iv, int placeholder){
        RequestOptions options = new RequestOptions()
                .placeholder(placeholder)
                .error(placeholder)
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(context)
                .load(path)
                .apply(options)
                .into(iv);
    }

    /**
     * No RequestOptions are applied, so Glide's defaults for placeholder and disk caching hold;
     * path here is a drawable resource id.
     */
    public void load(Context context, int path, ImageView iv){
        Glide.with(context)
                .load(path)
                .into(iv);
    }

    public void loadCircle(Context context, int path, ImageView iv){
        RequestOptions options = new RequestOptions()
                .circleCrop()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(context)
                .load(path)
                .apply(options)
                .into(iv);
    }
}
