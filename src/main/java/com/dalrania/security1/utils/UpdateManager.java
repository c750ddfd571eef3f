/*
 * Runs an app update in three steps: checkUpdateInfo shows a version dialog, its confirm callback
 * starts downloadApk, and a successful download calls installApk. The download runs on a plain
 * background thread and streams to a file named after the package. Progress and the final result
 * are posted back through a main-looper Handler, so the dialogs and toast are touched only on the
 * main thread. installApk can stop early at the unknown-sources settings screen. It can be called
 * again later because the file path is fixed in the constructor.
 */
package com.dalrania.security1.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.dalrania.base.util.StringUtil;
import com.dalrania.security1.ui.common.choosePop.VersionDialogFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 版本更新：提示新版本，下载安装包，交给系统安装器安装（需要时先打开“安装未知应用”设置，返回 10086）。
 */
public class UpdateManager {
    private final Context mContext;
    private final Activity mActivity;
    private final String apkUrl;
    private final String packageName;
    private final String fileSize;
    private final boolean force;
    /**
     * Fixed per package, so each download overwrites the previous file. A repeat installApk call
     * finds the same file without downloading again.
     */
    private final File apkFile;
    /**
     * Bound to the main looper so that posts from the download thread run on the UI thread.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ProgressDialog progressDialog;

    public UpdateManager(Context context, String apkUrl, String packageName, String fileSize, String forceUpdates, Activity activity) {
        this.mContext = context;
        this.mActivity = activity;
        // A relative address from the server is completed once here with the current host.
        this.apkUrl = UrlUtil.isAll(apkUrl);
        this.packageName = packageName;
        this.fileSize = fileSize;
        // Only the exact text "1" forces the update. Null or any other value makes it optional.
        this.force = "1".equals(forceUpdates);
        File dir = context.getExternalFilesDir(null);
        // Uses app-specific external storage when it is present, otherwise internal files. Neither
        // location needs a storage permission.
        this.apkFile = new File(dir != null ? dir : context.getFilesDir(), packageName + ".apk");
    }

    //显示更新内容，强制更新时不能取消
    public void checkUpdateInfo(String content) {
        Bundle bundle = new Bundle();
        bundle.putString("title", "发现新版本");
        // The size line is appended only when a non-empty size was supplied.
        bundle.putString("content", StringUtil.isNullOrEmpty(fileSize) ? content : content + "\n安装包大小：" + fileSize);
        bundle.putString("leftBtn", "以后再说");
        bundle.putString("rightBtn", "立即更新");
        // The dialog receives 1 when the update is forced and 2 otherwise. A forced update also
        // makes the dialog non-cancelable below.
        bundle.putInt("type", force ? 1 : 2);
        VersionDialogFragment dialog = new VersionDialogFragment();
        dialog.setArguments(bundle);
        dialog.setCancelable(!force);
        // The cast requires mActivity to be a FragmentActivity. The confirm listener is attached
        // right after show, and confirming starts the download.
        dialog.show(((FragmentActivity) mActivity).getSupportFragmentManager(), "versionDialog");
        dialog.setOnOperationConfirmListen(new VersionDialogFragment.OnOperationConfirmListen() {
            @Override
            public void setOperationConfirm() {
                downloadApk();
            }
        });
    }

    private void downloadApk() {
        // A new dialog is created for each download and cannot be cancelled, so the user waits for
        // the result. Its max of 100 matches the percent computed below.
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        progressDialog.setTitle("正在下载");
        progressDialog.setMax(100);
        progressDialog.setCancelable(false);
        progressDialog.show();
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean ok = false;
                try {
                    // execute() blocks until the response headers arrive, which is why this runs
                    // on its own thread.
                    Response response = new OkHttpClient().newCall(new Request.Builder().url(apkUrl).build()).execute();
                    if (response.isSuccessful() && response.body() != null) {
                        // OkHttp reports -1 when the server sends no length. In that case the
                        // percent stays 0 for the whole download.
                        long total = response.body().contentLength();
                        InputStream in = response.body().byteStream();
                        OutputStream out = new FileOutputStream(apkFile);
                        byte[] buf = new byte[8192];
                        long done = 0;
                        // The loop ends when read returns -1 at end of stream, or on a read of 0
                        // bytes.
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                            done += n;
                            // Long math before the cast avoids overflow. For example, 5 MB done of
                            // 20 MB total gives 25.
                            final int percent = total > 0 ? (int) (done * 100 / total) : 0;
                            // One post per chunk of up to 8192 bytes. Each post carries its own
                            // final copy of the percent.
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    progressDialog.setProgress(percent);
                                }
                            });
                        }
                        out.close();
                        in.close();
                        // Success is set only after both streams close. A non-2xx response or an
                        // exception before this point leaves ok false.
                        ok = true;
                    }
                    response.close();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                final boolean success = ok;
                // The result is posted back so the dialog is dismissed, and the installer or toast
                // shown, on the main thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        progressDialog.dismiss();
                        if (success) {
                            installApk();
                        } else {
                            Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }

    //安装下载好的安装包；8.0 以上没有安装未知应用权限时先去设置页授权，回来后（10086）再调用
    public void installApk() {
        // Without a downloaded file there is nothing to install, so the call does nothing.
        if (!apkFile.exists()) {
            return;
        }
        // From Android 8.0 the app needs the install-unknown-apps grant. Without it the user is
        // sent to that settings page for this package, and this call ends; the result comes back
        // with request code 10086.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !mContext.getPackageManager().canRequestPackageInstalls()) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, Uri.parse("package:" + packageName));
            mActivity.startActivityForResult(intent, 10086);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets mContext start the installer even when it is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From Android 7.0 a file Uri cannot be handed to another app. A FileProvider content
            // Uri under packageName + ".fileprovider" is used instead, with read access granted to
            // the installer.
            uri = FileProvider.getUriForFile(mContext, packageName + ".fileprovider", apkFile);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apkFile);
        }
        // The APK MIME type routes the intent to the system package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mContext.startActivity(intent);
    }
}
