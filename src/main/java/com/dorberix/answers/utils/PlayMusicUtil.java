/*
 * Plays a short sound resource through a SoundPool with two streams. createSoundPoolIfNeeded
 * releases any earlier pool, builds a new one, loads the resource and starts playback from the
 * load-complete callback. It stores the stream id so that stopPlay can halt that stream.
 */
package com.dorberix.answers.utils;

import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.util.Log;

import com.dorberix.baselib.myapplication.App;

public class PlayMusicUtil {
    public int playId;
    public SoundPool mSoundPool;

    //提示音
    public  void createSoundPoolIfNeeded(int soundResId) {
        // Releasing the old pool first means each call discards previously loaded sounds and their
        // playing streams.
        if (mSoundPool!=null) mSoundPool.release();
        // SoundPool.Builder exists from API 21 (Lollipop); older devices use the constructor
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType (AudioAttributes.CONTENT_TYPE_MUSIC )
                    .build ();

            mSoundPool = new SoundPool.Builder ()
                    //传入音频数量
                    .setMaxStreams (2)
                    //传入属性
                    .setAudioAttributes (audioAttributes)
                    .build ();
        }else{
            mSoundPool=new SoundPool(2, AudioManager.STREAM_MUSIC,0);
        }
        mSoundPool.load(App.activity, soundResId, 1);
        // Playback is started from this callback, so nothing plays until loading has completed.
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                Log.e("tag_加载完毕","----");
                // Loop 0 plays once at normal rate 1.0. The returned stream id is kept so that
                // stopPlay can target it.
                if (mSoundPool!=null) playId =mSoundPool.play(1, 15, 15, 1, 0, 1.0f);
            }
        });

    }

    public void stopPlay(){
        // Stops the last stream started; before any sound has played, playId is still 0.
        if (mSoundPool!=null) mSoundPool.stop(playId);
    }

    public void play(){

    }
}
