package com.androidnetworking.common;

import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONArrayRequestListener;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.androidnetworking.interfaces.UploadProgressListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.function.Consumer;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

/**
 * Stand-in for Fast Android Networking's request (com.androidnetworking.common.ANRequest) and its
 * builders, which no package registry serves. Own code written from the app's callers: the request
 * is real HTTP sent by OkHttp on OkHttp's threads, the reply is read and parsed there, and then the
 * listener is called on the Android main looper. So the callbacks run one at a time, on the thread
 * that owns the views; a Robolectric test idles the main looper until its callback has run.
 */
public class ANRequest {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private final Request request;
    private UploadProgressListener uploadProgressListener;

    private ANRequest(Request request) {
        this.request = request;
    }

    /**
     * The listener is told, on the main thread, how many bytes of the body have been sent.
     */
    public ANRequest setUploadProgressListener(UploadProgressListener uploadProgressListener) {
        this.uploadProgressListener = uploadProgressListener;
        return this;
    }

    /**
     * Sends the request; the reply is parsed as a JSON object.
     */
    public void getAsJSONObject(JSONObjectRequestListener listener) {
        send(JSONObject::new, listener::onResponse, listener::onError);
    }

    /**
     * Sends the request; the reply is parsed as a JSON array.
     */
    public void getAsJSONArray(JSONArrayRequestListener listener) {
        send(JSONArray::new, listener::onResponse, listener::onError);
    }

    private interface Parser<T> {
        T parse(String body) throws JSONException;
    }

    /**
     * Exactly one of onResponse and onError is called: onError with "connectionError" when no
     * reply came, "responseFromServerError" for an HTTP status of 400 or above, "parseError" when
     * the reply isn't the JSON asked for.
     */
    private <T> void send(final Parser<T> parser, final Consumer<T> onResponse, final Consumer<ANError> onError) {
        Request sent = request;
        if (uploadProgressListener != null && request.body() != null) {
            sent = request.newBuilder()
                    .method(request.method(), new ProgressBody(request.body(), uploadProgressListener))
                    .build();
        }
        CLIENT.newCall(sent).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(() -> onError.accept(new ANError(0, "connectionError", null, e)));
            }

            @Override
            public void onResponse(Call call, Response response) {
                final String body;
                try (ResponseBody responseBody = response.body()) {
                    body = responseBody.string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                final int code = response.code();
                if (code >= 400) {
                    deliver(() -> onError.accept(new ANError(code, "responseFromServerError", body, null)));
                    return;
                }
                try {
                    final T parsed = parser.parse(body);
                    deliver(() -> onResponse.accept(parsed));
                } catch (JSONException e) {
                    deliver(() -> onError.accept(new ANError(0, "parseError", null, e)));
                }
            }
        });
    }

    private static void deliver(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    /**
     * A request body that reports the bytes written so far after each write.
     */
    private static class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final UploadProgressListener listener;

        ProgressBody(RequestBody body, UploadProgressListener listener) {
            this.body = body;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                private long written;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    final long now = written;
                    deliver(() -> listener.onProgress(now, total));
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }

    public static class GetRequestBuilder {
        private final Request.Builder request;

        public GetRequestBuilder(String url) {
            request = new Request.Builder().url(url);
        }

        public GetRequestBuilder setTag(Object tag) {
            request.tag(tag);
            return this;
        }

        public GetRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public ANRequest build() {
            return new ANRequest(request.get().build());
        }
    }

    /**
     * Sends the JSON object if one was given (application/json), else the parameters as a form
     * (application/x-www-form-urlencoded).
     */
    public static class PostRequestBuilder {
        private final Request.Builder request;
        private final FormBody.Builder form = new FormBody.Builder();
        private JSONObject jsonObject;

        public PostRequestBuilder(String url) {
            request = new Request.Builder().url(url);
        }

        public PostRequestBuilder setTag(Object tag) {
            request.tag(tag);
            return this;
        }

        public PostRequestBuilder setPriority(Priority priority) {
            return this;
        }

        public PostRequestBuilder addJSONObjectBody(JSONObject jsonObject) {
            this.jsonObject = jsonObject;
            return this;
        }

        public PostRequestBuilder addBodyParameter(String key, String value) {
            form.add(key, value);
            return this;
        }

        public ANRequest build() {
            RequestBody body = jsonObject != null ? RequestBody.create(JSON, jsonObject.toString()) : form.build();
            return new ANRequest(request.post(body).build());
        }
    }

    /**
     * A multipart/form-data body; a file part's type is guessed from its name.
     */
    public static class MultiPartBuilder {
        private final Request.Builder request;
        private final MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);

        public MultiPartBuilder(String url) {
            request = new Request.Builder().url(url);
        }

        public MultiPartBuilder setPriority(Priority priority) {
            return this;
        }

        public MultiPartBuilder addMultipartFile(String key, File file) {
            String type = URLConnection.guessContentTypeFromName(file.getName());
            multipart.addFormDataPart(key, file.getName(),
                    RequestBody.create(MediaType.get(type != null ? type : "application/octet-stream"), file));
            return this;
        }

        public MultiPartBuilder addMultipartParameter(String key, String value) {
            multipart.addFormDataPart(key, value);
            return this;
        }

        public ANRequest build() {
            return new ANRequest(request.post(multipart.build()).build());
        }
    }
}
