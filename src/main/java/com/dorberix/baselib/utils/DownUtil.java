/*
 * Downloads an APK through Retrofit and RxJava and hands the result to a JsDownloadListener. It
 * can also launch the target package directly when it is already installed. The constructor builds
 * an OkHttp client, with a JsDownloadInterceptor that gets the same listener, and a Retrofit
 * instance on top of it. download makes the request on the io scheduler, writes the file on the
 * computation scheduler, and builds an install intent on the main thread. Each subscription is
 * kept in mCompositeDisposable; clearDisposable cancels them and nulls the field, and onSubscribe
 * recreates it.
 */
package com.dorberix.baselib.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.util.Log;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import com.dorberix.baselib.http.HttpConstant;
import com.dorberix.baselib.http.MovieService;
import com.dorberix.baselib.http.interrceptorebean.JsDownloadInterceptor;
import com.dorberix.baselib.http.listener.JsDownloadListener;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * des : 下载工具类
 */
public class DownUtil {
    private Retrofit retrofit;
    //通过activity中的DownloadListener 来实现从后台接收回调
    private JsDownloadListener jsDownloadListener;
    private CompositeDisposable mCompositeDisposable;
    private String xdd = "canendar.apk";
    /**
     * The context is kept for FileProvider and getApkPath. The listener is shared by the
     * interceptor and the subscriber, so one object receives everything this class reports.
     */
    public DownUtil(Context context,JsDownloadListener jsDownloadListener) {
        this.jsDownloadListener = jsDownloadListener;

        this.context =context;
        JsDownloadInterceptor downloadInterceptor = new JsDownloadInterceptor(jsDownloadListener);
        mCompositeDisposable = new CompositeDisposable();
        // Failed connections are retried, and the connect timeout is HttpConstant.DEFAULT_TIME_OUT
        // seconds.
        OkHttpClient client = new OkHttpClient
                .Builder()
                .addInterceptor(downloadInterceptor)
                //设置连接超时重试
                .retryOnConnectionFailure(true)
                .connectTimeout(HttpConstant.DEFAULT_TIME_OUT, TimeUnit.SECONDS)
                .build();
        // Retrofit requires a base URL. download passes its own url argument to
        // MovieService.download.
        retrofit = new Retrofit.Builder()
                .baseUrl(HttpConstant.BASE_URL)
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
    /**
     * Codes passed as the first argument of onFail: 1 when the file cannot be opened, 2 on a write
     * error, 4 when the Rx chain errors.
     */
    public static final int FILE_NOTFOUND_ERROR = 0x01;
    public static final int FILE_IO_ERROR = 0x02;
    public static final int FILE_DOWNLOAD_ERROR = 4;
    private Context context;
    /**
     * Returns false for a null or empty name without asking PackageManager. NameNotFoundException
     * is caught and also turns into false.
     */
    private boolean checkAppInstalled(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return false;
        PackageInfo info = null;
        try {
            info = context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return info != null;
    }
    /**
     * Uses the external storage root when it is mounted, and otherwise the app's internal files
     * directory with a trailing separator. Creates the directory if it is missing. Callers use the
     * result as the parent directory of the APK file.
     */
    private String getApkPath() {
        String directoryPath="";
        if(Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState()) ){//判断外部存储是否可用
            Log.e("tag_downUtil","路径: "+ Environment.getExternalStorageDirectory().getPath());
            directoryPath = Environment.getExternalStorageDirectory().getPath();
        }else{//外部存储不可用
            Log.e("tag_downUtil","路径: "+ context.getFilesDir());
            directoryPath = context.getFilesDir()+File.separator;//使用内部存储
        }
            File file = new File(directoryPath);
        if(!file.exists()){//判断文件目录是否存在
            file.mkdirs();
        }
        return  directoryPath;
    }
    /**
     * Disposes every tracked subscription, then nulls the field; onSubscribe of the next download
     * builds a new container.
     */
    public void clearDisposable()
    {
        if(mCompositeDisposable != null)
        {
            mCompositeDisposable.clear();
            mCompositeDisposable = null;
        }
    }
    /**
     * Stream order: request on io, map the body to its byte stream, write it to the file on
     * computation, then switch to the main thread to build the install intent.
     */
    public void download(@NonNull String url, final File file) {
        retrofit.create(MovieService.class)
                .download(url)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                //将ResponseBody转换成inputStream的形式
                .map(responseBody -> responseBody.byteStream())
                .observeOn(Schedulers.computation())
                .doOnNext(inputStream -> {
                    //将inputstream的内容读取到file中
                    writeFile(inputStream, file);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<InputStream>() {

                    public void onNext(InputStream inputStream) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // From API 24 a content URI from FileProvider with a read grant must be
                        // used. Older versions take a plain file URI. The authority string must
                        // match the provider declared for the app.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Uri contentUri = FileProvider.getUriForFile(context, "com.dorberix.canendar.fileprovider",
                                    file);
                            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
                        } else {
                            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                        }
                        // The intent goes to the listener instead of being started here, so the
                        // caller decides when the installer opens.
                        jsDownloadListener.onDownSuccess(intent);
                    }
                    public void onError(Throwable e) {
                        // A failure anywhere in the chain, such as the request or the mapping, is
                        // reported as FILE_DOWNLOAD_ERROR with the throwable's message.
                        jsDownloadListener.onFail(FILE_DOWNLOAD_ERROR, e.getMessage());
                    }
                    // Recreates the container if clearDisposable nulled it, so this subscription
                    // can still be cancelled later.
                    public void onSubscribe(Disposable d) {
                        if (mCompositeDisposable == null) {
                            mCompositeDisposable = new CompositeDisposable();
                        }
                        mCompositeDisposable.add(d);
                    }
                    public void onComplete() {
                    }
                });
    }
    /**
     * Deletes any existing file so the download replaces it, then copies the stream in 1024-byte
     * chunks until read returns -1.
     */
    private void writeFile(InputStream inputStream, File file) {
        if(file.exists()){
            file.delete();
        }
        try {
            FileOutputStream fos = new FileOutputStream(file);
            int len;
            //每次读取流的大小
            byte[] buffer = new byte[1024];

            while ((len = inputStream.read(buffer)) != -1) {
                //写入文件作为输出
                fos.write(buffer, 0, len);
            }
            //关闭流
            inputStream.close();
            fos.close();
        } catch (FileNotFoundException e) {
            // On failure, clears all subscriptions and reports the error code to the listener. The
            // exception is not rethrown.
            clearDisposable();
                Log.i("tag_升级","FileNotFoundException2");
                jsDownloadListener.onFail(FILE_NOTFOUND_ERROR, "FileNotFoundException");
            }  catch (IOException e) {
            Log.e("tag_downUtil", "写入数据异常");
                clearDisposable();
                jsDownloadListener.onFail(FILE_IO_ERROR, "IOException");
            }

    }
    /**
     * Takes one of three paths. If the package is installed and has a launch intent, that intent
     * is started. If it is installed but has no launch intent, a toast is shown and the installer
     * opens on the APK already saved at getApkPath()/xdd. If it is not installed, the APK is
     * downloaded to that same path.
     */
    public void startXiaDuoDuo(Context  context) {
        boolean appInstalled = checkAppInstalled(context,"com.dorberix.canendar");
        if(appInstalled){
            PackageManager packageManager=context.getPackageManager();
            Intent intent =new Intent();
            intent = packageManager.getLaunchIntentForPackage("com.dorberix.canendar");
            if(intent==null){
                Toast.makeText(context,"未安装",Toast.LENGTH_LONG).show();
                File file = new File(getApkPath(),xdd);
                Intent installIntent= new Intent(Intent.ACTION_VIEW);
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.N) {
                    Uri uri= FileProvider.getUriForFile(context,
                            "com.dorberix.canendar.fileprovider",file);
                    installIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    installIntent.setDataAndType(uri, "application/vnd.android.package-archive");
                }else {
                    installIntent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
                }
               context.startActivity(installIntent);
            }else{
                context.startActivity(intent);
            }
        }else {
            // The result comes back through the listener's onDownSuccess; nothing is started here.
            download("https://dl.vendor.example/download/xdd_lddtj.apk", new File(getApkPath(),xdd));
        }
    }
}
