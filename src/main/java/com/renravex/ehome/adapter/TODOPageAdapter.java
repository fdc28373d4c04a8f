package com.renravex.ehome.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

/**
 * TaskFragmentAdapter under the name the ViewPager screens use.
 */
public class TODOPageAdapter extends TaskFragmentAdapter {

    /**
     * Passes the manager and the list straight on and adds nothing else.
     */
    public TODOPageAdapter(FragmentManager fragmentManager, List<Fragment> list) {
        super(fragmentManager, list);
    }
}
