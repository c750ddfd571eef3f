// Stand-in for OkGo 3.x (not served): turns a Call into what the caller wants back (e.g. an Observable).
package com.lzy.okgo.adapter;

public interface CallAdapter<T, R> {
    R adapt(Call<T> call);
}
