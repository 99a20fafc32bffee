/*
 * Declares the binding for the calendar clock-in layout. It holds public references to the button,
 * the two week-day header rows with their seven labels each, the two date labels, the grid and the
 * title bar, plus the bindable view model field. The constructor only stores the views it is
 * handed. The static inflate and bind methods create the concrete binding for
 * activity_clock_in_calendar through ViewDataBinding, and that layout supplies those views.
 */
package com.velbenia.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velbenia.base.widget.TitleBar;
import com.velbenia.profile.R;
import com.velbenia.profile.viewmodel.ClockInCalendarViewModel;

public abstract class ActivityClockInCalendarBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClockIn;

  @NonNull
  public final LinearLayout llWeekCn;

  @NonNull
  public final LinearLayout llWeekEn;

  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvDateCn;

  @NonNull
  public final TextView tvDateEn;

  @NonNull
  public final TextView tvFirCn;

  @NonNull
  public final TextView tvFirEn;

  @NonNull
  public final TextView tvMonCn;

  @NonNull
  public final TextView tvMonEn;

  @NonNull
  public final TextView tvSatCn;

  @NonNull
  public final TextView tvSatEn;

  @NonNull
  public final TextView tvSunCn;

  @NonNull
  public final TextView tvSunEn;

  @NonNull
  public final TextView tvThuCn;

  @NonNull
  public final TextView tvThuEn;

  @NonNull
  public final TextView tvTueCn;

  @NonNull
  public final TextView tvTueEn;

  @NonNull
  public final TextView tvWedCn;

  @NonNull
  public final TextView tvWedEn;

  /**
   * Holds the view model last passed to setVm in the concrete class; getVm returns it, or null
   * before any is set.
   */
  @Bindable
  protected ClockInCalendarViewModel mVm;

  protected ActivityClockInCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnClockIn, LinearLayout llWeekCn, LinearLayout llWeekEn, RecyclerView rvGrid,
      TitleBar titleBar, TextView tvDateCn, TextView tvDateEn, TextView tvFirCn, TextView tvFirEn,
      TextView tvMonCn, TextView tvMonEn, TextView tvSatCn, TextView tvSatEn, TextView tvSunCn,
      TextView tvSunEn, TextView tvThuCn, TextView tvThuEn, TextView tvTueCn, TextView tvTueEn,
      TextView tvWedCn, TextView tvWedEn) {
    // The local field count tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClockIn = btnClockIn;
    this.llWeekCn = llWeekCn;
    this.llWeekEn = llWeekEn;
    this.rvGrid = rvGrid;
    this.titleBar = titleBar;
    this.tvDateCn = tvDateCn;
    this.tvDateEn = tvDateEn;
    this.tvFirCn = tvFirCn;
    this.tvFirEn = tvFirEn;
    this.tvMonCn = tvMonCn;
    this.tvMonEn = tvMonEn;
    this.tvSatCn = tvSatCn;
    this.tvSatEn = tvSatEn;
    this.tvSunCn = tvSunCn;
    this.tvSunEn = tvSunEn;
    this.tvThuCn = tvThuCn;
    this.tvThuEn = tvThuEn;
    this.tvTueCn = tvTueCn;
    this.tvTueEn = tvTueEn;
    this.tvWedCn = tvWedCn;
    this.tvWedEn = tvWedEn;
  }

  public abstract void setVm(@Nullable ClockInCalendarViewModel Vm);

  @Nullable
  public ClockInCalendarViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static ActivityClockInCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false the inflated tree is not
    // added to root, which then only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClockInCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClockInCalendarBinding>inflateInternal(inflater, R.layout.activity_clock_in_calendar, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityClockInCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout parameters from a container until
    // it is attached elsewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClockInCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClockInCalendarBinding>inflateInternal(inflater, R.layout.activity_clock_in_calendar, null, false, component);
  }

  @NonNull
  public static ActivityClockInCalendarBinding bind(@NonNull View view) {
    // Binds a view already inflated from activity_clock_in_calendar, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClockInCalendarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the lookup which binding class to build for this view; the result is
    // cast to this type.
    return (ActivityClockInCalendarBinding)bind(component, view, R.layout.activity_clock_in_calendar);
  }
}
