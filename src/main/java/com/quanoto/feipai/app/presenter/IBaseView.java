package com.quanoto.feipai.app.presenter;

/**
 * View contract for showing and dismissing a loading indicator.
 */
public interface IBaseView {

    void showLoading();

    void dismissLoading();

}
