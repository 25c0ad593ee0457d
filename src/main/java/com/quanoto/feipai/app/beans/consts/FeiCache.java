/*
 * Process-wide static cache for the signed-in user and a registry of open activities. setAgent
 * stores a SignEntity in memory and writes it as text to shared preferences under the key user;
 * getAgent serves the memory copy and falls back to that stored text when the copy has no uid;
 * cleanData blanks both. Activities register through addActivity and removeActivity, and
 * killAllActivity or killAllUnloginActivity finish either every registered activity or only those
 * whose class names appear in unloginListActivity.
 */
package com.quanoto.feipai.app.beans.consts;

import android.app.Activity;
import android.text.TextUtils;

import com.jy.feipai.http.utils.HttpLog;
import com.jy.feipai.utils.DataUtil;
import com.jy.feipai.utils.SharedPreferencesUtil;
import com.jy.feipai.utils.Util;
import com.quanoto.feipai.app.FeiApplication;
import com.quanoto.feipai.app.beans.SignEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 缓存用户数据
 */

public class FeiCache {
    /**
     * Starts as an empty SignEntity, so the blank-uid check in getAgent triggers a reload from
     * preferences on first use.
     */
    private static SignEntity user = new SignEntity();
    public static final String USER="user";
    //记录所有的activity
    private static List<Activity> listActivity = new ArrayList<>();

    //记录所有未登录的activity 用于登录完成后 关闭他们
    private static String[] unloginListActivity = {
            "com.quanoto.feipai.app.ui.SplashActivity",
            "com.quanoto.feipai.app.ui.activity.logn.LoginAcitivity",  //访问登录Activity

            "com.quanoto.feipai.app.ui.activity.logn.PasswordActivity",
            "com.quanoto.feipai.app.ui.activity.logn.fastlogin.PhoneLoginActivity",
            "com.quanoto.feipai.app.ui.activity.logn.forgetpass.ForgetPasswordActivity",
            "com.quanoto.feipai.app.ui.activity.logn.register.RegisterActivity",
            "com.quanoto.feipai.app.ui.activity.logn.register.Register2Activity",


    };

    /**
     * 添加activity
     */
    public static void addActivity(Activity activity) {
        if (activity == null) return;
        if (listActivity == null) return;
        // Duplicates are skipped, so each activity instance is held at most once.
        if (!listActivity.contains(activity)) {
            listActivity.add(activity);
            return;
        }
    }

    /**
     * 移除activity
     */
    public static void removeActivity(Activity activity) {
        if (activity == null) return;
        if (listActivity == null) return;
        if (listActivity.contains(activity)) {
            listActivity.remove(activity);
            return;
        }
    }

    /**
     * 关闭全部的activity
     */
    public static void killAllActivity() {
        if (listActivity == null) return;
        if (listActivity.size() > 0) {
            // Entries come only from addActivity, which rejects null, so no null check is needed;
            // the list is cleared after the loop rather than shrunk inside it, so the index walk
            // sees every entry.
            for (int i = 0; i < listActivity.size(); i++) {
                Activity fActivity = listActivity.get(i);
                if (!fActivity.isFinishing())
                    fActivity.finish();

            }
            listActivity.clear();
        }
    }

    /**
     * 关闭 所有没登录的activity
     */
    public static void killAllUnloginActivity() {
        if (listActivity == null) return;
        if (listActivity.size() > 0) {
            for (int i = 0; i < listActivity.size(); i++) {
                Activity fActivity = listActivity.get(i);
                if (fActivity != null && !fActivity.isFinishing()) {
                    //存在未登录的队列里面
                    if (isUnloginActivity(fActivity)) {
                        fActivity.finish();
                        // Example: with [Splash, Main, Login], removing Splash at index 0 leaves
                        // Main at index 0, and the i-- makes the next pass check Main instead of
                        // skipping it.
                        listActivity.remove(fActivity);
                        // 列表已缩短，下一个元素移到了当前下标
                        i--;
                    }
                }

            }

        }
    }

    /**
     * 当前传入的activity 是否是未登录的
     */
    private static boolean isUnloginActivity(Activity activity) {
        // Matches on the fully qualified class name, so a subclass of a listed activity does not
        // match; the loop keeps scanning after a hit, which does not change the result.
        boolean isContains = false;
        for (int i = 0; i < unloginListActivity.length; i++) {
            if (unloginListActivity[i].equals(activity.getClass().getName()))
                isContains = true;
        }
        return isContains;
    }


    /**
     * 设置User
     */
    public static void setAgent(SignEntity userInfo) {
        // A null argument is ignored, leaving the previous user in memory and in preferences.
        if (userInfo != null) {
            user = userInfo;
            /**
             * 缓存为文本
             */

            SharedPreferencesUtil.getInstance().saveData(FeiApplication.getInstance(),
                    USER, DataUtil.Object2String(userInfo));

            // Logs through SignEntity.toString, which masks the password and token.
            HttpLog.e(userInfo.toString());
        }

    }

    /**
     * 清楚用户数据
     */
    public static void cleanData() {
        /**
         * 清楚用户数据
         */

        SharedPreferencesUtil.getInstance().saveData(FeiApplication.getInstance(),
                USER, "");
        /**
         *清楚 免登陆数据
         */
        SharedPreferencesUtil.getInstance().remove(FeiApplication.getInstance()
                , "igorn_");
        // The user key was set to an empty string above, so a later getAgent finds nothing to
        // parse and keeps this empty user.
        user = new SignEntity();
    }

    /**
     * 获取User缓存
     */
    public static SignEntity getAgent() {
        // Preferences are read only when the cached user is null or lacks a uid; a user with a uid
        // is returned as is.
        if (user == null || Util.isBlankString(user.uid)) {
            /**
             * 从文本中读取
             */
            String temp_agent = (String) SharedPreferencesUtil.
                    getInstance().getData(FeiApplication.getInstance(), USER, "");

            if (!TextUtils.isEmpty(temp_agent)) {
                // If parsing leaves user null, the next check substitutes an empty SignEntity, so
                // getAgent does not return null.
                user =  DataUtil.String2Object(temp_agent, SignEntity.class);
            }
            if (user == null) {
                user = new SignEntity();
            }
        }
        return user;
    }


}
