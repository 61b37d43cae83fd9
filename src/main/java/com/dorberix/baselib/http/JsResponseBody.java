/*
 * Wraps an OkHttp ResponseBody so that a JsDownloadListener learns how a download is going. The
 * constructor reports the start with the content length. Content length and type are delegated to
 * the wrapped body, while source() hands out one buffered, counting source that reports a whole
 * percentage after each read made by the consumer.
 */
package com.dorberix.baselib.http;

import com.dorberix.baselib.http.listener.JsDownloadListener;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;
import okio.Source;

import java.io.IOException;

public class JsResponseBody extends ResponseBody {

    private ResponseBody responseBody;
    private JsDownloadListener downloadListener;
    private BufferedSource bufferedSource;


    public JsResponseBody(ResponseBody responseBody, JsDownloadListener downloadListener) {
        this.responseBody = responseBody;
        this.downloadListener = downloadListener;
        // The start is reported as soon as the wrapper is built, with -1 when the length is
        // unknown. The listener is dereferenced here, so it must be non-null even though read
        // checks it again.
        downloadListener.onStartDownload(responseBody.contentLength());
    }
    @Override
    public long contentLength() {
        return responseBody.contentLength();
    }

    @Override
    public MediaType contentType() {
        return responseBody.contentType();
    }

    @Override
    public BufferedSource source() {
        // Cached so that all reads go through one counting source. A new wrapper on each call
        // would restart the byte count.
        if (bufferedSource == null) {
            bufferedSource = Okio.buffer(source(responseBody.source()));
        }
        return bufferedSource;
    }

    private Source source(Source source) {
        return new ForwardingSource(source) {

            // Running total of bytes read so far across all calls to read. The local bytesRead
            // inside read is the count for a single call.
            public long bytesRead = 0;
            @Override public long read(Buffer sink, long byteCount) throws IOException {
                long bytesRead = super.read(sink, byteCount);
                // read() returns the number of bytes read, or -1 if this source is exhausted.
                this.bytesRead += bytesRead != -1 ? bytesRead : 0;
                // An unknown length (-1) gives no percentage, so no progress is reported for it.
                if (downloadListener != null && bytesRead != -1 && responseBody.contentLength() > 0) {
                    // For example, 512000 bytes read of 1024000 gives 51200000 / 1024000 = 50.
                    // Multiplying before dividing in long arithmetic keeps the whole-number
                    // percentage exact.
                    downloadListener.onProgress(
                            (int) ((this.bytesRead * 100)/responseBody.contentLength())
                    );
                }
                return bytesRead;
            }
        };
    }
}
