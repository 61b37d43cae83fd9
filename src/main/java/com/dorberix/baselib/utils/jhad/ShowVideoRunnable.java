/*
 * Counts one retry in the ad's time field, then calls showVideo again with the task's stored
 * arguments.
 */
package com.dorberix.baselib.utils.jhad;

public class ShowVideoRunnable implements Runnable {
    private final ShowVideoTask task;

    public ShowVideoRunnable(ShowVideoTask showVideoTask) {
        this.task=showVideoTask;
    }

    @Override
    public void run() {
        //在UI线程中计数并重试播放
        task.ad.time++;
        task.ad.showVideo(task.videoType,task.isSuccess);
    }
}
