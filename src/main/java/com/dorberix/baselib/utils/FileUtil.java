/*
 * Saves and loads one string either in SharedPreferences, file "advert_lie" under key "json", or
 * in a named file inside a "dudu" directory at the external storage root. The preferences object
 * is created once on the application context and cached in a static field for both prefs methods.
 * File errors are printed and swallowed; readFromFile then returns an empty string.
 */
package com.dorberix.baselib.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

public class FileUtil {
    private static SharedPreferences sharedPreferences;
    private static String TAG = "tag_FileUtil";

    public static String readFmsp(Context context) {
        if (sharedPreferences == null)
            sharedPreferences = context.getApplicationContext().getSharedPreferences("advert_lie", Context.MODE_PRIVATE);
        // Returns the default "" until wirteToSp has stored a value.
        String json = sharedPreferences.getString("json", "");
        Log.i(TAG, "我从shareprefrenece写入数据: " + json);
        return json;
    }

    public static String readFromFile(String fileName) { //要读取的文件名
        String res = "";  //用来保存读到的文件内容
        try {
            // Builds the same directory path that wirteToFile uses, so the two methods read and
            // write the same files.
            String path = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + "dudu" + File.separator;  //要读取的文件路径

            FileInputStream fin = new FileInputStream(path + fileName);  //抓到文件，创建文件输入流

            InputStreamReader isr = new InputStreamReader(fin, "UTF-8");  //转化文件流

            // The array length comes from fin.available(), the byte count the stream reports.
            // UTF-8 never decodes to more chars than bytes, so that count bounds the text, and the
            // text is read in a single call.
            char[] input = new char[fin.available()];  //available()函数：得到文本内容长度，这里申请了相同大小的数组空间

            int length = isr.read(input);  //将文件内容写入数组

            isr.close();  //关闭
            fin.close();

            // read returns -1 on an empty file. Math.max clamps that to 0, giving an empty string
            // instead of an exception.
            res = new String(input, 0, Math.max(length, 0));  //只取实际读到的字符，得到文件内容字符串

            Log.i(TAG, "readed： " + res);
        } catch (FileNotFoundException e) {  //异常处理
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Returning from finally makes every path return res, which stays "" when an exception
            // was caught.
            return res;  //返回得到的文件内容字符串
        }
    }


    /**
     * 保存数据到文件
     */
    public static void wirteToFile(String fileName, String content) {

        try {
            String path = String.valueOf(Environment.getExternalStorageDirectory()) + File.separator + "dudu" + File.separator;
            File destDir = new File(path);
            if (!destDir.exists()) {
                // Creates the directory first so the FileOutputStream below does not fail on a
                // missing parent.
                destDir.mkdirs();
            }
            File file = new File(path, fileName);
            // Opening without append truncates an existing file, so content replaces the old text.
            FileOutputStream fos = new FileOutputStream(file);
            OutputStreamWriter osw = new OutputStreamWriter(fos, "UTF-8");

            Log.i(TAG, "执行完了写入: " + file.getPath() + "   name: " + file.getName());
            osw.write(content);
            osw.flush();
            fos.flush();

            osw.close();
            fos.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }



    public static void wirteToSp(Context context, String content) {
        if (sharedPreferences == null)
            sharedPreferences = context.getApplicationContext().getSharedPreferences("advert_lie", Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putString("json", content);
        // commit writes synchronously, so the read just below already sees the new value.
        edit.commit();

        String json = sharedPreferences.getString("json", "没有数据");
        Log.i(TAG, "我从shareprefrenece写入数据: " + json);
    }

}
