/*
 * Base class for MVP fragments. It builds the presenter and the model by reflection from the
 * subclass's type arguments and links them to this view. It then lets the subclass build its
 * content view and binds that view with ButterKnife. On destroy it releases the binding and tells
 * the presenter to clean up. The error callbacks switch the shared status view to a no-network or
 * an error state.
 */
package com.renravex.ehome.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.util.ClassReflectHelper;
import com.renravex.ehome.widgets.MultipleStatusView;

/**
 * @description MVP Fragment 基类
 */
public abstract class BaseMvpFragment<P extends BasePresenter, M extends BaseModel> extends Fragment implements IBaseView {

    private View mView;
    protected P mMvpPresenter;
    protected M mModel;
    private Unbinder mUnbinder;
    protected MultipleStatusView mMultipleStateView;//网路请求错误显示view

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Calls onCreateView from inside view creation.
        super.onCreateView(inflater, container, savedInstanceState);
        // Type argument 0 is taken as P and argument 1 as M; if either comes back null, the
        // presenter is left unlinked.
        mMvpPresenter = (P) ClassReflectHelper.getT(this, 0);
        mModel = (M) ClassReflectHelper.getT(this, 1);
        if (this instanceof IBaseView && null != mMvpPresenter && null != mModel) {
            mMvpPresenter.setVM(this,mModel);

        }
        // Any exception while building or binding the view is rethrown as an
        // IllegalArgumentException with a layout message.
        try {
            mView = initViewAndEvents(inflater, container, savedInstanceState);
            mUnbinder = ButterKnife.bind(this, mView);
            return mView;
        } catch (Exception e) {
            throw new IllegalArgumentException("You must return a right contentView layout resource Id");
        }
    }





    /**
     * 初始化布局和事件
     *
     * @param savedInstanceState savedInstanceState
     * @return 布局的 view
     */
    protected abstract View initViewAndEvents(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
 

    @Override
    public void showLoading(MultipleStatusView statusView, String message) {

    }

    @Override
    public void hideLoading() {

    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        if (mMvpPresenter != null) {
            mMvpPresenter.onDestroy();
        }
    }

    /**
     * Both error callbacks depend on a subclass having assigned mMultipleStateView.
     */
    @Override
    public void showException(ErrorBean errorBean) {
        mMultipleStateView.showNoNetwork();
    }

    @Override
    public void showBusinessError(ErrorBean error) {
        mMultipleStateView.showError();
    }
    public  <T extends View> T findViewById(int redId){
        return (T) getView().findViewById(redId);

    }
}
