/*
 * Callback reporting the end of picture downloading with an integer count.
 */
package com.pellatra.momoorderdisheshd.Interfaces;

public interface DownloadPicListener {
    void downloadPicFinish(int count);
}
