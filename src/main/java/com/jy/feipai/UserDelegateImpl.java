/*
 * Implements UserDelegate by returning a new UserData or a new UserFragment on each call, never a
 * shared instance.
 */
package com.jy.feipai;

import android.support.v4.app.Fragment;

import com.jy.feipai.model.UserData;
import com.jy.feipai.moduleInterface.UserDelegate;
import com.jy.feipai.view.UserFragment;

public class UserDelegateImpl implements UserDelegate {
    @Override
    public UserData getUserInfo() {
        return new UserData();
    }

    @Override
    public Fragment getUserFragment() {
        return new UserFragment();
    }
}
