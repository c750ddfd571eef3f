/*
 * Implements a named in-process event bus. on registers a fresh subject under the name in the
 * static BUS map and subscribes the callback on the main thread. post copies that name's subjects
 * and pushes the content into each one. clear disposes this manager's subscriptions and
 * unregisters its subjects. BUS is shared by all instances and guarded by synchronizing on it.
 */
package com.dalrania.security1.weight.baserx;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 应用内按名字收发的事件（rxjava2 上的进程内总线）：任一 RxManager post 的事件，送到所有
 * 用同一名字 on 过的 RxManager，在主线程回调；clear() 注销本管理器的全部订阅。
 */
public class RxManager {
    private static final String TAG = "RxManager";
    /** rxjava2 不收 null，用它代替 null 传递 */
    private static final Object NULL = new Object();
    /** 进程内：事件名 -> 已注册的 Subject */
    private static final Map<String, List<Subject<Object>>> BUS = new HashMap<>();

    /**
     * The subjects this instance registered, each with its event name, so clear can remove exactly
     * these from BUS.
     */
    private final Map<Subject<Object>, String> mSubjects = new HashMap<>();
    private final CompositeDisposable mDisposables = new CompositeDisposable();

    public <T> void on(final String eventName, final Consumer<T> action) {
        // Serialized because post may call onNext from several threads at once. Each on call adds
        // a separate subject, so registering one name twice delivers each event twice.
        Subject<Object> subject = PublishSubject.create().toSerialized();
        synchronized (BUS) {
            List<Subject<Object>> list = BUS.get(eventName);
            if (list == null) {
                list = new ArrayList<>();
                BUS.put(eventName, list);
            }
            list.add(subject);
        }
        mSubjects.put(subject, eventName);
        mDisposables.add(subject.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Object>() {
            @SuppressWarnings("unchecked")
            @Override
            public void accept(Object o) {
                // 一次回调出错只记日志，订阅保留
                try {
                    action.accept(o == NULL ? null : (T) o);
                } catch (Throwable e) {
                    Log.e(TAG, "event " + eventName, e);
                }
            }
        }));
    }

    public void post(String eventName, Object content) {
        List<Subject<Object>> targets;
        synchronized (BUS) {
            List<Subject<Object>> list = BUS.get(eventName);
            if (list == null) {
                return;
            }
            // Copied under the lock so that onNext runs outside it. Posting a name nobody
            // registered does nothing.
            targets = new ArrayList<>(list);
        }
        for (Subject<Object> subject : targets) {
            // Null content travels as the NULL marker and is turned back into null before the
            // callback runs.
            subject.onNext(content == null ? NULL : content);
        }
    }

    public void clear() {
        mDisposables.clear();
        synchronized (BUS) {
            for (Map.Entry<Subject<Object>, String> entry : mSubjects.entrySet()) {
                List<Subject<Object>> list = BUS.get(entry.getValue());
                if (list != null) {
                    list.remove(entry.getKey());
                    if (list.isEmpty()) {
                        BUS.remove(entry.getValue());
                    }
                }
            }
        }
        mSubjects.clear();
    }
}
