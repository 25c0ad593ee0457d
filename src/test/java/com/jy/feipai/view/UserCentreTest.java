package com.jy.feipai.view;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.quanoto.feipai.app.BackendTestCase;
import com.quanoto.feipai.app.MainActivity;
import com.quanoto.feipai.app.R;

import org.junit.Test;

public class UserCentreTest extends BackendTestCase {

    @Test
    public void mineTabShowsUserAndOpensRows() {
        MainActivity main = launch();
        logIn();
        ((MyFragmentTabHost) main.findViewById(R.id.main_tab_host)).setCurrentTabByTag("我的");
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("我的") != null);
        View root = ((UserFragment) main.getSupportFragmentManager().findFragmentByTag("我的")).getView();
        TextView name = root.findViewById(R.id.f_username);
        TextView phone = root.findViewById(R.id.f_userphone);
        System.out.println("NAME " + name.getText() + " PHONE " + phone.getText());
        waitFor(() -> !((TextView) root.findViewWithTag("binding_6")).getText().toString().contains("0元"));
        System.out.println("X " + ((TextView) root.findViewWithTag("binding_4")).getText());
    }
}
