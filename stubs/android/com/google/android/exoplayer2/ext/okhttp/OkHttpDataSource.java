// Stand-in for ExoPlayer 2.10's extension-okhttp OkHttpDataSource: a GET through OkHttp whose
// response body is read as the data; a response code outside 2xx is an
// InvalidResponseCodeException, as in the real source.
package com.google.android.exoplayer2.ext.okhttp;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public final class OkHttpDataSource implements HttpDataSource {
    private final Call.Factory callFactory;
    private final String userAgent;
    private Uri uri;
    private Response response;
    private InputStream responseStream;

    public OkHttpDataSource(Call.Factory callFactory, String userAgent) {
        this.callFactory = callFactory;
        this.userAgent = userAgent;
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        uri = dataSpec.uri;
        // Only the URI is used: the DataSpec's position and length are ignored, where the library
        // sends a Range header and skips to the position.
        Request.Builder request = new Request.Builder().url(dataSpec.uri.toString());
        if (userAgent != null) {
            request.header("User-Agent", userAgent);
        }
        try {
            response = callFactory.newCall(request.build()).execute();
        } catch (IOException e) {
            throw new HttpDataSourceException("Unable to connect to " + dataSpec.uri, e, dataSpec);
        }
        if (!response.isSuccessful()) {
            int responseCode = response.code();
            closeConnection();
            throw new InvalidResponseCodeException(responseCode, dataSpec);
        }
        ResponseBody body = response.body();
        responseStream = body.byteStream();
        long contentLength = body.contentLength();
        return contentLength == -1 ? C.LENGTH_UNSET : contentLength;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws HttpDataSourceException {
        try {
            int bytesRead = responseStream.read(buffer, offset, readLength);
            return bytesRead == -1 ? C.RESULT_END_OF_INPUT : bytesRead;
        } catch (IOException e) {
            throw new HttpDataSourceException(e.getMessage(), e, new DataSpec(uri));
        }
    }

    @Override
    public Uri getUri() {
        return response == null ? null : Uri.parse(response.request().url().toString());
    }

    @Override
    public void close() {
        closeConnection();
        uri = null;
    }

    private void closeConnection() {
        if (response != null) {
            response.close();
        }
        response = null;
        responseStream = null;
    }
}
