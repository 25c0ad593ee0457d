/*
 * Checks the server for an app version and shows an update dialog when that version differs from
 * the installed version name. updateApp posts the local version name. The success callback skips
 * responses with no version, versions the user chose to ignore (unless the user started the
 * check), and versions equal to the installed one; it then builds a dialog whose buttons and
 * cancelability depend on the updates flag. The "igorn_" preference links runs: dismissing an
 * optional update sets it, and showing a forced one clears it.
 */
package com.quanoto.feipai.app.ui.update;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.jy.feipai.http.NetHelper;
import com.jy.feipai.http.OnResponceListener;
import com.jy.feipai.utils.F_log;
import com.jy.feipai.utils.SharedPreferencesUtil;
import com.jy.feipai.utils.Util;
import com.quanoto.feipai.app.FeiApplication;
import com.quanoto.feipai.app.R;
import com.quanoto.feipai.app.beans.VersionEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RequestUtils {
    /**
     * isClick true means the user asked for the check, which bypasses the stored ignore flag.
     */
    public static void updateApp(final Activity mActivity, final boolean isClick) {
        // 检查更新
        Map<String, String> map = new HashMap<String, String>();
        map.put("version", Util.getVersionName(mActivity));

        NetHelper.postJson(mActivity, "https://api.app.example/bonneuser-app/v1/configapp/getAppVersionData", map, new OnResponceListener<VersionEntity>() {
            // The list form of the callback is not used for this request.
            @Override
            public void onSuccess(List<VersionEntity> beans, int code, String msg) {
            }

            @Override
            public void onSuccess(final VersionEntity bean, int code, String msg) {
                // Responses with any other code are dropped and no dialog is shown.
                if (code == 200) {
                    final VersionEntity.AndroidBean mVersion = bean.getAndroid();
                    if (mVersion == null || TextUtils.isEmpty(mVersion.getVersion())) {
                        return;
                    }
                    // The flag defaults to false, so an automatic check passes here until some
                    // optional dialog has been dismissed.
                    if (!isClick && (Boolean) SharedPreferencesUtil.getInstance().getData(mActivity, "igorn_", false)) {
                        return;
                    }
                    F_log.e("假版本-1--" + bean.getAndroid().getVersion());
                    F_log.e("假版本-2--" + Util.getVersionName(mActivity));

                    // Versions are compared as whole strings, so any difference, higher or lower,
                    // shows the dialog. For example, a server value of "2.1" and a local "2.1.0"
                    // count as different.
                    if (Util.getVersionName(mActivity).equals(bean.getAndroid().getVersion())) {
                        return;
                    }
                    final Dialog dialog = new Dialog(mActivity, R.style.custom_dialog);
                    String title = "新版本" + mVersion.getVersion();
                    View v = LayoutInflater.from(FeiApplication.getInstance()).inflate(R.layout.dialog_custom, null);

                    TextView titleText = (TextView) v.findViewById(R.id.ver_name);
                    titleText.setText(title);
                    TextView contentText = (TextView) v.findViewById(R.id.ver_con);
                    contentText.setText(Html.fromHtml(mVersion.getMessage()));
                    final TextView okText = (TextView) v.findViewById(R.id.ver_ok);
                    okText.setText("立即更新");

                    // An updates value of "1" marks a forced update: the close button is hidden,
                    // so the update button is the only way out.
                    if ("1".equals(mVersion.getUpdates())) {
                        v.findViewById(R.id.ver_close).setVisibility(View.GONE);
                    } else {
                        v.findViewById(R.id.ver_close).setVisibility(View.VISIBLE);
                    }

                    v.findViewById(R.id.ver_ok).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the download page in whatever app handles the URL. The dialog
                            // is closed afterwards only when updates is empty or "1"; for other
                            // values it stays up.
                            Uri uri = Uri.parse(mVersion.getAplatUrl());
                            mActivity.startActivity(new Intent(Intent.ACTION_VIEW, uri));

                            if (TextUtils.isEmpty(mVersion.getUpdates()) || "1".equalsIgnoreCase(mVersion.getUpdates())) {
                                dialog.dismiss();
                            }
                        }
                    });

                    v.findViewById(R.id.ver_close).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Only an explicit "0" just dismisses the dialog. Any other value,
                            // including empty, finishes the calling activity.
                            if (!TextUtils.isEmpty(mVersion.getUpdates()) && "0".equalsIgnoreCase(mVersion.getUpdates())) {
                                dialog.dismiss();
                            } else {
                                mActivity.finish();
                            }
                        }
                    });

                    dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialogInterface) {
                            // Only an optional update is ignored once its dialog goes; a forced one
                            // comes back at the next start.
                            if (mVersion != null && !"1".equalsIgnoreCase(mVersion.getUpdates())) {
                                SharedPreferencesUtil.getInstance().saveData(mActivity, "igorn_", true);
                            }
                        }
                    });

                    dialog.setContentView(v);
                    dialog.show();

                    // A forced update's dialog cannot be cancelled with back or an outside touch.
                    // The ignore flag is reset to false so that later automatic checks show the
                    // dialog again, even if an earlier optional version was ignored.
                    if (!TextUtils.isEmpty(mVersion.getUpdates()) && "1".equalsIgnoreCase(mVersion.getUpdates())) {
                        dialog.setCanceledOnTouchOutside(false);
                        dialog.setCancelable(false);

                        SharedPreferencesUtil.getInstance().saveData(mActivity, "igorn_", false);
                    }
                }
            }

            // Network failures are ignored, and no dialog or message is shown.
            @Override
            public void onFailed(int code, String msg) {
            }
        });
    }
}
