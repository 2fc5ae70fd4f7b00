/*
 * ViewPager2 adapter that serves pages from a list of ready-made BaseFragment instances. The page
 * count is the list size, and each position returns the fragment at that index.
 */
package com.example.shopcode.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.soltenor.junelibrary.base.BaseFragment;

import java.util.List;

/**
 * viewpager 适配器
 */
public class BasePagerAdapter extends FragmentStateAdapter {

    /**
     * Held by reference, not copied, so a caller that changes this list also changes what the
     * pager returns.
     */
    public List<BaseFragment> fragments;

    public BasePagerAdapter(@NonNull FragmentActivity fragmentActivity, List<BaseFragment> f) {
        super(fragmentActivity);
        this.fragments = f;
    }

    // 根据viewpager索引 获取对应的fragment
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // Returns the existing instance rather than creating a new one; an index outside the list
        // makes List.get throw IndexOutOfBoundsException.
        return fragments.get(position);
    }

    // viewpager 页面数量
    @Override
    public int getItemCount() {
        return fragments.size();
    }
}
