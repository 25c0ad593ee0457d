/*
 * Contract a login module registers through ModuleManager so other modules can start login and
 * read the current user's details.
 */
package com.jy.feipai.moduleInterface;

import android.content.Context;

public interface LoginDelegate extends ModuleDelegeate{
    void goLogin(Context context);
    String getUserToken();
    String getUid();
    String getUserName();
    String getPhone();
    void logOut();
    String getCityId();
}
