/*
 * Contract through which a user module provides its Fragment and a UserData object to other
 * modules.
 */
package com.jy.feipai.moduleInterface;

import android.support.v4.app.Fragment;

import com.jy.feipai.model.UserData;

public interface UserDelegate extends ModuleDelegeate{
    Fragment getUserFragment();
    UserData getUserInfo();
}
