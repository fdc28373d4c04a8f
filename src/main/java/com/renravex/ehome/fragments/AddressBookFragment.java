/*
 * Builds the contacts screen: it inflates the layout, attaches a vertical list inside the contact
 * view, and feeds one sorted list of three fixed entries to both the contact view and the adapter.
 * The adapter is given this fragment, whose public methods open the new-friend screen and the
 * dialer.
 */
package com.renravex.ehome.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renravex.ehome.R;
import com.renravex.ehome.adapter.ContactSortAdapter;
import com.renravex.ehome.bean.SortModel;
import com.renravex.ehome.ui.addressbook.NewFriendActivity;
import com.renravex.ehome.view.ContactRecyclerView;

import java.util.Arrays;
import java.util.List;

/**
 * 通讯录: the contact list with its fixed entries; "新的好友" opens NewFriendActivity.
 */
public class AddressBookFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_address_book_contacts, container, false);
        ContactRecyclerView contactView = view.findViewById(R.id.contact_view);
        RecyclerView recyclerView = contactView.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        ContactSortAdapter adapter = new ContactSortAdapter(this);
        recyclerView.setAdapter(adapter);
        // Sorting once and passing the same list to both keeps the contact view and the adapter in
        // one order.
        List<SortModel> data = contactView.sortData(Arrays.asList("新的好友", "群聊", "讨论组"));
        contactView.initData(data);
        adapter.initData(data);
        return view;
    }

    public void goToNewFriend() {
        startActivity(new Intent(getActivity(), NewFriendActivity.class));
    }

    public void callPhone(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call, so no call permission is needed.
        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }
}
