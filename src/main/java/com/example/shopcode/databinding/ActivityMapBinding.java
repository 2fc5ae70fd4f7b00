/*
 * Holds typed references to a map SDK TextureMapView and a RecyclerView list. Both are set once in
 * the constructor and, because the fields are final, never change after that.
 */
package com.example.shopcode.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.tencentmap.mapsdk.maps.TextureMapView;

public abstract class ActivityMapBinding extends ViewDataBinding {
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final RecyclerView pointList;

  public ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextureMapView mapView, RecyclerView pointList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mapView = mapView;
    this.pointList = pointList;
  }
}
