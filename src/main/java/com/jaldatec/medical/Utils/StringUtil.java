/*
 * Stateless static helpers that the app's screens call directly: toasts, dp-to-pixel conversion,
 * Glide image loads with circle, rounded or per-corner shapes, date formatting and parsing, comma
 * splitting, version lookup, cache size and clearing, and a file download with a progress dialog.
 * Every image loader first asks isDestroy whether the Activity is gone and returns without loading
 * if it is. getTotalCacheSize sums folders with getFolderSize and formats the total with
 * getFormatSize, while clearAllCache removes the same folders through deleteDir.
 */
package com.jaldatec.medical.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.jaldatec.medical.MyAppliction;
import com.jaldatec.medical.R;
import com.hb.dialog.dialog.LoadingDialog;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;
import java.math.BigDecimal;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class StringUtil {
    public static String ingUrl="https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1591094396815&di=3e52317f6e03dc6fb2fd8a6e94bd5216&imgtype=0&src=http%3A%2F%2Fb.zol-img.com.cn%2Fdesk%2Fbizhi%2Fimage%2F4%2F960x600%2F1394589401447.jpg";
    public static String ingUrl1="https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1591094396786&di=5717961641078a3496ca2f815b47c49c&imgtype=0&src=http%3A%2F%2Fb-ssl.duitang.com%2Fuploads%2Fitem%2F201703%2F01%2F20170301163305_sCd8j.gif";

    /**
     * Uses the application context, so it works without an Activity. The empty-string prefix makes
     * a null name show as the text null.
     */
    public static void toast(String name){
        Toast.makeText(MyAppliction.getContext(), ""+name,Toast.LENGTH_SHORT).show();
    }
    /**
     * Adding 0.5 before the int cast rounds positive results to the nearest pixel. At density 3.0,
     * 15dp gives 45.5, which becomes 45; at density 2.75 it gives 41.75, which becomes 41.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }


    /**
     * Circle crop, showing loding while the image loads and zanwu if it fails. The isDestroy check
     * must come first because Glide refuses to start a load for a destroyed Activity.
     */
    public static void GlidCro(Activity context, ImageView listImageView, String imgUrl){
        if(isDestroy(context)){
            return;
        }
        Glide.with(context).load(imgUrl).apply(new RequestOptions().
                transforms(new CircleCrop()).
                error(R.mipmap.zanwu).
                skipMemoryCache(false).
                placeholder(R.mipmap.loding))
                .into(listImageView);
    }


    public static void GlidImg(Activity context, ImageView listImageView, String imgUrl){
        if(isDestroy(context)){
            return;
        }
        Glide.with(context).load(imgUrl).apply(new RequestOptions().
                error(R.mipmap.zanwu).
                skipMemoryCache(false).
                placeholder(R.mipmap.loding))
                .into(listImageView);
    }


    /**
     * imgUrl must be a local file path, because it is wrapped with Uri.fromFile. CenterCrop runs
     * before RoundedCorners, so the 20-pixel corners are cut on the already-cropped bitmap and
     * stay visible.
     */
    public static void GlidCornervideo(Activity context, ImageView listImageView, String imgUrl){
        if(isDestroy(context)){
            return;
        }
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.zanwu).
                skipMemoryCache(false).
                placeholder(R.mipmap.loding).
                transform(new MultiTransformation(new CenterCrop(),
                        new RoundedCorners(20)));

        Glide.with(context).load(Uri.fromFile(new File(imgUrl)))
                .apply(options)
                .into(listImageView);
    }

    public static void GlidCorner(Activity context, ImageView listImageView, String imgUrl){
        if(isDestroy(context)){
            return;
        }
        RequestOptions options = new RequestOptions();
        options.error(R.mipmap.zanwu).
                skipMemoryCache(false).
                placeholder(R.mipmap.loding).
                transform(new MultiTransformation(new CenterCrop(),
                        new RoundedCorners(20)));

        Glide.with(context).load(imgUrl)
                .apply(options)
                .into(listImageView);
    }
    /**
     * The radius is 15dp converted by dp2px. The four flags reach setExceptCorner in the same
     * order. asBitmap makes Glide decode a still image, so an animated source shows a single
     * frame.
     */
    public static void GlidCorner(Activity context, ImageView listImageView, String imgUrl, boolean isLeftTop, boolean isRightTop, boolean isLeftBottom, boolean isRightBottom){
        if(isDestroy(context)){
            return;
        }
        CornerTransform transform= new CornerTransform(context,  dp2px(context, 15));

        //设置指定的圆角
        transform.setExceptCorner(isLeftTop,isRightTop,isLeftBottom,isRightBottom);

        RequestOptions options = new RequestOptions().
                error(R.mipmap.zanwu).
                skipMemoryCache(false).
                placeholder(R.mipmap.loding).
                transforms(transform);
        Glide.with(context).
                asBitmap().
                load(imgUrl).
                apply(options).
                into(listImageView);
    }
    /**
     * Same as the flag-taking GlidCorner, but with a 5dp radius: 15 pixels at density 3.0.
     */
    public static void GlidCorner10(Activity context, ImageView listImageView, String imgUrl, boolean isLeftTop, boolean isRightTop, boolean isLeftBottom, boolean isRightBottom){
        if(isDestroy(context)){
            return;
        }
        CornerTransform transform= new CornerTransform(context,  dp2px(context, 5));

        //设置指定的圆角
        transform.setExceptCorner(isLeftTop,isRightTop,isLeftBottom,isRightBottom);

        RequestOptions options = new RequestOptions().
                error(R.mipmap.zanwu).
                skipMemoryCache(false).
                placeholder(R.mipmap.loding).
                        transforms(transform);
        Glide.with(context).
                asBitmap().
                load(imgUrl).
                apply(options).
                into(listImageView);
    }


    /**
     * A null Activity counts as destroyed. isDestroyed exists only from API 17, hence the version
     * check; on older devices only isFinishing can report the end.
     */
    public static boolean isDestroy(Activity context){
        if(context == null){
            return true;
        }
        if(context.isFinishing()){
            return true;
        }
        if(Build.VERSION.SDK_INT >=17 && context.isDestroyed()){
            return true;
        }
        return false;
    }



    /**
     * @return 日期 yyyy-MM-dd
     */
    public static String getTime(Date date) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        // Output uses the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return sdf.format(date);
    }

    /**
     * @Description 时间转换
     */
    public static String getTimes(Date date, String type) {
        SimpleDateFormat sdf = new SimpleDateFormat(type);
        return sdf.format(date);
    }


    //date类型转换为String类型
    //formatType格式为yyyy-MM-dd HH:mm:ss//yyyy年MM月dd日 HH时mm分ss秒
    //data Date类型的时间
    public  static String getDateStr(Date data,String formatType){
        // Unlike getTimes, this tolerates a missing pattern and falls back to the full date-time
        // pattern.
        if (formatType == null || formatType.isEmpty()){
            formatType = "yyyy-MM-dd HH:mm:ss";
        }
        return new SimpleDateFormat(formatType).format(data);
    }

    /* *
     *  * 将时间转换为时间戳
     *  */
    public static String date2TimeStamp(String date_str,String format){
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Returns whole seconds as text, not milliseconds, read in the default time zone. A
            // parse failure, a null string or a bad pattern is caught below and yields an empty
            // string.
            return String.valueOf(sdf.parse(date_str).getTime()/1000);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
    /**
     *  * 将字符串转为时间
     *  */
    public static Date strToDateLong(String strDate,String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        // This ParsePosition overload does not throw. It returns null when the text does not match
        // and ignores any text left after a match, so callers must check for null.
        Date date = formatter.parse(strDate, new ParsePosition(0));
        return date;
    }


    public static String getDateToString(long time) {
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy年MM月dd日");
        return sf.format(d);
    }


    public static String  getDateTotime(String time) {
        // The deprecated Date(String) constructor parses by its own loose rules, not by a pattern,
        // and throws IllegalArgumentException on text it cannot read.
        Date d = new Date(time);
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sf.format(d);
    }


    /**
     * 字符串转list集合
     */
    public static List<String> stringToList(String str) {
        // split drops trailing empty parts, so "a,b," gives two elements, while an empty string
        // gives one empty element. The list has a fixed size, so add or remove throws
        // UnsupportedOperationException.
        String[] str1 = str.split(",");

        List<String> list = Arrays.asList(str1);

        return list;
    }



    /**
     * @return 获取软件版本号
     */
    public static String packageCode(Context context) {
        PackageManager manager = context.getPackageManager();
        String code = "0.0";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * @return 获取缓存大小
     */
    public static String getTotalCacheSize(Context context) {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    //清除缓存
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            deleteDir(context.getExternalCacheDir());

            // 清除数据库缓存
            context.deleteDatabase("webview.db");
            context.deleteDatabase("webviewCache.db");

        }
    }

    /**
     * Deletion goes depth-first because a directory can be deleted only once it is empty. The
     * first child that fails stops the walk and returns false, leaving the rest in place.
     */
    private static boolean deleteDir(File dir) {
        if (dir != null && dir.isDirectory()) {
            String[] children = dir.list();
            for (int i = 0; i < children.length; i++) {
                boolean success = deleteDir(new File(dir, children[i]));
                if (!success) {
                    return false;
                }
            }
            return dir.delete();
        } else if (dir != null) {
            return dir.delete();
        } else {
            return false;
        }
    }

    public static long getFolderSize(File file) {
        long size = 0;
        if (file != null) {
            // listFiles gives null for a plain file, so passing a single file returns 0, not its
            // length.
            File[] fileList = file.listFiles();
            if (fileList != null && fileList.length > 0) {
                for (int i = 0; i < fileList.length; i++) {
                    if (fileList[i].isDirectory()) {
                        size = size + getFolderSize(fileList[i]);
                    } else {
                        size = size + fileList[i].length();
                    }
                }
            }
        }
        return size;
    }

    public static String getFormatSize(double size) {
        // size is in bytes. Totals under a gigabyte print as MB, under a terabyte as GB, and
        // anything larger as TB. Example: 1,572,864 bytes is 1.5 MB and prints 1.50MB; 0 prints
        // 0.00MB.
        double megaByte = size / 1024 / 1024;
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result1 = new BigDecimal(Double.toString(megaByte));
            return result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytem = gigaByte / 1024;
        if (teraBytem < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(gigaByte));
            return result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        BigDecimal result3 = BigDecimal.valueOf(teraBytem);
        return result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }
    //获取前后中间的内容
    public static String getMiddleString(String str,String start ,String end){
        // Both markers are searched from the start of the string. For "[abc]" with "[" and "]",
        // the indexes are 1 and 4, giving abc. A missing end marker, or one found before the
        // start, throws StringIndexOutOfBoundsException.
        return str.substring(str.indexOf(start)+start.length(), str.indexOf(end));
    }
    public static String getFormatName(String name) {
        // Returns the text after the last dot: photo.jpg gives jpg, archive.tar.gz gives gz,
        // .bashrc gives bashrc, and a name with no dot gives an empty string.
        String[] split = name.trim().split("\\.");
        if (split.length >= 2) {
            String fileNameFormat = split[split.length - 1];
            return fileNameFormat;
        }
        return "";
    }

    public static void downfile(Context context, String url, String time, String fileFormat) {
        // The dialog cannot be cancelled, so it stays until completed, error or warn dismisses it;
        // paused leaves it on screen.
        LoadingDialog loadingDialog=new LoadingDialog(context);
        loadingDialog.show();
        loadingDialog.setCancelable(false);
        // The file is saved in the suangan folder under a name made of a dot, then time, then
        // format. setForceReDownload fetches the file again even if it already exists there.
        FileDownloader.getImpl()
                .create(url)
                .setPath(
                        Environment.getExternalStorageDirectory().getAbsolutePath() +
                                File.separator + "suangan/." + time + "." + fileFormat)
                .setForceReDownload(true)
                .setListener(new FileDownloadListener() {
                    @Override
                    protected void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        Toast.makeText(context, "开始下载", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                        if (totalBytes > 0) {
                            // 100L makes the product a long: 30,000,000 of 60,000,000 bytes gives
                            // 3,000,000,000, which is beyond the int range, and then shows 50%.
                            loadingDialog.setMessage(soFarBytes * 100L / totalBytes + "%");
                        }
                    }

                    @Override
                    protected void completed(BaseDownloadTask task) {
                        loadingDialog.dismiss();
                        Toast.makeText(context, "下载完成", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                    }

                    @Override
                    protected void error(BaseDownloadTask task, Throwable e) {
                        loadingDialog.dismiss();
                        Toast.makeText(context, "下载出错", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void warn(BaseDownloadTask task) {
                        loadingDialog.dismiss();
                        Toast.makeText(context, "已有下载", Toast.LENGTH_SHORT).show();
                    }
                }).start();
    }

}
