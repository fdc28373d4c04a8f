/*
 * Queries a page of tasks. queryTask hands the model's request and a listener to doRequest and
 * adds the result to rxManager. The listener schedules showContent on the status view after 100 ms
 * and gives the page to whichever callback it was built with.
 */
package com.renravex.ehome.ui.index.order.tasktype;

import android.os.Handler;

import com.renravex.ehome.base.IBaseView;
import com.renravex.ehome.base.RxObserverListener;
import com.renravex.ehome.bean.TaskPageBean;
import com.renravex.ehome.net.RetrofitManager;
import com.renravex.ehome.widgets.MultipleStatusView;

import java.util.function.Consumer;

/**
 * The queryTask presenter; the Certification, Operation and Skill presenters use its listener.
 */
public class TaskTypePresenter extends TaskTypeContract.Presenter {

    @Override
    public void queryTask(String userToken, String page, String pageSize, MultipleStatusView multipleStatusView) {
        rxManager.addObserver(RetrofitManager.getInstance().doRequest(mModel.queryTask(userToken, page, pageSize),
                queryTaskListener(mView, mView::queryTaskSuccess, multipleStatusView)));
    }

    /**
     * It is static so other presenters can build it with their own view and callback. The view
     * goes to RxObserverListener, and success receives each TaskPageBean.
     */
    public static RxObserverListener<TaskPageBean> queryTaskListener(IBaseView view, Consumer<TaskPageBean> success, MultipleStatusView multipleStatusView) {
        return new RxObserverListener<TaskPageBean>(view) {
            @Override
            public void onSuccess(TaskPageBean taskPageBean) {
                // With a null status view, only the callback runs.
                if (multipleStatusView != null) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            multipleStatusView.showContent();
                        }
                    }, 100);
                }
                // The callback runs at once, before the delayed showContent fires.
                success.accept(taskPageBean);
            }
        };
    }
}
