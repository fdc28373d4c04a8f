/*
 * Inflates the subclass's layout from getLayoutRes, then calls findView and setListener once the
 * view exists, and initData after the host activity is created.
 */
package com.renravex.ehome.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(getLayoutRes(), null);
		return view;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		findView();
		setListener();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initData();

	}


	public abstract void findView();

	public abstract  int getLayoutRes();

	public abstract void initData();

	public abstract void setListener();

	/**
	 * Looks up a view under this fragment's root; the cast to T is unchecked, so asking for the
	 * wrong type fails where the result is assigned.
	 */
	public  <T extends View> T findViewById(int redId){
		return (T) getView().findViewById(redId);

	}

}
