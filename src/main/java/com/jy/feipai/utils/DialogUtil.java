/*
 * Shows several custom dialogs while tracking at most one dialog per Context in the static
 * dialogMaps. Each show method first dismisses the dialog mapped to that context, inflates its own
 * layout, shows the dialog and records it only if showing succeeds; dismissDialog closes and
 * removes the entry, and several dialogs' buttons call it. Because the map holds each Context
 * strongly, an entry stays until dismissDialog runs for that context or a newer dialog replaces
 * it.
 */
package com.jy.feipai.utils;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jy.feipai.lib.R;

import java.util.HashMap;

public class DialogUtil {
    /**
     * Each key is the Context instance passed in, so a new show for the same context takes over
     * its slot.
     */
    private static HashMap<Object, Dialog> dialogMaps = new HashMap<Object, Dialog>();
    /**
     * Request code passed to requestPermissions when asking for the call permission; the result
     * goes to the activity's onRequestPermissionsResult.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 1;

    private DialogUtil() {
    }

    /**
     * Also dismisses for a finishing Activity, so its entry does not outlive it.
     */
    public static void dismissDialog(Context mContext) {
        // A null context, or one with no mapped dialog, changes nothing.
        if (mContext != null) {
            Dialog currDialog = dialogMaps.get(mContext);
            if (currDialog != null) {
                currDialog.dismiss();
                dialogMaps.remove(mContext);
            }
        }
    }

