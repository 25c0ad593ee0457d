package com.quanoto.feipai.app.ui.view;

import android.text.TextWatcher;

/**
 * TextWatcher with empty beforeTextChanged and onTextChanged; subclasses give afterTextChanged.
 */
public abstract class BaseTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
