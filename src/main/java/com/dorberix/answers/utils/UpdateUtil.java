/*
 * Checks the server for a newer build and, when there is one, downloads it into the app's private
 * files directory. getVersion fetches on the io scheduler and handles the answer on the main
 * thread. DownUtil then reports progress, success or failure to the listener given to the
 * constructor; a failed check is only logged.
 */
package com.dorberix.answers.utils;

import android.app.Activity;
import android.util.Log;

import com.dorberix.baselib.http.HttpMethod;
import com.dorberix.baselib.http.listener.JsDownloadListener;
import com.dorberix.baselib.myapplication.App;
import com.dorberix.baselib.utils.DownUtil;
import com.dorberix.model.bean.LastVersionBean;

import java.io.File;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 版本更新：取服务器的最新版本，比本地版本新时下载安装包，进度和结果交给 JsDownloadListener
 */
public class UpdateUtil {
    private final Activity activity;
    private final JsDownloadListener jsDownloadListener;

    public UpdateUtil(Activity activity, JsDownloadListener jsDownloadListener) {
        this.activity = activity;
        this.jsDownloadListener = jsDownloadListener;
    }

    public void getVersion(HttpMethod httpMethod) {
        httpMethod.getLastVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    LastVersionBean version = result.getData();
                    // All three must hold: status 200, a non-null body and a strictly greater
                    // code. A server code of 12 against a local 12 downloads nothing; 13 against
                    // 12 downloads. App.versionCode is a string, so it is parsed to an int for the
                    // comparison.
                    if (result.getStatusCode() == 200 && version != null
                            && version.getVersionCode() > Integer.parseInt(App.versionCode)) {
                        new DownUtil(activity, jsDownloadListener)
                                .download(version.getUrl(), new File(activity.getFilesDir(), "answers.apk"));
                    }
                }, e -> Log.e("tag_update", "检查更新失败: " + e.getMessage()));
    }
}
