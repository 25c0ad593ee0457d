/*
 * Opens a share board with WeChat, WeChat Moments and two copy buttons, and shares a web link with
 * a title, a description and a local thumbnail to the platform the user picks. create wraps the
 * activity in a weak reference, and ShareModel.share builds the board. Its click callback shows a
 * toast for the copy buttons. For any other entry it starts a second share action that reports to
 * a listener whose callbacks are all empty.
 */
package com.jy.feipai.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.jy.feipai.lib.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.lang.ref.WeakReference;

public class ShareUtil {
    public static ShareModel create(Activity activity){
        return new ShareModel(new WeakReference<>(activity));
    }

    public static class ShareModel{
        /**
         * Weak reference, so holding a ShareModel does not keep the activity from being collected;
         * each get() may return null once it is.
         */
        private WeakReference<Activity> context;

        private ShareModel(WeakReference<Activity> context){
            this.context = context;
        }

        public void share(final String url, final String title, final String description){
            // Created once per share call and reused by the share action started from the board
            // click.
            CustomShareListener mShareListener = new CustomShareListener(context.get());
            new ShareAction(context.get()).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                            .addButton("复制文本","复制文本","umeng_socialize_copy","umeng_socialize_copy")
                            .addButton("复制链接","复制链接","umeng_socialize_copyurl","umeng_socialize_copyurl").setShareboardclickCallback(new ShareBoardlistener() {
                @Override
                public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                    // The copy buttons are told apart by their display word, which must match the
                    // first argument passed to addButton above.
                    if(snsPlatform.mShowWord.equals("复制文本")){
                        Toast.makeText(context.get(), "复制文本按钮", Toast.LENGTH_LONG).show();
                    }else if (snsPlatform.mShowWord.equals("复制链接")){
                        Toast.makeText(context.get(), "复制链接按钮", Toast.LENGTH_LONG).show();
                    } else{
                        // Any other entry is a real platform: the link is wrapped as a web page
                        // and sent through a new ShareAction with share_media as its target.
                        UMWeb web = new UMWeb(url);
                        web.setTitle(title);//标题
                        web.setDescription(description);//描述
                        web.setThumb(new UMImage(context.get(), R.mipmap.app_icon_share));  //本地缩略图
                        new ShareAction((Activity) context.get()).withMedia(web)
                                .setPlatform(share_media)
                                .setCallback(mShareListener)
                                .share();
                    }
                }
            }).open();
        }
    }

    private static class CustomShareListener implements UMShareListener {

        private WeakReference<Activity> mActivity;

        private CustomShareListener(Activity activity) {
            mActivity = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    }
}
