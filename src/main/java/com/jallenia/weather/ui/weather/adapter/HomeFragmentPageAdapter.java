/*
 * Serves a mutable list of fragments to a ViewPager2 and uses each fragment's hashCode, widened to
 * long, as its stable item ID. A second list holds those IDs, and every method that changes the
 * fragment list updates it as well, so containsItem can tell ViewPager2 which pages it created
 * earlier still exist. Most of these methods then send either a single-insert notification or a
 * full data-set change. ViewPager2 then rebuilds its pages through getItemCount, getItemId and
 * createFragment.
 */
package com.jallenia.weather.ui.weather.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HomeFragmentPageAdapter extends FragmentStateAdapter {
    /**
     * Holds the item IDs of the fragments in fragmentList. Only membership matters, through
     * containsItem, so the order of entries need not match the fragment order.
     */
    private final List<Long> fragmentHashCodeList;
    /**
     * This is the caller's own list object, not a copy, so any change the caller makes through its
     * reference changes what the pager shows. The ID list does not follow such changes.
     */
    private List<Fragment> fragmentList;

    public HomeFragmentPageAdapter(FragmentManager fragmentManager, Lifecycle lifecycle, List<Fragment> fragmentList) {
        super(fragmentManager, lifecycle);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        Intrinsics.checkNotNullParameter(fragmentList, "fragmentList");
        this.fragmentList = fragmentList;
        this.fragmentHashCodeList = new ArrayList();
        for (Fragment fragment : fragmentList) {
            // The int hashCode is widened to long, so it matches the value that getItemId returns
            // for the same fragment.
            this.fragmentHashCodeList.add(Long.valueOf((long) fragment.hashCode()));
        }
    }

    public final void addFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragmentList.add(fragment);
        this.fragmentHashCodeList.add(Long.valueOf((long) fragment.hashCode()));
        // After the append, the new fragment is the last element: with three fragments before the
        // call, size is 4 and position 3 is reported.
        notifyItemInserted(this.fragmentList.size() - 1);
    }

    public final void clear() {
        this.fragmentList.clear();
        this.fragmentHashCodeList.clear();
    }

    /**
     * FragmentStateAdapter calls this with IDs from getItemId to decide whether a fragment it made
     * earlier should be kept or removed.
     */
    public boolean containsItem(long itemId) {
        return this.fragmentHashCodeList.contains(Long.valueOf(itemId));
    }

    public Fragment createFragment(int position) {
        // Returns the stored instance itself rather than building a new one, so the fragment
        // objects in the list are the pages.
        return this.fragmentList.get(position);
    }

    public final void deleteAllFragment() {
        this.fragmentList.clear();
        this.fragmentHashCodeList.clear();
        notifyDataSetChanged();
    }

    public final void deleteFragment(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (this.fragmentList.contains(fragment)) {
            // The removal takes place only when the fragment is present, so deleting an unknown
            // fragment neither changes the lists nor notifies.
            this.fragmentList.indexOf(fragment);
            this.fragmentList.remove(fragment);
            // Boxing to Long selects List.remove(Object), which removes the first equal ID. A
            // plain int argument would select remove(int index) instead.
            this.fragmentHashCodeList.remove(Long.valueOf((long) fragment.hashCode()));
            notifyDataSetChanged();
        }
    }

    public final void deleteFragmentList(List<? extends Fragment> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // Fragments that are not present are skipped. A single full notification follows the loop,
        // even if nothing was removed.
        for (Fragment fragment : list) {
            if (this.fragmentList.contains(fragment)) {
                this.fragmentList.remove(fragment);
                this.fragmentHashCodeList.remove(Long.valueOf((long) fragment.hashCode()));
            }
        }
        notifyDataSetChanged();
    }

    public final List<Fragment> getFragmentList() {
        // Returns the live list, so editing the result changes the pages without updating the ID
        // list.
        return this.fragmentList;
    }

    public int getItemCount() {
        return this.fragmentList.size();
    }

    public long getItemId(int position) {
        // A position at or past getItemCount makes List.get throw.
        return (long) this.fragmentList.get(position).hashCode();
    }

    public final void replaceFragmentAtZero(Fragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        if (this.fragmentList.size() > 0) {
            this.fragmentList.remove(0);
            // Here remove(0) is the index overload, so it drops the first ID. On an empty list
            // nothing is removed and the new fragment becomes the only page.
            this.fragmentHashCodeList.remove(0);
        }
        this.fragmentList.add(0, fragment);
        this.fragmentHashCodeList.add(0, Long.valueOf((long) fragment.hashCode()));
        notifyDataSetChanged();
    }

    public final void setFragmentList(List<Fragment> fragmentList) {
        Intrinsics.checkNotNullParameter(fragmentList, "fragmentList");
        // The new list replaces the old one by reference, and the ID list is rebuilt from it.
        this.fragmentList = fragmentList;
        this.fragmentHashCodeList.clear();
        Iterator<Fragment> it = fragmentList.iterator();
        while (it.hasNext()) {
            this.fragmentHashCodeList.add(Long.valueOf((long) it.next().hashCode()));
        }
        notifyDataSetChanged();
    }

    public final void addFragment(Fragment fragment, int index) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.fragmentList.add(index, fragment);
        // The ID is appended at the end rather than at the given index. That still works because
        // containsItem only checks membership. A full notification follows because the positions
        // after index shift.
        this.fragmentHashCodeList.add(Long.valueOf(fragment.hashCode()));
        notifyDataSetChanged();
    }

}
