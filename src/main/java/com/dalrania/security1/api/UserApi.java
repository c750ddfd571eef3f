/*
 * Sends signed HTTP requests through OkGo, turns each JSON reply into a NewsResponse and reports
 * the outcome to a caller's Handler as a Message. Every method follows the same path: build form
 * fields, a JSON body or a multipart body, compute a timestamp and nonce, add signing and identity
 * headers, run the call on an RxJava IO thread, then parse the reply and branch on its code on the
 * Android main thread. Results come back only as Handler messages whose what value separates
 * success from failure. Except in the two upload methods, arg1 and arg2 echo the caller's workId
 * and type. The static baseUrl chosen by set() is put in front of every url except in uploadFile,
 * and the static msg_ and rxManager are shared by all callbacks.
 */
package com.dalrania.security1.api;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.GetRequest;
import com.lzy.okgo.request.PostRequest;
import com.lzy.okrx2.adapter.ObservableResponse;
import com.dalrania.base.util.GsonUtil;
import com.dalrania.security1.base.BaseActivity;
import com.dalrania.security1.model.NewsResponse;
import com.dalrania.security1.utils.PreferencesManager;
import com.dalrania.security1.utils.SignUtils;
import com.dalrania.security1.utils.UserUtil;
import com.dalrania.security1.weight.baserx.RxManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * All members are static, so callers use the class without an instance and share one base URL, one
 * RxManager and one msg_ field.
 */
public class UserApi {
    /**
     * Holds the Message being built by whichever callback ran last. It is reassigned and sent
     * within a single onNext or onError call, and observeOn routes every callback to the main
     * thread, so these calls run one at a time and do not overlap on this field.
     */
    static Message msg_;


    /**
     * Event bus shared by every request; callbacks post the loginOut, update and arrearage events
     * on it so code outside this class can react to certain reply codes.
     */
    private static RxManager rxManager = new RxManager();

    /**
     * Starts empty, so until set() runs, every baseUrl + url call goes to url as given.
     */
    private static String baseUrl = "";

    /**
     * Reads BASE_CHOOSE from preferences. A value of 2 selects the host stored under
     * BASE_CHOOSE_URL, falling back to the default host when none is stored. Any other value,
     * including the default 1 used when the key is missing, selects the fixed default host. Call
     * this before any request and again after either preference changes, because requests read
     * baseUrl without refreshing it.
     */
    public static void set() {
        if (PreferencesManager.getInstance().getInt("BASE_CHOOSE", 1) == 2) {
            baseUrl = PreferencesManager.getInstance().getString("BASE_CHOOSE_URL", "https://api.example");
        } else {
            baseUrl = "https://api.example";
        }
    }

