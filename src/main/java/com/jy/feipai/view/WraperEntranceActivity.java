/*
 * Entry screen that sets its data-bound content, places the user fragment in the top container and
 * lets a button share a fixed text to QZone through the Umeng share SDK. The share listener shows
 * the progress dialog when sharing starts and closes it with a toast on success, failure or
 * cancel, while onActivityResult hands activity results on to the SDK.
 */
package com.jy.feipai.view;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import cn.jy.feipai.R;
import cn.jy.feipai.databinding.MuserEntranceBinding;

import com.jy.feipai.base.BaseActivity;
import com.jy.feipai.model.UserInfo;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.SocializeUtils;

public class WraperEntranceActivity extends BaseActivity{
ProgressDialog dialog;
    ViewGroup main;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MuserEntranceBinding binding = DataBindingUtil.setContentView(this, R.layout.muser_entrance);
        binding.setBean(new UserInfo("I am java binding"));
        getSupportFragmentManager().beginTransaction().add(R.id.top,new UserFragment()).commit();
        findViewById(R.id.share_text1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareText();
            }
        });

        // Built here and read by the share callbacks only when they fire, which follows a click,
        // so it exists by then.
        dialog = new ProgressDialog(this);
    }

    public void shareText(){
        new ShareAction(this).withText("test share").setPlatform(SHARE_MEDIA.QZONE.toSnsPlatform().mPlatform)
                .setCallback(shareListener).share();

    }
    /**
     * Created along with the activity, before onCreate runs; it reads dialog only inside its
     * callbacks.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            SocializeUtils.safeShowDialog(dialog);

        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(WraperEntranceActivity.this,"成功了",Toast.LENGTH_LONG).show();
            SocializeUtils.safeCloseDialog(dialog);

        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            SocializeUtils.safeCloseDialog(dialog);
            // The error message is appended as is; a throwable with no message shows as null after
            // the prefix.
            Toast.makeText(WraperEntranceActivity.this,"失败"+t.getMessage(),Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(dialog);
            Toast.makeText(WraperEntranceActivity.this,"取消了",Toast.LENGTH_LONG).show();
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results from the share platform's screens to the SDK, which reports them through
        // the listener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
