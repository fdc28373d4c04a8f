/*
 * Shows the order hall tab: initData restores the receiver switch, hands the newest known location
 * to sp, then queries unsent orders with those coordinates and fills the list. Tapping an order
 * opens its detail screen with the order as JSON. The keys "IsSwitchOpen", locationX and locationY
 * are the state shared through sp: the switch and the location step write them, and the restore
 * and the query read them back.
 */
package com.renravex.ehome.fragments;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.Switch;

import androidx.core.content.ContextCompat;

import com.renravex.ehome.R;
import com.renravex.ehome.activity.IndexDetActivity;
import com.renravex.ehome.activity.TrainingActivity;
import com.renravex.ehome.adapter.IndexFragmentAdapter;
import com.renravex.ehome.base.BaseFragment;
import com.renravex.ehome.bean.IndexFragmentListBean;
import com.renravex.ehome.net.NetControl;
import com.renravex.ehome.util.JsonUtil;
import com.renravex.ehome.util.Sp;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

/**
 * 首页: open work orders near the user, and the receiver switch (Sp "IsSwitchOpen") that the
 * order screens read.
 */
public class IndexFragment extends BaseFragment {

    private Switch swReceiver;
    private ListView lvOrders;
    /**
     * Both are created in initData, so they are null before it runs.
     */
    private Sp sp;
    private NetControl netControl;

    @Override
    public int getLayoutRes() {
        return R.layout.fragment_index_orders;
    }

    @Override
    public void findView() {
        swReceiver = findViewById(R.id.sw_receiver);
        lvOrders = findViewById(R.id.lv_index_orders);
    }

    @Override
    public void initData() {
        // sp must exist before the switch is restored and before initLocation calls it.
        sp = new Sp(getContext());
        netControl = new NetControl(getContext(), getActivity());
        swReceiver.setChecked(sp.getBoolean("IsSwitchOpen"));
        // Location comes first so the query below reads the coordinates just written.
        initLocation();
        initOrders();
    }

    @Override
    public void setListener() {
        swReceiver.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Each toggle goes straight to putBoolean under the same key the switch was
                // restored from.
                new Sp(getContext()).putBoolean("IsSwitchOpen", isChecked);
            }
        });
        // The training centre, whose back returns to this tab.
        findViewById(R.id.tv_training).setOnClickListener(v -> startActivity(new Intent(getActivity(), TrainingActivity.class)));
    }

    /*定位: the last known location, if any, as locationX (longitude) / locationY (latitude)*/
    private void initLocation() {
        // Returns only when both fine and coarse permission are missing; either one is enough to
        // go on.
        if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(getContext(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        LocationManager locationManager = (LocationManager) getContext().getSystemService(Context.LOCATION_SERVICE);
        Location location = null;
        // Keeps the newest fix across enabled providers; for example, fixes at times 1000 and 2000
        // yield the 2000 one.
        for (String provider : locationManager.getProviders(true)) {
            Location last = locationManager.getLastKnownLocation(provider);
            if (last != null && (location == null || last.getTime() > location.getTime())) {
                location = last;
            }
        }
        // With no fix nothing is passed to sp, so the query reads whatever locationX and locationY
        // already hold.
        if (location != null) {
            sp.putString("locationX", String.valueOf(location.getLongitude()));
            sp.putString("locationY", String.valueOf(location.getLatitude()));
        }
    }

    /*附近的订单*/
    private void initOrders() {
        netControl.queryNoSendOrderByDistance("0", sp.getString("locationX"), sp.getString("locationY"), 1, 100, new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                IndexFragmentListBean bean = netControl.backJson(response.body(), IndexFragmentListBean.class);
                // An unparsable body or a code other than 200 leaves the list as it was.
                if (bean == null || bean.getCode() != 200) return;
                // Each success builds a new adapter and replaces the old one.
                IndexFragmentAdapter adapter = new IndexFragmentAdapter(bean);
                adapter.SET(new IndexFragmentAdapter.SetListener() {
                    @Override
                    public void setListen(IndexFragmentListBean.DataBean.ListBean listBean) {
                        // StatusType marks an order opened from the hall, to grab.
                        Intent intent = new Intent(getActivity(), IndexDetActivity.class);
                        // The whole entry travels as JSON in the "data" extra.
                        intent.putExtra("data", JsonUtil.toJson(listBean));
                        intent.putExtra("StatusType", "0");
                        startActivity(intent);
                    }
                });
                lvOrders.setAdapter(adapter);
            }
        });
    }
}