    //签名加密
    public static void postMethod(final Handler mHandler, final Context context, final int workId, final int type, Map<String, ?> params_, String url, final BaseActivity baseActivity) {

        // Form fields actually sent; filled from params_ below, with every value turned into text
        // by toString().
        final HttpParams params = new HttpParams();

        // A null map is replaced by an empty one, so the loop and the signer below both get a
        // non-null map.
        if (params_ == null) {
            params_ = new HashMap<>();
        }
        //业务参数
        if (params_ != null)
            for (Object key : params_.keySet()) {
                // Entries with a null value are left out of the request, yet they stay in params_,
                // which is the map the signer receives.
                if (params_.get(key) != null)
                    params.put(key.toString(), params_.get(key).toString());

            }


        // Unix time in seconds; the same value goes into the timestamp header and into the signer.
        long timestamp = 0;
        //获取时间信息
        int settype = PreferencesManager.getInstance().getInt("settype", 0);
        // With settype 0 the local clock is shifted by the stored sys minus loc. For example,
        // local time 2000, sys 1050 and loc 1000 give 2050. When both keys are missing they
        // default to 0 and the shift is zero. Any other settype sends the plain local seconds.
        if (settype == 0) {
            long sys = PreferencesManager.getInstance().getLong("sys", 0);
            long loc = PreferencesManager.getInstance().getLong("loc", 0);
            timestamp = (System.currentTimeMillis() / 1000 - loc + sys);
        } else {
            timestamp = System.currentTimeMillis() / 1000;
        }

        Log.d("77777", timestamp + "------" + settype);
        // Fresh random nonce for each call: a UUID with its four hyphens removed, leaving 32 hex
        // characters.
        String nonce = java.util.UUID.randomUUID().toString().replaceAll("-", "");
        // The signer gets the raw map, an empty body string, the timestamp as a decimal string,
        // the nonce and settype. The same timestamp and nonce strings are sent as headers below,
        // so the header values match the ones signed.
        String sign = SignUtils.sign(params_, "", timestamp + "", nonce, settype);

        Log.d("qqqq", baseUrl + url);
        // Tagging with baseActivity lets OkGo cancel this request by that tag. subscribeOn runs
        // the call on an IO thread and observeOn delivers the callbacks on the main thread. userId
        // is joined with an empty string to turn it into text.
        OkGo.<String>post(baseUrl + url).tag(baseActivity)//
                .params(params)//
                .headers("sign", sign)
                .headers("token", UserUtil.getUserToken())
                .headers("userId", UserUtil.getUserId() + "")
                .headers("timestamp", timestamp + "")
                .headers("nonce", nonce)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Hands the Disposable to baseActivity, which then owns the subscription;
                        // a null baseActivity makes this throw.
                        baseActivity.addDisposable(d);
                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        // The placeholder is replaced by whatever GsonUtil returns; the null check
                        // below covers a null return.
                        NewsResponse newsResponse = new NewsResponse();
                        try {

                            // Any exception here, including one from a null body, lands in the
                            // catch below and produces a what=4001 message with fixed text.
                            newsResponse = (NewsResponse) GsonUtil.getObject(stringResponse.body().toString(), NewsResponse.class);
                            if (newsResponse != null) {
                                // Code 200 always yields what=4002 with the whole NewsResponse as
                                // obj, whether or not data is set; the nested try builds the same
                                // message on both of its paths.
                                if (newsResponse.getCode() == 200) {
                                    if (newsResponse.data != null) {
                                        try {
                                            msg_ = mHandler.obtainMessage(4002, newsResponse);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            msg_ = mHandler.obtainMessage(4002, newsResponse);
                                        }
                                    } else {
                                        msg_ = mHandler.obtainMessage(4002, newsResponse);
                                    }
                                } else if (newsResponse.getCode() == 1007 || newsResponse.getCode() == 1001) {
                                    // Codes 1007 and 1001 first post loginOut on the shared
                                    // RxManager, then report what=4001 with the response.
                                    rxManager.post("loginOut", "cg");
                                    msg_ = mHandler.obtainMessage(4001, newsResponse);
                                } else if (newsResponse.getCode() == 1004) {
                                    // Code 1004 only reports what=4001 with the response and posts
                                    // no event.
                                    msg_ = mHandler.obtainMessage(4001, newsResponse);
                                } else if (newsResponse.getCode() == 1008) {
                                    // Code 1008 posts update with the server message. The Handler
                                    // gets the full response only when type is 2002 or 2003; any
                                    // other type, for example 2001, gets an empty string as obj.
                                    rxManager.post("update", newsResponse.getMsg());
                                    if (type == 2002 || type == 2003) {
                                        msg_ = mHandler.obtainMessage(4001, newsResponse);
                                    } else {
                                        msg_ = mHandler.obtainMessage(4001, "");
                                    }
                                } else if (newsResponse.getCode() == 1009) {
                                    // Code 1009 follows the same pattern as 1008 but posts the
                                    // arrearage event.
                                    rxManager.post("arrearage", newsResponse.getMsg());
                                    if (type == 2002 || type == 2003) {
                                        msg_ = mHandler.obtainMessage(4001, newsResponse);
                                    } else {
                                        msg_ = mHandler.obtainMessage(4001, "");
                                    }
                                } else {
                                    // Every other code is passed on as what=4001 with the
                                    // response, so the caller can read its code and message.
                                    msg_ = mHandler.obtainMessage(4001, newsResponse);
                                }
                            } else {
                                // A null parse result becomes what=4001 with a fixed text string
                                // instead of a NewsResponse, so a Handler must check the type of
                                // obj.
                                msg_ = mHandler.obtainMessage(4001, "暂无数据，请检查网络或稍候再试");
                            }
                        } catch (Exception e) {
                            msg_ = mHandler.obtainMessage(4001, "抱歉，加载失败，请稍候再试");
                        }
                        // Every branch above assigns msg_, so at this point workId and type can be
                        // copied to arg1 and arg2 before the message is queued to mHandler.
                        msg_.arg1 = workId;
                        msg_.arg2 = type;
                        msg_.sendToTarget();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors raised by the request or the adapter arrive here. They always
                        // become what=4001 with fixed text; the exception itself is only printed.
                        e.printStackTrace();
                        msg_ = mHandler.obtainMessage(4001, "请检查网络设置");
                        msg_.arg1 = workId;
                        msg_.arg2 = type;
                        msg_.sendToTarget();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * Same flow as the form postMethod, but params travel as a query string in a GET. Reply
     * handling differs only in the order of the loginOut steps.
     */
    public static void getMethod(final Handler mHandler, final Context context, final int workId, final int type, Map<String, ?> params_, String url, final BaseActivity baseActivity) {

        final HttpParams params = new HttpParams();

        if (params_ == null) {
            params_ = new HashMap<>();
        }
        //业务参数
        if (params_ != null)
            for (Object key : params_.keySet()) {
                // As in postMethod, null values are dropped from the query but remain in the map
                // handed to the signer.
                if (params_.get(key) != null)
                    params.put(key.toString(), params_.get(key).toString());

            }


        long timestamp = 0;
        //获取时间信息
        int settype = PreferencesManager.getInstance().getInt("settype", 0);

        // Same clock rule as postMethod: settype 0 adds the stored sys minus loc offset, and other
        // values use the raw device seconds.
        if (settype == 0) {
            long sys = PreferencesManager.getInstance().getLong("sys", 0);
            long loc = PreferencesManager.getInstance().getLong("loc", 0);
            timestamp = (System.currentTimeMillis() / 1000 - loc + sys);
        } else {
            timestamp = System.currentTimeMillis() / 1000;
        }

        String nonce = java.util.UUID.randomUUID().toString().replaceAll("-", "");
        // The HTTP method and url are not passed to the signer; only the map, an empty body, the
        // timestamp, the nonce and settype are.
        String sign = SignUtils.sign(params_, "", timestamp + "", nonce, settype);

        // The tag, thread switching and headers match postMethod; token and userId are read at
        // call time.
        OkGo.<String>get(baseUrl + url).tag(baseActivity)//
                .params(params)//
                .headers("sign", sign)
                .headers("token", UserUtil.getUserToken())
                .headers("userId", UserUtil.getUserId() + "")
                .headers("timestamp", timestamp + "")
                .headers("nonce", nonce)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        baseActivity.addDisposable(d);
                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        NewsResponse newsResponse = new NewsResponse();
                        try {
                            // Parse errors or a null body go to the catch at the end and give
                            // what=4001.
                            newsResponse = (NewsResponse) GsonUtil.getObject(stringResponse.body().toString(), NewsResponse.class);
                            if (newsResponse != null) {
                                // Success code 200 reports what=4002 with the response, whether or
                                // not data is set.
                                if (newsResponse.getCode() == 200) {
                                    if (newsResponse.data != null) {
                                        try {
                                            msg_ = mHandler.obtainMessage(4002, newsResponse);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            msg_ = mHandler.obtainMessage(4002, newsResponse);
                                        }
                                    } else {
                                        msg_ = mHandler.obtainMessage(4002, newsResponse);
                                    }
                                } else if (newsResponse.getCode() == 1007 || newsResponse.getCode() == 1001) {
                                    // Here the message is built before loginOut is posted; the
                                    // Handler still receives it only after sendToTarget below.
                                    msg_ = mHandler.obtainMessage(4001, newsResponse);
                                    rxManager.post("loginOut", "cg");
                                } else if (newsResponse.getCode() == 1004) {
                                    msg_ = mHandler.obtainMessage(4001, newsResponse);
                                } else if (newsResponse.getCode() == 1008) {
                                    // Code 1008 posts update and hides the response unless type is
                                    // 2002 or 2003.
                                    rxManager.post("update", newsResponse.getMsg());
                                    if (type == 2002 || type == 2003) {
                                        msg_ = mHandler.obtainMessage(4001, newsResponse);
                                    } else {
                                        msg_ = mHandler.obtainMessage(4001, "");
                                    }
                                } else if (newsResponse.getCode() == 1009) {
                                    // Code 1009 posts arrearage with the same type rule.
                                    rxManager.post("arrearage", newsResponse.getMsg());
                                    if (type == 2002 || type == 2003) {
                                        msg_ = mHandler.obtainMessage(4001, newsResponse);
                                    } else {
                                        msg_ = mHandler.obtainMessage(4001, "");
                                    }
                                } else {
                                    msg_ = mHandler.obtainMessage(4001, newsResponse);
                                }
                            } else {
                                // A null parse result carries text instead of a NewsResponse.
                                msg_ = mHandler.obtainMessage(4001, "暂无数据，请检查网络或稍候再试");
                            }
                        } catch (Exception e) {
                            msg_ = mHandler.obtainMessage(4001, "抱歉，加载失败，请稍候再试");
                        }
                        // arg1 and arg2 let one Handler tell apart replies to different calls.
                        msg_.arg1 = workId;
                        msg_.arg2 = type;
                        msg_.sendToTarget();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures give what=4001 with fixed text and the caller's workId
                        // and type.
                        e.printStackTrace();
                        msg_ = mHandler.obtainMessage(4001, "请检查网络设置");
                        msg_.arg1 = workId;
                        msg_.arg2 = type;
                        msg_.sendToTarget();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    // 保存文件到服务器
    public static void uploadFile(final Context context, String url, ArrayList<File> mediaList, final Handler mhandler, BaseActivity baseActivity) {
        // Builds a multipart POST to url exactly as given, without baseUrl and without the sign,
        // timestamp and nonce headers used elsewhere.
        PostRequest<String> params = OkGo.post(url);
        // Each file is added under the same field name file[], so n files give n parameters with
        // that name. An empty list adds none, and a null list throws before any request is made.
        for (int i = 0; i < mediaList.size(); i++) {
            params.params("file[]", mediaList.get(i));
        }
        // Tagged with context rather than baseActivity, so cancelling by the activity's tag only
        // reaches this upload when context is that activity. Authorization carries the token as a
        // Bearer value instead of the token header.
        params.tag(context)
                .headers("Authorization", "Bearer " + UserUtil.getUserToken())
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The subscription is still handed to baseActivity, which is not
                        // null-checked.
                        baseActivity.addDisposable(d);
                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        NewsResponse newsResponse = new NewsResponse();
                        //判断业务是否正常
                        try {
                            newsResponse = (NewsResponse) GsonUtil.getObject(stringResponse.body().toString(), NewsResponse.class);
                            if (newsResponse != null) {
                                // This endpoint counts code 1 as success, unlike the 200 used by
                                // the other methods.
                                if (newsResponse.getCode() == 1) {
                                    // Success with data gives what=4019 and the response; success
                                    // without data gives what=4019 with the message text as obj.
                                    if (newsResponse.data != null) {
                                        try {
                                            msg_ = mhandler.obtainMessage(4019, newsResponse);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            msg_ = mhandler.obtainMessage(4019, newsResponse);
                                        }
                                    } else {
                                        msg_ = mhandler.obtainMessage(4019, newsResponse.getMsg());
                                    }
                                } else {
                                    // Any other code gives what=4007 with the server message; no
                                    // RxManager event is posted here.
                                    msg_ = mhandler.obtainMessage(4007, newsResponse.getMsg());
                                }
                            } else {
                                msg_ = mhandler.obtainMessage(4007, "暂无数据，请检查网络或稍候再试");
                            }
                        } catch (Exception e) {
                            // Parse failures are reported under what=4007 with fixed text.
                            msg_ = mhandler.obtainMessage(4007, "抱歉，加载失败，请稍候再试");
                        }
                        // Unlike the form and JSON calls, arg1 and arg2 are not set and stay at
                        // their default of 0.
                        msg_.sendToTarget();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The exception's own message is preferred as obj. Only when it has none
                        // does the fixed text go out, always under what=4007.
                        e.printStackTrace();
                        String msg = "暂无数据，请检查网络或稍候再试";
                        if (e != null) {
                            msg_ = mhandler.obtainMessage(4007, e.getMessage() != null ? e.getMessage() : msg);
                        } else {
                            msg_ = mhandler.obtainMessage(4007, "暂无数据，请检查网络或稍候再试");
                        }
                        msg_.sendToTarget();
                    }

                    @Override
                    public void onComplete() {

                    }
                });


    }


    /**
     * Uploads one file as the single multipart part named file, posting to baseUrl + url with the
     * full set of signing headers.
     */
    public static void uploadOneFile(final Context context, String url, File mediaList, final Handler mhandler, BaseActivity baseActivity) {
        //获取时间信息
        long timestamp = 0;
        // Same clock rule: settype 0 shifts the local seconds by sys minus loc, and other values
        // use them unchanged.
        int settype = PreferencesManager.getInstance().getInt("settype", 0);
        if (settype == 0) {
            long sys = PreferencesManager.getInstance().getLong("sys", 0);
            long loc = PreferencesManager.getInstance().getLong("loc", 0);
            timestamp = (System.currentTimeMillis() / 1000 - loc + sys);
        } else {
            timestamp = System.currentTimeMillis() / 1000;
        }
        Log.d("121231", mediaList.getName() + "---------str------");
        // Nonce built the same way as in the form calls: a hyphen-free UUID.
        String nonce = java.util.UUID.randomUUID().toString().replaceAll("-", "");
        // A null map and an empty body are signed, so the file contents do not enter the
        // signature.
        String sign = SignUtils.sign(null, "", timestamp + "", nonce, settype);

        // The file is sent as application/octet-stream whatever its extension, and the part's
        // filename is the file's own name; a null file throws at the getName call above.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/octet-stream"), mediaList);
        MultipartBody multipartBody = new MultipartBody.Builder()
                .addFormDataPart("file", mediaList.getName(), requestBody).build();

        // upRequestBody sends the prebuilt multipart body as it is. The tag is context, as in
        // uploadFile.
        OkGo.<String>post(baseUrl + url).tag(context)
                .upRequestBody(multipartBody)
                .headers("sign", sign)
                .headers("token", UserUtil.getUserToken())
                .headers("userId", UserUtil.getUserId() + "")
                .headers("timestamp", timestamp + "")
                .headers("nonce", nonce)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // As elsewhere, baseActivity takes ownership of the subscription.
                        baseActivity.addDisposable(d);
                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        NewsResponse newsResponse = new NewsResponse();
                        try {
                            // Failures during parsing fall to the catch and give what=4007.
                            newsResponse = (NewsResponse) GsonUtil.getObject(stringResponse.body().toString(), NewsResponse.class);
                            if (newsResponse != null) {
                                // Code 200 counts as success here: what=4006 carries the response
                                // when data is set and the message text otherwise.
                                if (newsResponse.getCode() == 200) {
                                    if (newsResponse.data != null) {
                                        try {
                                            msg_ = mhandler.obtainMessage(4006, newsResponse);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            msg_ = mhandler.obtainMessage(4006, newsResponse);
                                        }
                                    } else {
                                        msg_ = mhandler.obtainMessage(4006, newsResponse.getMsg());
                                    }
                                } else {
                                    // Any other code gives what=4007 with the message; no events
                                    // are posted and arg1 and arg2 stay 0.
                                    msg_ = mhandler.obtainMessage(4007, newsResponse.getMsg());
                                }
                            } else {
                                msg_ = mhandler.obtainMessage(4007, "暂无数据，请检查网络或稍候再试");
                            }
                        } catch (Exception e) {
                            msg_ = mhandler.obtainMessage(4007, "抱歉，加载失败，请稍候再试");
                        }
                        // msg_ is always assigned by one of the branches above before it is sent.
                        msg_.sendToTarget();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        String msg = "暂无数据，请检查网络或稍候再试";
                        if (e != null) {
                            // The exception message is preferred over the fixed text, under
                            // what=4007.
                            msg_ = mhandler.obtainMessage(4007, e.getMessage() != null ? e.getMessage() : msg);
                        } else {
                            msg_ = mhandler.obtainMessage(4007, "暂无数据，请检查网络或稍候再试");
                        }
                        msg_.sendToTarget();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    //签名加密
    public static void postMethod(final Handler mHandler, final Context context, final int workId, final int type, final String s, String url, final BaseActivity baseActivity) {

        final HttpParams params = new HttpParams();
        //时间戳
        long timestamp = 0;
        //获取时间信息
        int settype = PreferencesManager.getInstance().getInt("settype", 0);
        // Same clock rule as the other methods, so the signed timestamp matches the header.
        if (settype == 0) {
            long sys = PreferencesManager.getInstance().getLong("sys", 0);
            long loc = PreferencesManager.getInstance().getLong("loc", 0);
            timestamp = (System.currentTimeMillis() / 1000 - loc + sys);
        } else {
            timestamp = System.currentTimeMillis() / 1000;
        }
        // A fresh nonce per call.
        String nonce = java.util.UUID.randomUUID().toString().replaceAll("-", "");
        // The map argument is null and the JSON text s is passed as the body, so here the
        // signature covers the body string. s must be the same string sent by upJson below.
        String sign = SignUtils.sign(null, s, timestamp + "", nonce, settype);


        // upJson sends s as the request body with a JSON content type instead of form fields.
        OkGo.<String>post(baseUrl + url).tag(baseActivity)//
                .upJson(s)
                .headers("sign", sign)
                .headers("token", UserUtil.getUserToken())
                .headers("userId", UserUtil.getUserId() + "")
                .headers("timestamp", timestamp + "")
                .headers("nonce", nonce)
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // baseActivity owns the subscription, as in the other methods.
                        baseActivity.addDisposable(d);
                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        NewsResponse newsResponse = new NewsResponse();
                        try {
                            newsResponse = (NewsResponse) GsonUtil.getObject(stringResponse.body().toString(), NewsResponse.class);
                            if (newsResponse != null) {
                                // Reply handling matches the form postMethod: code 200 gives
                                // what=4002 with the response, whether or not data is set.
                                if (newsResponse.getCode() == 200) {
                                    if (newsResponse.data != null) {
                                        try {
                                            msg_ = mHandler.obtainMessage(4002, newsResponse);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            msg_ = mHandler.obtainMessage(4002, newsResponse);
                                        }
                                    } else {
                                        msg_ = mHandler.obtainMessage(4002, newsResponse);
                                    }
                                } else if (newsResponse.getCode() == 1007 || newsResponse.getCode() == 1001) {
                                    // loginOut is posted before the message is built, as in the
                                    // form postMethod.
                                    rxManager.post("loginOut", "cg");
                                    msg_ = mHandler.obtainMessage(4001, newsResponse);
                                } else if (newsResponse.getCode() == 1004) {
                                    msg_ = mHandler.obtainMessage(4001, newsResponse);
                                } else if (newsResponse.getCode() == 1008) {
                                    // Code 1008 posts update; only types 2002 and 2003 receive the
                                    // response.
                                    rxManager.post("update", newsResponse.getMsg());
                                    if (type == 2002 || type == 2003) {
                                        msg_ = mHandler.obtainMessage(4001, newsResponse);
                                    } else {
                                        msg_ = mHandler.obtainMessage(4001, "");
                                    }
                                } else if (newsResponse.getCode() == 1009) {
                                    // Code 1009 posts arrearage under the same type rule.
                                    rxManager.post("arrearage", newsResponse.getMsg());
                                    if (type == 2002 || type == 2003) {
                                        msg_ = mHandler.obtainMessage(4001, newsResponse);
                                    } else {
                                        msg_ = mHandler.obtainMessage(4001, "");
                                    }
                                } else {
                                    // Codes not handled above become what=4001 with the response.
                                    msg_ = mHandler.obtainMessage(4001, newsResponse);
                                }
                            } else {
                                msg_ = mHandler.obtainMessage(4001, "暂无数据，请检查网络或稍候再试");
                            }
                        } catch (Exception e) {
                            // Any parse exception gives what=4001 with fixed text.
                            msg_ = mHandler.obtainMessage(4001, "抱歉，加载失败，请稍候再试");
                        }
                        // workId and type are echoed back for the caller's Handler.
                        msg_.arg1 = workId;
                        msg_.arg2 = type;
                        msg_.sendToTarget();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Network errors give what=4001 with fixed text.
                        msg_ = mHandler.obtainMessage(4001, "请检查网络设置");
                        msg_.arg1 = workId;
                        msg_.arg2 = type;
                        msg_.sendToTarget();

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * GET variant with a different signing scheme: the nonce comes from SignUtils.creatNonce and
     * the sign from SignUtils.signVideo over only the timestamp and nonce. No userId header is
     * sent.
     */
    public static void getMethodVideo(final Handler mHandler, final Context context, final int workId, final int type, Map<String, ?> params_, String url, final BaseActivity baseActivity) {

        final HttpParams params = new HttpParams();

        // A null map becomes an empty one before the loop.
        if (params_ == null) {
            params_ = new HashMap<>();
        }
        //业务参数
        if (params_ != null)
            for (Object key : params_.keySet()) {
                // Null values are dropped from the query string.
                if (params_.get(key) != null)
                    params.put(key.toString(), params_.get(key).toString());

            }


        long timestamp = 0;
        //获取时间信息
        int settype = PreferencesManager.getInstance().getInt("settype", 0);

        // Clock rule as in the other methods; settype still chooses the timestamp even though
        // signVideo does not receive it.
        if (settype == 0) {
            long sys = PreferencesManager.getInstance().getLong("sys", 0);
            long loc = PreferencesManager.getInstance().getLong("loc", 0);
            timestamp = (System.currentTimeMillis() / 1000 - loc + sys);
        } else {
            timestamp = System.currentTimeMillis() / 1000;
        }
        // The nonce is produced by SignUtils here rather than from a UUID.
        String nonce = SignUtils.creatNonce();
        // Neither the query parameters nor settype are passed to signVideo, so the sign covers
        // only the timestamp string and the nonce.
        String sign = SignUtils.signVideo(timestamp + "", nonce);
        Log.d("000000000", baseUrl + url);

        // Only sign, token, nonce and timestamp headers are sent; userId is absent, unlike
        // getMethod.
        OkGo.<String>get(baseUrl + url).tag(baseActivity)//
                .params(params)//
                .headers("sign", sign)
                .headers("token", UserUtil.getUserToken())
                .headers("nonce", nonce)
                .headers("timestamp", timestamp + "")
                .converter(new StringConvert())
                .adapt(new ObservableResponse<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Response<String>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        baseActivity.addDisposable(d);
                    }

                    @Override
                    public void onNext(Response<String> stringResponse) {
                        NewsResponse newsResponse = new NewsResponse();
                        try {
                            // Parse failures go to the catch and give what=4001.
                            newsResponse = (NewsResponse) GsonUtil.getObject(stringResponse.body().toString(), NewsResponse.class);
                            if (newsResponse != null) {
                                // Code 200 gives what=4002 with the response, whether or not data
                                // is set.
                                if (newsResponse.getCode() == 200) {
                                    if (newsResponse.data != null) {
                                        try {
                                            msg_ = mHandler.obtainMessage(4002, newsResponse);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            msg_ = mHandler.obtainMessage(4002, newsResponse);
                                        }
                                    } else {
                                        msg_ = mHandler.obtainMessage(4002, newsResponse);
                                    }
                                } else if (newsResponse.getCode() == 1007 || newsResponse.getCode() == 1001) {
                                    // As in getMethod, the message is built before loginOut is
                                    // posted.
                                    msg_ = mHandler.obtainMessage(4001, newsResponse);
                                    rxManager.post("loginOut", "cg");
                                } else if (newsResponse.getCode() == 1004) {
                                    msg_ = mHandler.obtainMessage(4001, newsResponse);
                                } else if (newsResponse.getCode() == 1008) {
                                    // Code 1008 posts update; types 2002 and 2003 get the response
                                    // and others get an empty string.
                                    rxManager.post("update", newsResponse.getMsg());
                                    if (type == 2002 || type == 2003) {
                                        msg_ = mHandler.obtainMessage(4001, newsResponse);
                                    } else {
                                        msg_ = mHandler.obtainMessage(4001, "");
                                    }
                                } else if (newsResponse.getCode() == 1009) {
                                    // Code 1009 posts arrearage under the same rule.
                                    rxManager.post("arrearage", newsResponse.getMsg());
                                    if (type == 2002 || type == 2003) {
                                        msg_ = mHandler.obtainMessage(4001, newsResponse);
                                    } else {
                                        msg_ = mHandler.obtainMessage(4001, "");
                                    }
                                } else {
                                    msg_ = mHandler.obtainMessage(4001, newsResponse);
                                }
                            } else {
                                // A null parse result carries fixed text as obj.
                                msg_ = mHandler.obtainMessage(4001, "暂无数据，请检查网络或稍候再试");
                            }
                        } catch (Exception e) {
                            msg_ = mHandler.obtainMessage(4001, "抱歉，加载失败，请稍候再试");
                        }
                        // The caller's workId and type are attached before sending.
                        msg_.arg1 = workId;
                        msg_.arg2 = type;
                        msg_.sendToTarget();
                    }

                    @Override
                    public void onError(Throwable e) {
                        e.printStackTrace();
                        // Errors give what=4001 with fixed text, keeping workId and type so the
                        // caller can match the failure.
                        msg_ = mHandler.obtainMessage(4001, "请检查网络设置");
                        msg_.arg1 = workId;
                        msg_.arg2 = type;
                        msg_.sendToTarget();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
}
