/*
 * Sorts SortModel items by their letter string, with " " placed before all other letters and "#"
 * after them.
 */
package com.renravex.ehome.util;

import com.renravex.ehome.bean.SortModel;

import java.util.Comparator;

/**
 * Orders contacts by letter: the fixed " " entries first, A-Z, then "#".
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        String l1 = o1.getLetter();
        String l2 = o2.getLetter();
        // Letters must not be null. "#" against "A" gives 1 from the first test, and " " against
        // "#" gives -1 from the second.
        if (l1.equals(l2)) {
            return 0;
        } else if (l1.equals("#") || l2.equals(" ")) {
            return 1;
        } else if (l2.equals("#") || l1.equals(" ")) {
            return -1;
        }
        return l1.compareTo(l2);
    }
}
