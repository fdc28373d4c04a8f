/*
 * Base Rx observer that turns failures into ErrorBean objects and passes them to an optional
 * IBaseView. On a 401 with no stored token, it also opens the login screen.
 */
package com.renravex.ehome.base;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.Toast;

import com.renravex.ehome.MyApplication;
import com.renravex.ehome.bean.ErrorBean;
import com.renravex.ehome.net.BaseObserverListener;
import com.renravex.ehome.ui.login.LoginActivity;
import com.renravex.ehome.util.SpUtils;

public abstract class RxObserverListener<T> implements BaseObserverListener<T> {

    private Context mContext;

    private IBaseView mView;

    /**
     * Holds the code of the most recent onError call; it stays 0 until one occurs.
     */
    private int errorCode = 0;

    public int getErrorCode() {
        return errorCode;
    }

    protected RxObserverListener(IBaseView view) {
        mView = view;
        mContext = MyApplication.getContext();
    }
    @Override
    public void onError(Throwable e) {
        // For example, a 401 response sets errorCode to 401 and the ErrorBean code to the string
        // "401".
        RetrofitException.ResponseThrowable responseThrowable = RetrofitException.getResponseThrowable(e);
        errorCode = responseThrowable.code;
        Log.e("TAG","e.code="+ errorCode +responseThrowable.message);
        ErrorBean error = new ErrorBean();
        error.setMsg(responseThrowable.message);
        error.setCode(responseThrowable.code+"");
        if (errorCode == 401){
            String token = SpUtils.getString(mContext,"token");
            // An empty stored token opens the login screen; a non-empty one only reports the
            // error.
            if (token.length() <=0){
                Intent intent = new Intent(mContext, LoginActivity.class);
                // started from the application context, so a new task is required
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }
            // Both branches report to the view and show a toast only when a view was given; with
            // no view, the error is only logged.
            if(null != mView) {
                mView.showException(error);
                Toast.makeText(MyApplication.getContext(), responseThrowable.message,Toast.LENGTH_SHORT).show();
            }
        }else {
            if(null != mView) {
                mView.showException(error);
                Toast.makeText(MyApplication.getContext(), responseThrowable.message,Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onBusinessError(ErrorBean error) {
        // Business errors go to showBusinessError rather than showException, and they are logged
        // only when a view exists.
        if(null != mView) {
            mView.showBusinessError(error);//API错误,结果如(code和msg)
            Log.e("TAG","onBusinessError msg="+ error.getMsg());
        }
    }

}
