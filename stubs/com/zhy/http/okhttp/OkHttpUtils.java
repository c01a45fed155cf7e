// Stand-in for okhttputils, not served here: posts a form through OkHttp.
package com.zhy.http.okhttp;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class OkHttpUtils {
    private static final OkHttpClient client = new OkHttpClient();
    private final Request.Builder request = new Request.Builder();
    private final FormBody.Builder form = new FormBody.Builder();

    public static OkHttpUtils post() { return new OkHttpUtils(); }
    public OkHttpUtils url(String url) { request.url(url); return this; }
    public OkHttpUtils addParams(String key, String value) { form.add(key, value); return this; }
    /**
     * Returns a raw OkHttp Call, whereas okhttputils' build() gives its RequestCall wrapper.
     */
    public Call build() { return client.newCall(request.post(form.build()).build()); }
}
