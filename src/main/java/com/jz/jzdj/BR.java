package com.jz.jzdj;

/**
 * The ids of the app's binding variables, the class that the data binding compiler generates.
 * Ids 0 to 16 are the ones that DataBinderMapperImpl names and the generated bindings hard-code;
 * pageTracker and rankPage, which the app sets and no mapper names, follow them, then the
 * variables that the app sets on the dialog and item bindings (binding.config = ..., setFollowVO).
 */
public class BR {
  public static final int _all = 0;
  public static final int confirmLabel = 1;
  public static final int follow = 2;
  public static final int followVM = 3;
  public static final int item = 4;
  public static final int itemLifecycleOwner = 5;
  public static final int pageVm = 6;
  public static final int parentVm = 7;
  public static final int payInfo = 8;
  public static final int praise = 9;
  public static final int show = 10;
  public static final int theater = 11;
  public static final int todayTaskBeanVM = 12;
  public static final int turnOn = 13;
  public static final int viewModel = 14;
  public static final int vip = 15;
  public static final int vm = 16;
  public static final int pageTracker = 17;
  public static final int rankPage = 18;
  public static final int config = 19;
  public static final int confirmText = 20;
  public static final int followVO = 21;
  public static final int likeVO = 22;
  public static final int model = 23;
  public static final int state = 24;
}
