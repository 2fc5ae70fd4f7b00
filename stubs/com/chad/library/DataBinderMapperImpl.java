// Stand-in for com.chad.library.DataBinderMapperImpl, the data-binding mapper that the build of
// BaseRecyclerViewAdapterHelper generates (the served AAR does not carry it). The library has no
// data-binding layouts, so it binds none.
package com.chad.library;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import unnamed.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public java.util.List<DataBinderMapper> collectDependencies() {
        java.util.ArrayList<DataBinderMapper> result = new java.util.ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }
}
