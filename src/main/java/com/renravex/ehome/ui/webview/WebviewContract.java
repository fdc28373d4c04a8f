package com.renravex.ehome.ui.webview;

import com.renravex.ehome.base.BaseModel;
import com.renravex.ehome.base.BasePresenter;
import com.renravex.ehome.base.IBaseView;

/**
 * <p>描述：h5页面加载</p>
 */
public interface WebviewContract {
    //对于经常使用的关于UI的方法可以定义到IBaseView中,如显示隐藏进度条,和显示文字消息
    interface View extends IBaseView {

    }

    //Model层定义接口,外部只需关心model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends BaseModel {

    }

    //实现类需要继承这个类,并实现其中的抽象方法，用于完成业务逻辑,在必要的时候通过Model获取数据
    abstract class Presenter extends BasePresenter<View, Model> {

    }
}
