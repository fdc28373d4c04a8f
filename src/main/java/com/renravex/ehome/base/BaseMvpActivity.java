/*
 * An MVP base activity that builds its presenter and model by reflection from its own type
 * arguments, index 0 for the presenter and 1 for the model, and links them to itself. The
 * IBaseView error callbacks switch mMultipleStateView to its no-network or error state. The
 * loading callbacks do nothing here, and onDestroy passes the destroy on to the presenter.
 */
package com.renravex.ehome.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.util.ClassReflectHelper;
import com.renravex.ehome.widgets.MultipleStatusView;

/**
 * @description MVP Activity 基类
 */
public abstract class BaseMvpActivity<P extends BasePresenter, M extends BaseModel> extends AppCompatActivity implements IBaseView {

    protected P mMvpPresenter;
    protected M mModel;
    protected MultipleStatusView mMultipleStateView;//网路请求错误显示view

    /**
     * The layout is set and the presenter wired before initViewAndEvents, all inside
     * super.onCreate of the subclass.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewLayoutID());
        mMvpPresenter = (P) ClassReflectHelper.getT(this, 0);
        mModel = (M) ClassReflectHelper.getT(this, 1);
        // setVM is skipped when either reflected instance is null, and the presenter is then left
        // without a view or model.
        if (this instanceof IBaseView && null != mMvpPresenter && null != mModel) {
            mMvpPresenter.setVM(this, mModel);
        }
        initViewAndEvents();
    }

    /**
     * @return 布局文件 ID
     */
    protected abstract int getContentViewLayoutID();

    /**
     * 初始化布局和事件
     */
    protected abstract void initViewAndEvents();

    @Override
    public void showLoading(MultipleStatusView statusView, String message) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mMvpPresenter is null when reflection produced none, so it is checked before use.
        if (mMvpPresenter != null) {
            mMvpPresenter.onDestroy();
        }
    }

    @Override
    public void showException(ErrorBean errorBean) {
        // mMultipleStateView is never assigned in this class. Until a subclass sets it, both error
        // callbacks show nothing.
        if (mMultipleStateView != null) {
            mMultipleStateView.showNoNetwork();
        }
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        if (mMultipleStateView != null) {
            mMultipleStateView.showError();
        }
    }
}
