// Stand-in for OkGo 3.x (not served): one executable request.
package com.lzy.okgo.adapter;

import com.lzy.okgo.model.Response;

public interface Call<T> {
    /** Runs the request on the calling thread; network and server errors are thrown. */
    Response<T> execute() throws Throwable;

    void cancel();
}
