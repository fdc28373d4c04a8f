package com.renravex.ehome.base;

/**
 * @desc MVP Presenter 基类
 */
public abstract class BasePresenter<V extends IBaseView, M extends BaseModel> {

    protected V mView;
    protected M mModel;
    protected RxManager rxManager = new RxManager();

    /**
     * BaseMvpActivity calls this only when both the presenter and the model exist.
     */
    public void setVM(V view, M model) {
        this.mView = view;
        this.mModel = model;
    }

    /**
     * Cancels the requests still running, so no callback reaches a destroyed view.
     */
    public void onDestroy() {
        rxManager.clear();
        // mView is null after this, so anything that runs later must check it.
        mView = null;
    }
}
