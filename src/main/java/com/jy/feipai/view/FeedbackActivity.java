/*
 * Feedback screen whose right title button posts the logged-in user name and the typed text as
 * JSON to the feedback endpoint, with a progress dialog. The server's message or error text is
 * shown as a toast. Blank input shows a prompt instead of sending.
 */
package com.jy.feipai.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import cn.jy.feipai.R;
import cn.jy.feipai.databinding.MuserFeedbackActivityBinding;

import com.jy.feipai.base.BaseTitleActivity;
import com.jy.feipai.http.NetHelper;
import com.jy.feipai.http.OnResponceListener;
import com.jy.feipai.managers.ModuleManager;
import com.jy.feipai.moduleInterface.LoginDelegate;
import com.jy.feipai.presenter.Presen;
import com.jy.feipai.utils.Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FeedbackActivity extends BaseTitleActivity {
    Presen presen=Presen.Companion.getInstance();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("意见反馈");
        setRightText("发送");
        setRightTextColor(R.color.text_oringe);
        // Looked up by id, so the layout that holds R.id.edit must already be inflated when this
        // line runs.
        edit= (EditText) findViewById(R.id.edit);
    }

    EditText edit;

    MuserFeedbackActivityBinding binding;

    @Override
    protected void bindingYouView(LayoutInflater layoutInflater, ViewGroup parentView) {
        binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.muser_feedback_activity, parentView, true);
    }

    @Override
    protected void onRightClickCallback() {
        Map<String,String> map=new HashMap<>();
        // The user name comes from the login delegate registered with ModuleManager.
        map.put("username", ModuleManager.getInstance().getModuleDelegate(LoginDelegate.class).getUserName());
        map.put("text",edit.getText().toString());
        // Only the single-object onSuccess reacts; the list variant is left empty.
        OnResponceListener onResponceListener=new OnResponceListener<String>(){
            @Override
            public void onSuccess(List list, int status, String message) {

            }

            @Override
            public void onSuccess(String data, int status, String message) {
                Toast.makeText(mContext,message,Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFailed(int status, String errorMsg) {
                Toast.makeText(mContext,errorMsg,Toast.LENGTH_SHORT).show();
            }
        };
        // Util.isBlankString decides whether anything is sent; the map is built either way.
        if(!Util.isBlankString(edit.getText().toString())){
            NetHelper.postJsonWithDialog(mContext, "http://api.app.example/bonneuser-app/v1/memberapp/saveFeedBackData", map, onResponceListener);
        }else {
            Toast.makeText(mContext,"请输入反馈意见",Toast.LENGTH_SHORT).show();
        }
    }
}
