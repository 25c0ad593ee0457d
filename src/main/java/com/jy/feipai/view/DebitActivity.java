/*
 * Withdrawal screen whose button passes the name, amount, card and bank fields to the presenter's
 * showMeTheMoney.
 */
package com.jy.feipai.view;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.jy.feipai.R;
import cn.jy.feipai.databinding.MuserDebitActivityBinding;

import com.jy.feipai.base.BaseTitleActivity;
import com.jy.feipai.presenter.Presen;

public class DebitActivity extends BaseTitleActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("提现");
    }

    MuserDebitActivityBinding binding;

    @Override
    protected void bindingYouView(LayoutInflater layoutInflater, ViewGroup parentView) {
        // Kept as a field so the click listener can read the input fields when tapped.
        binding = DataBindingUtil.inflate(layoutInflater,
                R.layout.muser_debit_activity, parentView, true);
        binding.tixianbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is sent as typed, with no local check, so empty strings pass through
                // unchanged.
                Presen.Companion.getInstance().showMeTheMoney(DebitActivity.this,binding.editName.getText().toString(),binding.editAmount.getText().toString(),binding.editCard.getText().toString(),binding.editBank.getText().toString());
            }
        });
    }

    @Override
    protected void onRightClickCallback() {

    }

}
