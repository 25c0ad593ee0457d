/*
 * Fragment showing the user panel: createView inflates the data-bound layout with a fresh account
 * object and the shared presenter, and each resume asks the presenter for user info, then writes
 * the presenter's name and phone into two text views.
 */
package com.jy.feipai.view;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import cn.jy.feipai.BR;
import cn.jy.feipai.R;
import cn.jy.feipai.databinding.MuserActivityTestBinding;

import com.jy.feipai.base.BaseFragment;
import com.jy.feipai.bean.UserAccountData;
import com.jy.feipai.presenter.Presen;
import com.jy.feipai.utils.F_log;

public class UserFragment extends BaseFragment {
    ViewDataBinding binding;
    @Override
    public View createView() {
        binding = DataBindingUtil.inflate(mInflater, R.layout.muser_activity_test, mContainer, false);
        View v = binding.getRoot();
         binding.setVariable(BR.uacData,new UserAccountData());
        Presen presen = Presen.Companion.getInstance();
        presen.setName("I am from kotlin binding");
         // The field is typed as the generic binding, so the presenter setter can only be reached
         // through the generated class.
         if(binding instanceof MuserActivityTestBinding)
         ((MuserActivityTestBinding)binding).setPzn(presen);
        return v;
    }

    @Override
    public void initViews() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Relies on createView having set binding before the first resume.
        Presen.Companion.getInstance().getUserInfo(getActivity(),null,binding);
        TextView name = (TextView) binding.getRoot().findViewById(R.id.f_username);
        TextView phone = (TextView) binding.getRoot().findViewById(R.id.f_userphone);
        name.setText(Presen.Companion.getInstance().getUserName());
        // The phone number is shown after the muser_number string, which acts as its label.
        phone.setText(getString(R.string.muser_number)+Presen.Companion.getInstance().getPhone());

        F_log.d("UserFragment__**&#^^#%%$##$$#$#"," patch is ok  ----");
    }

}
