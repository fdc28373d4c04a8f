/*
 * Builds the profile tab: it inflates fragment_my, then in onActivityCreated looks up its labels
 * and rows, attaches click listeners that each start one activity, and loads user data from the
 * network. Most lookups go through getActivity().findViewById, so they work only once the
 * fragment's layout is part of the activity, which onActivityCreated ensures. InitPageData runs
 * after every field its callback touches has been assigned. On a 200 code that asynchronous
 * callback fills four money labels, the phone, the name and the avatar; on any other code it hides
 * the name and phone. A static helper builds rounded rectangle drawables, either filled or
 * outlined.
 */
package com.renravex.ehome.fragments;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.renravex.ehome.MainActivity;
import com.renravex.ehome.R;
import com.renravex.ehome.activity.MyAccountManagementActivity;
import com.renravex.ehome.activity.MyWalletActivity;
import com.renravex.ehome.activity.SkillsReportActivity;
import com.renravex.ehome.activity.WithdrawalsActivity;
import com.renravex.ehome.base.BaseMvpFragment;
import com.renravex.ehome.bean.UserInfoBean;
import com.renravex.ehome.bean.UserInfoGetBean;
import com.renravex.ehome.mvvm.view.MassageActivity;
import com.renravex.ehome.mvvm.view.MyCommentListActivity;
import com.renravex.ehome.mvvm.view.UnsettledPaymentActivity;
import com.renravex.ehome.mvvm.view.UnsettledReceivableActivity;
import com.renravex.ehome.net.NetControl;
import com.renravex.ehome.ui.index.order.OrderActivity;
import com.renravex.ehome.ui.login.LoginActivity;
import com.renravex.ehome.ui.my.MyContract;
import com.renravex.ehome.ui.my.MyModel;
import com.renravex.ehome.ui.my.MyPresenter;
import com.renravex.ehome.ui.my.SettingActivity;
import com.renravex.ehome.ui.my.identity.AuthenticationActivity;
import com.renravex.ehome.ui.my.myOrder.MyOrderActivity;
import com.renravex.ehome.ui.my.settings.AccountActivity;
import com.renravex.ehome.ui.my.settings.password.EditLoginPasswordActivity;
import com.renravex.ehome.ui.my.settlement.SettlementActivity;
import com.renravex.ehome.ui.my.task.order.CollectActivity;
import com.renravex.ehome.ui.my.task.settle.ReleaseActivity;
import com.renravex.ehome.util.JsonUtil;
import com.renravex.ehome.util.SpUtils;
import com.renravex.ehome.util.Utils;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.zhengsr.ariesuilib.wieght.CircleImageView;

public class MyFragment extends BaseMvpFragment<MyPresenter, MyModel> implements MyContract.View{

    /**
     * Builds a GradientDrawable whose four corners all use radius fillet; the radii array holds an
     * x,y pair per corner, hence eight equal entries. When fill is true the shape is solid color
     * with a zero-width stroke; when false it is transparent with a stroke of width size in color.
     * Example: fillet 10, fill false, size 2 gives a hollow box with 10 px corners and a 2 px
     * border. Sizes are in pixels, as GradientDrawable takes them.
     */
    public static GradientDrawable getRoundRectDrawable(int fillet, int color, boolean fill,int size) {
        float[] rids = new float[8];
        rids[0] = fillet;
        rids[1] = fillet;
        rids[2] = fillet;
        rids[3] = fillet;
        rids[4] = fillet;
        rids[5] = fillet;
        rids[6] = fillet;
        rids[7] = fillet;
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadii(rids);
        gradientDrawable.setColor(fill ? color : Color.TRANSPARENT);  //设置填充色
        gradientDrawable.setStroke(fill ? 0 : size, color); //设置边框
        return gradientDrawable;
    }

