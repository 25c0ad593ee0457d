/*
 * Screen for changing the password: it checks three fields locally, then hands the old and the new
 * password to the presenter's changePassword.
 */
package com.jy.feipai.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jy.feipai.R;
import cn.jy.feipai.databinding.MuserChangepasswordActivityBinding;

import com.jy.feipai.base.BaseTitleActivity;
import com.jy.feipai.presenter.Presen;
import com.jy.feipai.utils.ToastSingle;

public class ChangePasswordActivity extends BaseTitleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("修改密码");
    }

    MuserChangepasswordActivityBinding binding;

    @Override
    protected void bindingYouView(LayoutInflater layoutInflater, ViewGroup parentView) {
        // attachToParent is true, so the layout is added to the parentView supplied by the base
        // class.
        binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.muser_changepassword_activity, parentView, true);
        binding.sendPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure, so one tap shows one toast at
                // most: empty old password, then an empty new or repeat field, then a mismatch.
                if (TextUtils.isEmpty(binding.editOrpass.getText().toString())) {
                    ToastSingle.showToastMessage("原始密码不能为空", mContext);
                    return;
                }
                if (TextUtils.isEmpty(binding.editPass.getText().toString()) || TextUtils.isEmpty(binding.editPassAgain.getText().toString())) {
                    ToastSingle.showToastMessage("新密码不能为空", mContext);
                    return;
                } else {
                    // Exact string comparison, so "abc" and "abc " count as different passwords.
                    if(!binding.editPass.getText().toString().equals(binding.editPassAgain.getText().toString())){
                        ToastSingle.showToastMessage("两次输入新密码不一致，请确认新密码", mContext);
                        return;
                    }
                }
                // Reached only when all three checks pass; no length or strength rule is applied
                // here.
                Presen.Companion.getInstance().changePassword(ChangePasswordActivity.this,binding.editOrpass.getText().toString(),binding.editPass.getText().toString());
            }
        });
    }

    @Override
    protected void onRightClickCallback() {

    }
}
