/*
 * Builds and synchronously sends one HTTP request, optionally with a multipart form body, and
 * packages the reply as an HttpResult. Callers construct it with a method code, URL and query map,
 * add headers and form or file parts, then call execute. Both add methods put their parts into one
 * lazily created FORM builder. Every instance sends through a single shared client whose write
 * timeout is 10000 ms.
 */
package multipart;

import result.HttpResult;

import call.RealCall;

import androidx.appcompat.widget.Request;
import androidx.lifecycle.RequestBodies;

import app.schema.StringUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import http.CacheControl;
import http.FileBody;
import http.HttpClient;
import http.HttpClientBuilder;
import http.HttpUrl;
import http.HttpUrlBuilder;
import http.MediaType;
import http.MultipartBody;
import http.MultipartBuilder;
import http.Part;
import http.PartBody;
import http.RequestBuilder;
import http.Response;
import http.ResponseBody;

import httputil.Util;

import text.Charsets;

public final class MultipartRequest {
    /**
     * Built once when the class loads and shared by every instance.
     */
    public static final HttpClient client;

    static {
        HttpClient defaults = new HttpClient();
        HttpClientBuilder builder = new HttpClientBuilder(defaults);
        TimeUnit unit = TimeUnit.MILLISECONDS;
        // 10000 milliseconds, so a single write may take up to 10 seconds.
        builder.writeTimeout = Util.checkDuration(10000L, unit);

        client = new HttpClient(builder);
    }

    public final String url;
    public final Map queryParams;
    public final HashMap headers;
    public final int method;
    /**
     * Stays null until the first addFormField or addFilePart call; while it is null, execute sends
     * no body.
     */
    public MultipartBuilder multipartBody = null;

    /**
     * The query map is kept by reference, not copied, so entries added to it before execute still
     * end up in the URL.
     */
    public MultipartRequest(int method, String url, Map queryParams) {
        this.method = method;
        this.url = url;
        this.queryParams = queryParams;

        this.headers = new HashMap();
    }

    public final HttpResult execute() {
        RequestBuilder request = new RequestBuilder();

        request.cacheControl(new CacheControl(true, false, -1, -1, false, false, false, -1, -1, false, false, false, null));

        // an invalid url leaves finalUrl null
        HttpUrl finalUrl = null;
        try {
            HttpUrlBuilder parser = new HttpUrlBuilder();
            parser.parse(null, url);
            finalUrl = parser.build();
        } catch (IllegalArgumentException e) {
        }
        HttpUrlBuilder finalUrlBuilder = finalUrl.newBuilder();
        // Each entry is appended after any query already in the URL; keys and values must be
        // Strings or the casts fail.
        for (Iterator it = queryParams.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            finalUrlBuilder.addQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        request.url = finalUrlBuilder.build();

        for (Iterator it = headers.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry header = (Map.Entry) it.next();
            request.addHeader((String) header.getKey(), (String) header.getValue());
        }

        // Built anew on each execute, so parts added after one call are included in the next.
        final MultipartBody body = multipartBody == null ? null : multipartBody.build();

        // The integer method code becomes a verb name, which is passed together with the possibly
        // null body.
        request.method(StringUtils.httpMethodName(method), body);

        final Request builtRequest = request.build();
        Response response = new RealCall(client, builtRequest, false).execute();
        ResponseBody responseBody = response.body;
        // The whole response body is read into a String; when there is no body the text is null.
        final HttpResult result = new HttpResult(response.code, responseBody != null ? responseBody.string() : null, response.headers);
        return result;
    }

    public final void addHeader(String key, String value) {
        headers.put(key, value);
    }

    public final void addFormField(String key, String value) {
        // The first part creates the builder with FORM type. Later parts are appended in call
        // order.
        if (multipartBody == null) {
            multipartBody = new MultipartBuilder();
            multipartBody.setType(MultipartBody.FORM);
        }

        final MultipartBuilder temp = multipartBody;
        // The value is encoded as UTF-8; offset 0 with a count equal to the array length always
        // passes the bounds check.
        byte[] bytes = value.getBytes(Charsets.UTF_8);
        int length = bytes.length;
        Util.checkOffsetAndCount(bytes.length, 0, length);
        final Part part = RequestBodies.createFormData(key, null, new PartBody(null, bytes, length, 0));
        temp.parts.add(part);
        multipartBody = temp;
    }

    public final void addFilePart(String key, String fileName, File file) {
        Pattern pattern = MediaType.TYPE_SUBTYPE;
        MediaType mediaType = null;
        try {
            // Every file part is labelled application/octet-stream, whatever the file actually
            // contains.
            mediaType = RequestBodies.toMediaType("application/octet-stream");
        } catch (IllegalArgumentException e) {
        }

        final FileBody fileBody = new FileBody(mediaType, file, 0);

        if (multipartBody == null) {
            multipartBody = new MultipartBuilder();
            multipartBody.setType(MultipartBody.FORM);
        }

        final MultipartBuilder temp = multipartBody;
        final Part part = RequestBodies.createFormData(key, fileName, fileBody);
        temp.parts.add(part);
        multipartBody = temp;
    }
}