    /**
     * These three ButterKnife-bound fields are assigned again in onActivityCreated by id lookup in
     * the activity, and the network callback uses whatever value they hold then.
     */
    @BindView(R.id.headImg)
    CircleImageView ivHeadImg;
    @BindView(R.id.user_name)
    TextView txtUserName;
    @BindView(R.id.phone)
    TextView txtPhone;
    /**
     * Last parsed user info response; each successful callback overwrites it.
     */
    private UserInfoGetBean userInfoGetBean;
    /**
     * Money labels filled by the callback from getMoney, getCanCash, getAmountPayable and
     * getAmountReceivable, in that order.
     */
    private TextView tvMoney01;
    private TextView tvMoney02;
    private TextView tvMoney03;
    private TextView tvMoney04;
    /**
     * Looked up with the same ids as txtUserName and txtPhone in the same activity, so each pair
     * refers to the same view; these two are used only to toggle visibility.
     */
    private TextView tv_userName;
    private TextView tv_phone;
    private LinearLayout ll_my_comment;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Every row is wired before InitPageData starts the request, because the callback writes
        // to the label fields assigned here.
        super.onActivityCreated(savedInstanceState);
        // The money labels come from the fragment's own root view returned by initViewAndEvents;
        // the rows below come from the whole activity hierarchy, where the first match for an id
        // wins.
        tvMoney01 = (TextView) getView().findViewById(R.id.tv_money_01);
        tvMoney02 = (TextView) getView().findViewById(R.id.tv_money_02);
        tvMoney03 = (TextView) getView().findViewById(R.id.tv_money_03);
        tvMoney04 = (TextView) getView().findViewById(R.id.tv_money_04);
        tv_userName = getActivity().findViewById(R.id.user_name);
        tv_phone = getActivity().findViewById(R.id.phone);
        // Each row id must be present in the inflated layout: findViewById returns null for a
        // missing id, and the next setOnClickListener call would then throw a
        // NullPointerException.
        LinearLayout llAccount = getActivity().findViewById(R.id.ll_information);
        llAccount.setOnClickListener(new llAccountClick());
        LinearLayout llAuthentication = getActivity().findViewById(R.id.ll_authentication);
        llAuthentication.setOnClickListener(new llAuthenticationClick());
        LinearLayout llSettlementId = getActivity().findViewById(R.id.settlementId);
        llSettlementId.setOnClickListener(new llSettlementIdClick());
        LinearLayout llMyOrderId = getActivity().findViewById(R.id.myOrderId);
        llMyOrderId.setOnClickListener(new llMyOrderIdClick());
        LinearLayout llSetting = getActivity().findViewById(R.id.ll_account_setting);
        llSetting.setOnClickListener(new llSettingClick());
        // ll_wallet and ll_my_wallet each get their own llWalletClick instance, so both open
        // MyWalletActivity.
        LinearLayout personIdWallet = (LinearLayout) getActivity().findViewById(R.id.ll_wallet);
        personIdWallet.setOnClickListener(new llWalletClick());
        LinearLayout llSkillsReport = (LinearLayout) getActivity().findViewById(R.id.ll_skills_report);
        llSkillsReport.setOnClickListener(new llSkillsReportClick());
        LinearLayout llMyWallet = (LinearLayout) getActivity().findViewById(R.id.ll_my_wallet);
        llMyWallet.setOnClickListener(new llWalletClick());
        // The message icon opens MassageActivity through llMyMessageClick, not through
        // ivMessageClick.
        ImageView ivMessage = (ImageView) getActivity().findViewById(R.id.message);
        ivMessage.setOnClickListener(new llMyMessageClick());
        LinearLayout llOrderNumber = (LinearLayout) getActivity().findViewById(R.id.ll_my_maintenance);
        llOrderNumber.setOnClickListener(new llMyMaintenanceClick());
        LinearLayout llAccountManagement = (LinearLayout) getActivity().findViewById(R.id.ll_my_account_management);
        llAccountManagement.setOnClickListener(new llMyAccountManagementClick());
        ll_my_comment = findViewById(R.id.ll_my_comment);


        txtPhone = getActivity().findViewById(R.id.phone);
        txtUserName = getActivity().findViewById(R.id.user_name);
        ivHeadImg = getActivity().findViewById(R.id.headImg);

        // Called after the lookups above, because its callback writes to those label fields.
        InitPageData();

        //跳转个人信息页面
        ivHeadImg.setOnClickListener((v) -> {
            Intent intent = new Intent(getContext(), AccountActivity.class);
            startActivity(intent);
        });
        //跳转我的评论页面
        ll_my_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MyCommentListActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected View initViewAndEvents(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false, so the view is returned rather than added to container here.
        return inflater.inflate(R.layout.fragment_my, container, false);
    }