    public static void showSignout(final Context context, String title, String okStr, String cancelStr, final View.OnClickListener ok) {

        // An existing dialog is dismissed and then reused with new content; only when none is
        // mapped is a new one built with the custom_dialog style.
        Dialog myDialog = dialogMaps.get(context);
        if (myDialog != null) {
            myDialog.dismiss();
        } else {
            myDialog = new Dialog(context, R.style.custom_dialog);
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        View v = inflater.inflate(R.layout.dialog_singout, null);
        ((TextView) v.findViewById(R.id.title)).setText(title);
        v.findViewById(R.id.ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses before running ok, so ok can open another dialog for the same context
                // without it being closed afterwards.
                dismissDialog(context);
                if (ok != null)
                    ok.onClick(v);
            }
        });
        ((Button) v.findViewById(R.id.ok)).setText(okStr);
        ((Button) v.findViewById(R.id.cancel)).setText(cancelStr);
        v.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(context);
            }
        });

        // show throws BadTokenException when the window token is invalid, such as for a destroyed
        // activity; it is logged and the map is not updated.
        try {
            myDialog.setContentView(v);
            myDialog.show();
            dialogMaps.put(context, myDialog);
        } catch (WindowManager.BadTokenException e) {
            F_log.e(e);
        }
    }

    public static void showProgressDialog(final Context mContext, String desc) {
        // Null contexts and finishing activities are skipped, since a window cannot be shown for
        // them.
        if (mContext == null || ((mContext instanceof Activity) && ((Activity) mContext).isFinishing())) {
            return;
        }
        Dialog myDialog = dialogMaps.get(mContext);
        // Unlike the other show methods, the old dialog is never reused; a fresh
        // loading_dialog-styled Dialog is built every time.
        if (myDialog != null) {
            myDialog.dismiss();
        }
        View myView = View.inflate(mContext, R.layout.loading_dialog, null);
        TextView dialog_text = (TextView) myView.findViewById(R.id.tipTextView);
        ImageView dialog_img = (ImageView) myView.findViewById(R.id.img);
        ProgressBar dialog_imgPb = (ProgressBar) myView.findViewById(R.id.imgPb);
        dialog_img.setVisibility(View.GONE);
        dialog_imgPb.setVisibility(View.VISIBLE);
        dialog_text.setText(desc);
        // When Util.isBlankString reports desc as blank, the text is hidden and only the spinner
        // shows.
        if (Util.isBlankString(desc)) {
            dialog_text.setVisibility(View.GONE);
        }
        try {
            Dialog loadingDialog = new Dialog(mContext, R.style.loading_dialog);
            loadingDialog.setContentView(myView);
            // A tap outside cancels the dialog, but its map entry stays until the next show or
            // dismissDialog for this context.
            loadingDialog.setCanceledOnTouchOutside(true);
            loadingDialog.show();
            dialogMaps.put(mContext, loadingDialog);
        } catch (Exception e) {
            F_log.e(e);
        }
    }

    /**
     * Shows only the title in login_dialog and sets no click handlers, so it closes through
     * dismissDialog or the dialog's default back handling.
     */
    public static void showLoginDialog(final Context mContext, String title) {
        Dialog myDialog = dialogMaps.get(mContext);
        if (myDialog != null) {
            myDialog.dismiss();
        } else {
            myDialog = new Dialog(mContext, R.style.custom_dialog);
        }
        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.login_dialog, null);
        TextView tv = (TextView) view.findViewById(R.id.dialog_tv);
        tv.setText(title);
        try {
            myDialog.setContentView(view);
            myDialog.show();
            dialogMaps.put(mContext, myDialog);
        } catch (WindowManager.BadTokenException e) {
            F_log.e(e);
        }
    }

    public static void showPJobDialog(final Context mContext, String title, boolean tag) {
        Dialog myDialog = dialogMaps.get(mContext);
        if (myDialog != null) {
            myDialog.dismiss();
        } else {
            myDialog = new Dialog(mContext, R.style.custom_dialog);
        }

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.dialog_job, null);
        TextView tv = (TextView) view.findViewById(R.id.title_text);
        tv.setText(title);
        ImageView iv = (ImageView) view.findViewById(R.id.title_image);
        LinearLayout ll = (LinearLayout) view.findViewById(R.id.ll);
        // A tap anywhere on the ll container closes the dialog.
        ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog(mContext);
            }
        });

        // tag true shows success_icon; false shows fail_icon.
        if (tag) {
            iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.success_icon));
        } else {
            iv.setImageDrawable(mContext.getResources().getDrawable(R.drawable.fail_icon));
        }

        try {
            myDialog.setContentView(view);
            myDialog.show();
            dialogMaps.put(mContext, myDialog);
        } catch (WindowManager.BadTokenException e) {
            F_log.e(e);
        }
    }

    public static void showPhoneDialog(final Context mContext, final String phone) {
        Dialog myDialog = dialogMaps.get(mContext);
        if (myDialog != null) {
            myDialog.dismiss();
        } else {
            myDialog = new Dialog(mContext, R.style.custom_dialog);
        }

        // The window is set to fill the screen with no decor padding before the content is set.
        Window window = myDialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        LayoutInflater inflater = LayoutInflater.from(mContext);
        View view = inflater.inflate(R.layout.phone_dialog, null);

        TextView tv = (TextView) view.findViewById(R.id.title_phone);
        tv.setText(phone);

        view.findViewById(R.id.title_phone).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Without CALL_PHONE the tap never dials: it either explains and offers the app's
                // settings page or asks for the permission, then returns, so the user must tap
                // again once it is granted. mContext must be an Activity on this path because of
                // the casts.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // Should we show an explanation?
                    if (ActivityCompat.shouldShowRequestPermissionRationale((Activity) mContext, Manifest.permission.CALL_PHONE)) {
                        showMessageOKCancel((Activity) mContext, "请允许打开拨打电话权限", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {
                                Intent intent = new Intent(
                                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                // A package URI for this app makes the settings screen open on its
                                // details page.
                                Uri uri = Uri.fromParts("package",
                                        mContext.getPackageName(), null);
                                intent.setData(uri);
                                mContext.startActivity(intent);
                            }
                        });
                    } else {
                        // No explanation needed, we can request the permission.
                        ActivityCompat.requestPermissions((Activity) mContext,
                                new String[]{Manifest.permission.CALL_PHONE},
                                MY_PERMISSIONS_REQUEST_CALL_PHONE);
                    }

                    return;
                }


                // Example: phone 12345 becomes tel:12345; ACTION_CALL places the call directly
                // instead of opening the dialer.
                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
        });
        // The finsh view only closes the dialog.
        view.findViewById(R.id.finsh).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismissDialog(mContext);
            }
        });
        try {
            myDialog.setContentView(view);
            myDialog.show();
            dialogMaps.put(mContext, myDialog);
        } catch (WindowManager.BadTokenException e) {
            F_log.e(e);
        }
    }

    /**
     * A plain AlertDialog that is not tracked in dialogMaps; the cancel button has no listener, so
     * it only closes the alert.
     */
    private static void showMessageOKCancel(Activity context, String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(context)
                .setMessage(message)
                .setPositiveButton("确认", okListener)
                .setNegativeButton("取消", null)
                .create()
                .show();
    }
}
