/*
 * Holds direct, typed references to the views of the activity_main layout, so callers reach them
 * without repeated lookups. Callers get an instance through inflate, which builds the layout's
 * view tree and can add it to a parent, or through bind, which works on a tree that already
 * exists. Both paths end in bind. bind looks up every required child by resource id in a fixed
 * order and casts each one to its declared widget type. Only when all are present does it call the
 * private constructor; the first absent id stops the process with a NullPointerException naming
 * that resource, so a returned binding never holds a null field.
 */
package com.melnelor.roktosetushariatpur.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.melnelor.roktosetushariatpur.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot. It is the same object as the public field main,
   * since bind passes the one rootView, cast to RelativeLayout, for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is final and receives, in the constructor, the view that bind found under
   * the matching id. A field name follows its id in camel case, so an id written with underscores,
   * such as grid_baby_care, appears here as gridBabyCare.
   */
  @NonNull
  public final LinearLayout badgeLiveStatus;

  @NonNull
  public final LinearLayout bottomNavContainer;

  @NonNull
  public final LinearLayout btnNotification;

  @NonNull
  public final MaterialButton btnQuickEmergencyCall;

  @NonNull
  public final MaterialButton btnQuickFindDonor;

  @NonNull
  public final MaterialButton btnQuickNeedBlood;

  @NonNull
  public final MaterialCardView cardEmptyBloodRequests;

  @NonNull
  public final MaterialCardView cardImportantNoticeBottom;

  @NonNull
  public final LinearLayout dateTimeContainer;

  /**
   * Declared as FrameLayout, so the view under fab_center_request must be a FrameLayout or a
   * subclass of it; otherwise the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final FrameLayout fabCenterRequest;

  @NonNull
  public final MaterialCardView gridBabyCare;

  @NonNull
  public final MaterialCardView gridBloodChart;

  @NonNull
  public final MaterialCardView gridBmiCalculator;

  @NonNull
  public final MaterialCardView gridDoctors;

  @NonNull
  public final MaterialCardView gridEligibility;

  @NonNull
  public final MaterialCardView gridFindDonor;

  /**
   * Its id is grid_Health_tips, with a capital letter that the field name does not show; search
   * the resources by that spelling.
   */
  @NonNull
  public final MaterialCardView gridHealthTips;

  @NonNull
  public final MaterialCardView gridHelpline;

  @NonNull
  public final MaterialCardView gridHospitals;

  @NonNull
  public final MaterialCardView gridIstighfar;

  @NonNull
  public final MaterialCardView gridNeedAmbulance;

  @NonNull
  public final MaterialCardView gridNeedBlood;

  @NonNull
  public final MaterialCardView gridPregnancyCare;

  @NonNull
  public final MaterialCardView gridService;

  @NonNull
  public final MaterialCardView gridSpecialService;

  @NonNull
  public final MaterialCardView gridWaterIntake;

  @NonNull
  public final FrameLayout headerWrapper;

  @NonNull
  public final FrameLayout homeRefreshOverlay;

  @NonNull
  public final ImageView ivNavHome;

  @NonNull
  public final ImageView ivNavProfile;

  @NonNull
  public final ImageView ivNavSearch;

  @NonNull
  public final LinearLayout layoutSliderDots;

  @NonNull
  public final LinearLayout liveNoticeBar;

  /**
   * Not looked up by id. bind fills it with the root view itself, so this field and getRoot() give
   * the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout navHome;

  @NonNull
  public final LinearLayout navProfile;

  @NonNull
  public final LinearLayout navSearch;

  @NonNull
  public final LinearLayout quickEmergencyStrip;

  @NonNull
  public final RecyclerView rvHomeRequests;

  @NonNull
  public final FrameLayout screenContainer;

  /**
   * A TextClock updates its own displayed time, so this reference is needed only to change its
   * format or appearance.
   */
  @NonNull
  public final TextClock textClockTime;

  @NonNull
  public final HorizontalScrollView tickerContainer;

  @NonNull
  public final RelativeLayout topHeaderBar;

  @NonNull
  public final TextView tvArabicDate;

  @NonNull
  public final TextView tvBanglaDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEmptyPostRequest;

  @NonNull
  public final TextView tvHomeViewAllRequests;

  @NonNull
  public final TextView tvImportantBottomNotice;

  @NonNull
  public final TextView tvLiveNotice;

  @NonNull
  public final TextView tvNavHome;

  @NonNull
  public final TextView tvNavProfile;

  @NonNull
  public final TextView tvNavSearch;

  @NonNull
  public final TextView tvNotificationBadge;

  @NonNull
  public final NestedScrollView viewHome;

  /**
   * Typed as plain View, so bind accepts any widget with this id and no cast can fail;
   * widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View viewLiveDot;

  @NonNull
  public final View viewNightScreenOverlay;

  @NonNull
  public final ViewPager2 viewPagerBanner;

  /**
   * Takes every view in the same order as the fields. Many neighbouring parameters share a type,
   * for example the sixteen MaterialCardView grid cards in a row. Swapping two arguments in the
   * call from bind would therefore still compile and silently wire a field to the wrong view, so
   * keep this list, the field list and that call in step.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout badgeLiveStatus, @NonNull LinearLayout bottomNavContainer,
      @NonNull LinearLayout btnNotification, @NonNull MaterialButton btnQuickEmergencyCall,
      @NonNull MaterialButton btnQuickFindDonor, @NonNull MaterialButton btnQuickNeedBlood,
      @NonNull MaterialCardView cardEmptyBloodRequests,
      @NonNull MaterialCardView cardImportantNoticeBottom,
      @NonNull LinearLayout dateTimeContainer, @NonNull FrameLayout fabCenterRequest,
      @NonNull MaterialCardView gridBabyCare, @NonNull MaterialCardView gridBloodChart,
      @NonNull MaterialCardView gridBmiCalculator, @NonNull MaterialCardView gridDoctors,
      @NonNull MaterialCardView gridEligibility, @NonNull MaterialCardView gridFindDonor,
      @NonNull MaterialCardView gridHealthTips, @NonNull MaterialCardView gridHelpline,
      @NonNull MaterialCardView gridHospitals, @NonNull MaterialCardView gridIstighfar,
      @NonNull MaterialCardView gridNeedAmbulance, @NonNull MaterialCardView gridNeedBlood,
      @NonNull MaterialCardView gridPregnancyCare, @NonNull MaterialCardView gridService,
      @NonNull MaterialCardView gridSpecialService, @NonNull MaterialCardView gridWaterIntake,
      @NonNull FrameLayout headerWrapper, @NonNull FrameLayout homeRefreshOverlay,
      @NonNull ImageView ivNavHome, @NonNull ImageView ivNavProfile, @NonNull ImageView ivNavSearch,
      @NonNull LinearLayout layoutSliderDots, @NonNull LinearLayout liveNoticeBar,
      @NonNull RelativeLayout main, @NonNull LinearLayout navHome,
      @NonNull LinearLayout navProfile, @NonNull LinearLayout navSearch,
      @NonNull LinearLayout quickEmergencyStrip, @NonNull RecyclerView rvHomeRequests,
      @NonNull FrameLayout screenContainer, @NonNull TextClock textClockTime,
      @NonNull HorizontalScrollView tickerContainer, @NonNull RelativeLayout topHeaderBar,
      @NonNull TextView tvArabicDate, @NonNull TextView tvBanglaDate, @NonNull TextView tvDate,
      @NonNull TextView tvEmptyPostRequest, @NonNull TextView tvHomeViewAllRequests,
      @NonNull TextView tvImportantBottomNotice, @NonNull TextView tvLiveNotice,
      @NonNull TextView tvNavHome, @NonNull TextView tvNavProfile, @NonNull TextView tvNavSearch,
      @NonNull TextView tvNotificationBadge, @NonNull NestedScrollView viewHome,
      @NonNull View viewLiveDot, @NonNull View viewNightScreenOverlay,
      @NonNull ViewPager2 viewPagerBanner) {
    // Assignments only; no null checks happen here, because bind has already checked every view
    // before calling.
    this.rootView = rootView;
    this.badgeLiveStatus = badgeLiveStatus;
    this.bottomNavContainer = bottomNavContainer;
    this.btnNotification = btnNotification;
    this.btnQuickEmergencyCall = btnQuickEmergencyCall;
    this.btnQuickFindDonor = btnQuickFindDonor;
    this.btnQuickNeedBlood = btnQuickNeedBlood;
    this.cardEmptyBloodRequests = cardEmptyBloodRequests;
    this.cardImportantNoticeBottom = cardImportantNoticeBottom;
    this.dateTimeContainer = dateTimeContainer;
    this.fabCenterRequest = fabCenterRequest;
    this.gridBabyCare = gridBabyCare;
    this.gridBloodChart = gridBloodChart;
    this.gridBmiCalculator = gridBmiCalculator;
    this.gridDoctors = gridDoctors;
    this.gridEligibility = gridEligibility;
    this.gridFindDonor = gridFindDonor;
    this.gridHealthTips = gridHealthTips;
    this.gridHelpline = gridHelpline;
    this.gridHospitals = gridHospitals;
    this.gridIstighfar = gridIstighfar;
    this.gridNeedAmbulance = gridNeedAmbulance;
    this.gridNeedBlood = gridNeedBlood;
    this.gridPregnancyCare = gridPregnancyCare;
    this.gridService = gridService;
    this.gridSpecialService = gridSpecialService;
    this.gridWaterIntake = gridWaterIntake;
    this.headerWrapper = headerWrapper;
    this.homeRefreshOverlay = homeRefreshOverlay;
    this.ivNavHome = ivNavHome;
    this.ivNavProfile = ivNavProfile;
    this.ivNavSearch = ivNavSearch;
    this.layoutSliderDots = layoutSliderDots;
    this.liveNoticeBar = liveNoticeBar;
    this.main = main;
    this.navHome = navHome;
    this.navProfile = navProfile;
    this.navSearch = navSearch;
    this.quickEmergencyStrip = quickEmergencyStrip;
    this.rvHomeRequests = rvHomeRequests;
    this.screenContainer = screenContainer;
    this.textClockTime = textClockTime;
    this.tickerContainer = tickerContainer;
    this.topHeaderBar = topHeaderBar;
    this.tvArabicDate = tvArabicDate;
    this.tvBanglaDate = tvBanglaDate;
    this.tvDate = tvDate;
    this.tvEmptyPostRequest = tvEmptyPostRequest;
    this.tvHomeViewAllRequests = tvHomeViewAllRequests;
    this.tvImportantBottomNotice = tvImportantBottomNotice;
    this.tvLiveNotice = tvLiveNotice;
    this.tvNavHome = tvNavHome;
    this.tvNavProfile = tvNavProfile;
    this.tvNavSearch = tvNavSearch;
    this.tvNotificationBadge = tvNotificationBadge;
    this.viewHome = viewHome;
    this.viewLiveDot = viewLiveDot;
    this.viewNightScreenOverlay = viewNightScreenOverlay;
    this.viewPagerBanner = viewPagerBanner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Overrides ViewBinding.getRoot with the narrower return type RelativeLayout, so callers get
    // the root without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With a null parent the inflater has no
    // container to build layout parameters from, so the root's own layout_ attributes are not
    // turned into layout parameters at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. The parent is still
    // given so the inflater can build layout parameters from the root's layout_ attributes. With
    // false, the call returns the layout's own root rather than parent; returning parent would
    // make bind search and cast the wrong view.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // attachToParent true with a null parent fails with NullPointerException at addView, so
    // callers must pass a parent whenever they ask for attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is added to parent before bind runs. If bind then throws for an absent view, the
    // tree stays attached to parent even though no binding is returned.
    return bind(root);
  }

  /**
   * Works on any tree whose root is a RelativeLayout holding views with all the ids below; it does
   * not inflate. Lookups run in the order written, and the method either returns a fully filled
   * binding or throws, never a partial one.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error below.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error code
    // after the block. The return inside the block is the only way out on success, so the code
    // after the block runs only when a view was absent.
    missingId: {
      id = R.id.badgeLiveStatus;
      // findChildViewById searches the views under rootView and returns null when none carries the
      // id. Its result is generic and takes its type from this assignment, so a view of a
      // different class with the right id throws ClassCastException here rather than returning
      // null.
      LinearLayout badgeLiveStatus = ViewBindings.findChildViewById(rootView, id);
      if (badgeLiveStatus == null) {
        break missingId;
      }

      id = R.id.bottomNavContainer;
      LinearLayout bottomNavContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavContainer == null) {
        break missingId;
      }

      id = R.id.btnNotification;
      LinearLayout btnNotification = ViewBindings.findChildViewById(rootView, id);
      if (btnNotification == null) {
        break missingId;
      }

      id = R.id.btnQuickEmergencyCall;
      MaterialButton btnQuickEmergencyCall = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickEmergencyCall == null) {
        break missingId;
      }

      id = R.id.btnQuickFindDonor;
      MaterialButton btnQuickFindDonor = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickFindDonor == null) {
        break missingId;
      }

      id = R.id.btnQuickNeedBlood;
      MaterialButton btnQuickNeedBlood = ViewBindings.findChildViewById(rootView, id);
      if (btnQuickNeedBlood == null) {
        break missingId;
      }

      id = R.id.cardEmptyBloodRequests;
      MaterialCardView cardEmptyBloodRequests = ViewBindings.findChildViewById(rootView, id);
      if (cardEmptyBloodRequests == null) {
        break missingId;
      }

      id = R.id.cardImportantNoticeBottom;
      MaterialCardView cardImportantNoticeBottom = ViewBindings.findChildViewById(rootView, id);
      if (cardImportantNoticeBottom == null) {
        break missingId;
      }

      id = R.id.dateTimeContainer;
      LinearLayout dateTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeContainer == null) {
        break missingId;
      }

      id = R.id.fab_center_request;
      FrameLayout fabCenterRequest = ViewBindings.findChildViewById(rootView, id);
      if (fabCenterRequest == null) {
        break missingId;
      }

      id = R.id.grid_baby_care;
      MaterialCardView gridBabyCare = ViewBindings.findChildViewById(rootView, id);
      if (gridBabyCare == null) {
        break missingId;
      }

      id = R.id.grid_blood_chart;
      MaterialCardView gridBloodChart = ViewBindings.findChildViewById(rootView, id);
      if (gridBloodChart == null) {
        break missingId;
      }

      id = R.id.grid_bmi_calculator;
      MaterialCardView gridBmiCalculator = ViewBindings.findChildViewById(rootView, id);
      if (gridBmiCalculator == null) {
        break missingId;
      }

      id = R.id.grid_doctors;
      MaterialCardView gridDoctors = ViewBindings.findChildViewById(rootView, id);
      if (gridDoctors == null) {
        break missingId;
      }

      id = R.id.grid_eligibility;
      MaterialCardView gridEligibility = ViewBindings.findChildViewById(rootView, id);
      if (gridEligibility == null) {
        break missingId;
      }

      id = R.id.grid_find_donor;
      MaterialCardView gridFindDonor = ViewBindings.findChildViewById(rootView, id);
      if (gridFindDonor == null) {
        break missingId;
      }

      id = R.id.grid_Health_tips;
      MaterialCardView gridHealthTips = ViewBindings.findChildViewById(rootView, id);
      if (gridHealthTips == null) {
        break missingId;
      }

      id = R.id.grid_helpline;
      MaterialCardView gridHelpline = ViewBindings.findChildViewById(rootView, id);
      if (gridHelpline == null) {
        break missingId;
      }

      id = R.id.grid_hospitals;
      MaterialCardView gridHospitals = ViewBindings.findChildViewById(rootView, id);
      if (gridHospitals == null) {
        break missingId;
      }

      id = R.id.grid_istighfar;
      MaterialCardView gridIstighfar = ViewBindings.findChildViewById(rootView, id);
      if (gridIstighfar == null) {
        break missingId;
      }

      id = R.id.grid_need_ambulance;
      MaterialCardView gridNeedAmbulance = ViewBindings.findChildViewById(rootView, id);
      if (gridNeedAmbulance == null) {
        break missingId;
      }

      id = R.id.grid_need_blood;
      MaterialCardView gridNeedBlood = ViewBindings.findChildViewById(rootView, id);
      if (gridNeedBlood == null) {
        break missingId;
      }

      id = R.id.grid_pregnancy_care;
      MaterialCardView gridPregnancyCare = ViewBindings.findChildViewById(rootView, id);
      if (gridPregnancyCare == null) {
        break missingId;
      }

      id = R.id.grid_service;
      MaterialCardView gridService = ViewBindings.findChildViewById(rootView, id);
      if (gridService == null) {
        break missingId;
      }

      id = R.id.grid_special_service;
      MaterialCardView gridSpecialService = ViewBindings.findChildViewById(rootView, id);
      if (gridSpecialService == null) {
        break missingId;
      }

      id = R.id.grid_water_intake;
      MaterialCardView gridWaterIntake = ViewBindings.findChildViewById(rootView, id);
      if (gridWaterIntake == null) {
        break missingId;
      }

      id = R.id.headerWrapper;
      FrameLayout headerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (headerWrapper == null) {
        break missingId;
      }

      id = R.id.homeRefreshOverlay;
      FrameLayout homeRefreshOverlay = ViewBindings.findChildViewById(rootView, id);
      if (homeRefreshOverlay == null) {
        break missingId;
      }

      id = R.id.ivNavHome;
      ImageView ivNavHome = ViewBindings.findChildViewById(rootView, id);
      if (ivNavHome == null) {
        break missingId;
      }

      id = R.id.ivNavProfile;
      ImageView ivNavProfile = ViewBindings.findChildViewById(rootView, id);
      if (ivNavProfile == null) {
        break missingId;
      }

      id = R.id.ivNavSearch;
      ImageView ivNavSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivNavSearch == null) {
        break missingId;
      }

      id = R.id.layoutSliderDots;
      LinearLayout layoutSliderDots = ViewBindings.findChildViewById(rootView, id);
      if (layoutSliderDots == null) {
        break missingId;
      }

      id = R.id.liveNoticeBar;
      LinearLayout liveNoticeBar = ViewBindings.findChildViewById(rootView, id);
      if (liveNoticeBar == null) {
        break missingId;
      }

      // Uses the root itself for main rather than a lookup, and no null check follows because the
      // value is the root passed in, not a search result. The cast throws ClassCastException if
      // rootView is not a RelativeLayout, and by then the lookups above have already run.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.navHome;
      LinearLayout navHome = ViewBindings.findChildViewById(rootView, id);
      if (navHome == null) {
        break missingId;
      }

      id = R.id.navProfile;
      LinearLayout navProfile = ViewBindings.findChildViewById(rootView, id);
      if (navProfile == null) {
        break missingId;
      }

      id = R.id.navSearch;
      LinearLayout navSearch = ViewBindings.findChildViewById(rootView, id);
      if (navSearch == null) {
        break missingId;
      }

      id = R.id.quickEmergencyStrip;
      LinearLayout quickEmergencyStrip = ViewBindings.findChildViewById(rootView, id);
      if (quickEmergencyStrip == null) {
        break missingId;
      }

      // Ids here mix styles: rv_home_requests, tv_home_view_all_requests and tv_live_notice use
      // underscores while their neighbours use camel case. The field names are camel case either
      // way, so match on the id spelling shown when editing the layout.
      id = R.id.rv_home_requests;
      RecyclerView rvHomeRequests = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeRequests == null) {
        break missingId;
      }

      id = R.id.screenContainer;
      FrameLayout screenContainer = ViewBindings.findChildViewById(rootView, id);
      if (screenContainer == null) {
        break missingId;
      }

      id = R.id.textClockTime;
      TextClock textClockTime = ViewBindings.findChildViewById(rootView, id);
      if (textClockTime == null) {
        break missingId;
      }

      id = R.id.tickerContainer;
      HorizontalScrollView tickerContainer = ViewBindings.findChildViewById(rootView, id);
      if (tickerContainer == null) {
        break missingId;
      }

      id = R.id.topHeaderBar;
      RelativeLayout topHeaderBar = ViewBindings.findChildViewById(rootView, id);
      if (topHeaderBar == null) {
        break missingId;
      }

      id = R.id.tvArabicDate;
      TextView tvArabicDate = ViewBindings.findChildViewById(rootView, id);
      if (tvArabicDate == null) {
        break missingId;
      }

      id = R.id.tvBanglaDate;
      TextView tvBanglaDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBanglaDate == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvEmptyPostRequest;
      TextView tvEmptyPostRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyPostRequest == null) {
        break missingId;
      }

      id = R.id.tv_home_view_all_requests;
      TextView tvHomeViewAllRequests = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeViewAllRequests == null) {
        break missingId;
      }

      id = R.id.tvImportantBottomNotice;
      TextView tvImportantBottomNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvImportantBottomNotice == null) {
        break missingId;
      }

      id = R.id.tv_live_notice;
      TextView tvLiveNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveNotice == null) {
        break missingId;
      }

      id = R.id.tvNavHome;
      TextView tvNavHome = ViewBindings.findChildViewById(rootView, id);
      if (tvNavHome == null) {
        break missingId;
      }

      id = R.id.tvNavProfile;
      TextView tvNavProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvNavProfile == null) {
        break missingId;
      }

      id = R.id.tvNavSearch;
      TextView tvNavSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvNavSearch == null) {
        break missingId;
      }

      id = R.id.tvNotificationBadge;
      TextView tvNotificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationBadge == null) {
        break missingId;
      }

      id = R.id.viewHome;
      NestedScrollView viewHome = ViewBindings.findChildViewById(rootView, id);
      if (viewHome == null) {
        break missingId;
      }

      // Declared as plain View, so any widget with this id satisfies the lookup; only absence can
      // stop bind here.
      id = R.id.viewLiveDot;
      View viewLiveDot = ViewBindings.findChildViewById(rootView, id);
      if (viewLiveDot == null) {
        break missingId;
      }

      id = R.id.viewNightScreenOverlay;
      View viewNightScreenOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewNightScreenOverlay == null) {
        break missingId;
      }

      // Last lookup; getting past this check means every required view exists.
      id = R.id.viewPagerBanner;
      ViewPager2 viewPagerBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBanner == null) {
        break missingId;
      }

      // Casts rootView a second time for the root field, giving the same object already held in
      // main. Arguments follow the constructor's parameter order exactly, which matches the lookup
      // order above except for where main falls.
      return new ActivityMainBinding((RelativeLayout) rootView, badgeLiveStatus,
          bottomNavContainer, btnNotification, btnQuickEmergencyCall, btnQuickFindDonor,
          btnQuickNeedBlood, cardEmptyBloodRequests, cardImportantNoticeBottom, dateTimeContainer,
          fabCenterRequest, gridBabyCare, gridBloodChart, gridBmiCalculator, gridDoctors,
          gridEligibility, gridFindDonor, gridHealthTips, gridHelpline, gridHospitals,
          gridIstighfar, gridNeedAmbulance, gridNeedBlood, gridPregnancyCare, gridService,
          gridSpecialService, gridWaterIntake, headerWrapper, homeRefreshOverlay, ivNavHome,
          ivNavProfile, ivNavSearch, layoutSliderDots, liveNoticeBar, main, navHome, navProfile,
          navSearch, quickEmergencyStrip, rvHomeRequests, screenContainer, textClockTime,
          tickerContainer, topHeaderBar, tvArabicDate, tvBanglaDate, tvDate, tvEmptyPostRequest,
          tvHomeViewAllRequests, tvImportantBottomNotice, tvLiveNotice, tvNavHome, tvNavProfile,
          tvNavSearch, tvNotificationBadge, viewHome, viewLiveDot, viewNightScreenOverlay,
          viewPagerBanner);
    }
    // Reached only after a break, with id set to the resource of the first absent view.
    // getResourceName returns the full name in package:type/entry form. Example: if every view
    // through tvBanglaDate is found but tvDate is not, id holds R.id.tvDate and the message ends
    // with a name ending in id/tvDate. Later views are never checked, so only the first absence is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates out of bind and out of both inflate overloads without any throws
    // clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
