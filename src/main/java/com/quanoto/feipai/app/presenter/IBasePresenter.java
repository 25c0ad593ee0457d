/*
 * Presenter contract that declares a single detach() call for implementers.
 */
package com.quanoto.feipai.app.presenter;

public interface IBasePresenter {

    void detach();
}
