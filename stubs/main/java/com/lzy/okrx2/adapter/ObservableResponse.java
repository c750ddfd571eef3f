// Stand-in for OkRx2 (not served): an Observable that runs the call when subscribed and emits its Response;
// network or server errors go to onError, disposing cancels the call.
package com.lzy.okrx2.adapter;

import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.model.Response;

import java.util.concurrent.atomic.AtomicBoolean;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.plugins.RxJavaPlugins;

public class ObservableResponse<T> implements CallAdapter<T, Observable<Response<T>>> {
    public ObservableResponse() {
    }

    @Override
    public Observable<Response<T>> adapt(final Call<T> call) {
        return new Observable<Response<T>>() {
            @Override
            protected void subscribeActual(Observer<? super Response<T>> observer) {
                final AtomicBoolean disposed = new AtomicBoolean();
                observer.onSubscribe(new Disposable() {
                    @Override
                    public void dispose() {
                        disposed.set(true);
                        call.cancel();
                    }

                    @Override
                    public boolean isDisposed() {
                        return disposed.get();
                    }
                });
                boolean terminated = false;
                try {
                    // Every subscription executes this same Call rather than a clone, as OkRx2
                    // makes. Once one subscription is disposed the call's canceled flag stays set,
                    // so each later subscription fails at once with okhttp3's cancel error.
                    Response<T> response = call.execute();
                    if (!disposed.get()) observer.onNext(response);
                    if (!disposed.get()) {
                        terminated = true;
                        observer.onComplete();
                    }
                } catch (Throwable t) {
                    Exceptions.throwIfFatal(t);
                    if (terminated) {
                        RxJavaPlugins.onError(t);
                    } else if (!disposed.get()) {
                        try {
                            observer.onError(t);
                        } catch (Throwable inner) {
                            Exceptions.throwIfFatal(inner);
                            RxJavaPlugins.onError(new CompositeException(t, inner));
                        }
                    }
                }
            }
        };
    }
}
