/*
 * Reads the distribution channel from the installed APK by scanning its zip entries for a META-INF
 * entry whose name starts with a fixed prefix; the rest of that name is the channel.
 */
package com.jy.feipai.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtil {
    private static String channelString = "META-INF/quanoto_jsjyw_channel_";

    public static String getChannel(Context context) {
        // Returned unchanged when no entry matches or the APK cannot be read.
        String ret = "22";
        ApplicationInfo appinfo = context.getApplicationInfo();
        String sourceDir = appinfo.sourceDir;
        ZipFile zipfile = null;
        try {
            zipfile = new ZipFile(sourceDir);
            Enumeration<?> entries = zipfile.entries();
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String entryName = entry.getName();
                if (entryName.startsWith(channelString)) {
                    // Example: an entry named META-INF/quanoto_jsjyw_channel_abc yields abc; only
                    // the first match counts.
                    ret = entryName.replace(channelString, "");
                    break;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closed in finally so the APK file is released on the failure path too.
            if (zipfile != null) {
                try {
                    zipfile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        Log.d("当前版本渠道号为 ：", ret);
        return ret;
    }
}