    /**
     * Reads the value stored under "token" in the private "userInfo" preferences. A missing key
     * yields the "" default, which sends the user to LoginActivity; any other value only writes a
     * log line.
     */
    private class loginButtonClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            SharedPreferences prefs = getActivity().getSharedPreferences("userInfo",getActivity().MODE_PRIVATE);
            String token = prefs.getString("token","");
            if("".equals(token)){
                Intent intent = new Intent(getActivity(), LoginActivity.class);
                startActivity(intent);
            }else {
                Log.e("TAG","跳转到个人信息页面");
            }
        }
    }

    private class llCollectClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), CollectActivity.class);
            startActivity(intent);
        }
    }

    private class llReleaseClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), ReleaseActivity.class);
            startActivity(intent);
        }
    }

    private class ivMessageClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Restarts MainActivity with an int extra named "fragment" set to 2.
            Intent intent = new Intent(getActivity(), MainActivity.class);
            intent.putExtra("fragment",2);
            startActivity(intent);
        }
    }

    private class llWalletClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), MyWalletActivity.class);
            startActivity(intent);
        }
    }

    private class llSettingClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), SettingActivity.class);
            startActivity(intent);
        }
    }

    private class llBrowseHistoryClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), EditLoginPasswordActivity.class);
            startActivity(intent);
        }
    }

    private class llMyMessageClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), MassageActivity.class);
            startActivity(intent);
        }
    }

    private class llAuthenticationClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), AuthenticationActivity.class);
            startActivity(intent);
        }
    }

    private class llAccountClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), AccountActivity.class);
            startActivity(intent);
        }
    }

    private class llCanCollectClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), UnsettledReceivableActivity.class);
            startActivity(intent);
        }
    }

    private class llPayClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), UnsettledPaymentActivity.class);
            startActivity(intent);
        }
    }

    private class llCanMoneyClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), WithdrawalsActivity.class);
            startActivity(intent);
        }
    }

    private class llMyOrderIdClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), MyOrderActivity.class);
            startActivity(intent);
            // Finishing the host after starting MyOrderActivity removes it from the back stack, so
            // backing out of the order screen does not return to this tab. startActivity comes
            // first, so the launch still goes through a live activity.
            getActivity().finish();
        }
    }
    private class llSettlementIdClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), SettlementActivity.class);
            startActivity(intent);
        }
    }

    private class llSkillsReportClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), SkillsReportActivity.class);
            startActivity(intent);
        }
    }
    private void InitPageData() {
        // The same NetControl instance sends the request and later parses the reply through
        // backJson.
        NetControl getNetMeathed = new NetControl(getContext(), getActivity());
        getNetMeathed.getUserInfo(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The reply can arrive after the fragment is detached, when getContext() is null;
                // returning here skips the view updates and the SpUtils and Glide calls that need
                // a context.
                if (getContext() == null) {
                    return;
                }
                userInfoGetBean = getNetMeathed.backJson(response.body(), UserInfoGetBean.class);
                // Only code 200 counts as success; any other code takes the branch that hides the
                // name and phone.
                if(userInfoGetBean.getCode() == 200){
                    tv_userName.setVisibility(View.VISIBLE);
                    tv_phone.setVisibility(View.VISIBLE);
                    // Cached user info that SpUtils stores under "userInfo", parsed with JsonUtil.
                    // The shown phone and the getHttpBitmap argument come from this cache rather
                    // than from the response.
                    UserInfoBean weChatBean = JsonUtil.parseJson(SpUtils.getString(getContext(),"userInfo"), UserInfoBean.class);
                    // Each amount is joined to the yuan suffix by string concatenation, so a money
                    // value of 35.5 shows as "35.5元".
                    tvMoney01.setText(userInfoGetBean.getData().getUserInfo().getMoney()+"元");
                    tvMoney02.setText(userInfoGetBean.getData().getUserInfo().getCanCash()+"元");
                    tvMoney03.setText(userInfoGetBean.getData().getUserInfo().getAmountPayable()+"元");
                    tvMoney04.setText(userInfoGetBean.getData().getUserInfo().getAmountReceivable()+"元");
                    // The check reads the response, but the text shown is the cached phone from
                    // weChatBean.
                    if(userInfoGetBean.getData().getUserInfo().getPhone() != null) {
                        txtPhone.setText(weChatBean.phone);
                    }
                    if(userInfoGetBean.getData().getUserInfo().getRealName() != null) {
                        // The null check is on the real name, and the label is set to the real
                        // name from the response.
                        txtUserName.setText(userInfoGetBean.getData().getUserInfo().getRealName());
                    }

                    // Glide loads the head photo URL from the response into the avatar, using the
                    // fragment's context.
                    if(userInfoGetBean.getData().getUserInfo().getHeadPhoto() != null) {
                        Utils.getHttpBitmap(weChatBean.headPhoto);
                        Glide.with(getContext()).load(userInfoGetBean.getData().getUserInfo().getHeadPhoto()).into(ivHeadImg);
                    }
                }else {
                    // GONE also removes the labels from the layout. The money labels keep whatever
                    // text they already had.
                    tv_userName.setVisibility(View.GONE);
                    tv_phone.setVisibility(View.GONE);
                }
            }
        });
    }

    private class llMyMaintenanceClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), OrderActivity.class);
            startActivity(intent);
        }
    }

    private class llMyAccountManagementClick implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(getActivity(), MyAccountManagementActivity.class);
            startActivity(intent);
        }
    }

}
