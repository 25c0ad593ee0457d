/*
 * Runs a countdown on a TextView. While the timer ticks, the view is disabled, greyed and shows
 * the remaining whole seconds; when the timer finishes, it is re-enabled in orange with its plain
 * label. As with any CountDownTimer, counting begins only when start is called.
 */
package com.quanoto.feipai.app.ui.view;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.widget.TextView;

public class ContractTimer extends CountDownTimer {

    private TextView mTextView;

    /**
     * @param millisInFuture
     *            表示以毫秒为单位 倒计时的总数
     *
     *            例如 millisInFuture=1000 表示1秒
     *
     * @param countDownInterval
     *            表示 间隔 多少毫秒 调用一次 onTick 方法
     *
     *            例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
     *
     */
    public ContractTimer(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onFinish() {
           // Restoring enabled here is the only place the view becomes clickable again after
           // onTick disabled it.
           mTextView.setText("重新获取");
           mTextView.setTextColor(Color.parseColor("#FF8129"));
           mTextView.setEnabled(true);
    }

    @Override
    public void onTick(long millisUntilFinished) {
            mTextView.setEnabled(false);
            mTextView.setTextColor(Color.parseColor("#FF999999"));
            // Integer division drops the fraction, so 59400 ms remaining shows as 59.
            mTextView.setText("重新获取" +"(" +millisUntilFinished / 1000 + ")");
    }


}
