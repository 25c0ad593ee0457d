/*
 * Opens feedback from settings and checks that whitespace-only text is refused with a prompt while
 * real text is sent to the server once.
 */
package com.jy.feipai.view;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.quanoto.feipai.app.R;

import org.junit.Test;

/** Feedback, opened from the settings screen. */
public class FeedbackActivityTest extends MineTestCase {

    @Test
    public void blankTextPromptsAndTextIsSent() {
        SettingActivity setting = openFromMine("设置", SettingActivity.class);
        click(setting.findViewById(R.id.lly33));
        FeedbackActivity feedback = next(setting, FeedbackActivity.class);
        assertEquals("发送", ((TextView) feedback.findViewById(R.id.right)).getText().toString());

        // Two spaces count as blank, so the text is trimmed before the empty check.
        type(feedback, R.id.edit, "  ");
        assertEquals("请输入反馈意见", toastOf(feedback, R.id.right));
        type(feedback, R.id.edit, "希望多些北京的阿姨");
        assertEquals("感谢您的反馈", replyOf(feedback, R.id.right));
        // Exactly one submission reaches the server; the blank attempt sent nothing.
        assertEquals(1, server.feedbackCount());
    }
}
