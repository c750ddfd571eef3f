// Stand-in for OkGo 3.x (not served): request builder (tag, headers, params, converter) whose adapt() hands a
// Call that runs the request with okhttp3 to a CallAdapter.
package com.lzy.okgo.request.base;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.adapter.Call;
import com.lzy.okgo.adapter.CallAdapter;
import com.lzy.okgo.convert.Converter;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

import java.io.File;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected String url;
    protected Object tag;
    protected final HttpParams params = new HttpParams();
    protected final LinkedHashMap<String, String> headers = new LinkedHashMap<>();
    protected Converter<T> converter;

    public Request(String url) {
        this.url = url;
    }

    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    /** Null keys or values are left out, as OkGo's HttpHeaders does. */
    public R headers(String key, String value) {
        if (key != null && value != null) headers.put(key, value);
        return (R) this;
    }

    public R params(HttpParams params) {
        this.params.put(params);
        return (R) this;
    }

    public R params(String key, String value, boolean... isReplace) {
        params.put(key, value, isReplace);
        return (R) this;
    }

    public R params(String key, File file) {
        params.put(key, file);
        return (R) this;
    }

    public R converter(Converter<T> converter) {
        this.converter = converter;
        return (R) this;
    }

    /** Builds the okhttp3 request (URL, method, body) from the collected values. */
    protected abstract okhttp3.Request.Builder generateRequest();

    public <E> E adapt(CallAdapter<T, E> adapter) {
        return adapter.adapt(new Call<T>() {
            private volatile okhttp3.Call rawCall;
            private volatile boolean canceled;

            @Override
            public Response<T> execute() throws Throwable {
                okhttp3.Request.Builder builder = generateRequest().tag(tag);
                for (Map.Entry<String, String> e : headers.entrySet()) {
                    builder.header(e.getKey(), e.getValue());
                }
                rawCall = OkGo.getOkHttpClient().newCall(builder.build());
                if (canceled) rawCall.cancel();
                okhttp3.Response response = rawCall.execute();
                int code = response.code();
                // A 404 or 5xx response is closed and thrown here, as is any failure of
                // rawCall.execute(). OkGo's own call catches these and returns them inside an
                // error Response instead.
                if (code == 404 || code >= 500) {
                    response.close();
                    throw new IOException("network error! http response code is " + code);
                }
                return new Response<>(converter.convertResponse(response));
            }

            @Override
            public void cancel() {
                canceled = true;
                if (rawCall != null) rawCall.cancel();
            }
        });
    }
}
