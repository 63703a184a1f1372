/*
 * View binding for item_daily_sign_in, holding the root ConstraintLayout and four child views: a
 * coin icon, a coin count, a day label and a money hint. inflate inflates the layout and hands the
 * root to bind. bind looks up each child by id in a fixed order and stops at the first one that is
 * absent, throwing a NullPointerException that names the missing resource. No model or rebinding
 * is involved; callers set the views directly through the fields.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jz.jzdj.R;

public final class ItemDailySignInBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView coinIcon;

  @NonNull
  public final TextView coinCountText;

  @NonNull
  public final TextView dayText;

  @NonNull
  public final TextView moneyHintText;

  public ItemDailySignInBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView coinIcon,
      @NonNull TextView coinCountText, @NonNull TextView dayText,
      @NonNull TextView moneyHintText) {
    this.rootLayout = rootLayout;
    this.coinIcon = coinIcon;
    this.coinCountText = coinCountText;
    this.dayText = dayText;
    this.moneyHintText = moneyHintText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemDailySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent there is nothing to attach to, so attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDailySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters are resolved, but attachment is left to
    // the step below so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_daily_sign_in, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDailySignInBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each id is stored before its lookup, so when the block is left early, id still holds the
      // view that was not found.
      id = R.id.iv_coin_img;
      ImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.tv_coin_num;
      TextView coinCountText = ViewBindings.findChildViewById(rootView, id);
      if (coinCountText == null) {
        break missingId;
      }

      id = R.id.tv_day;
      TextView dayText = ViewBindings.findChildViewById(rootView, id);
      if (dayText == null) {
        break missingId;
      }

      id = R.id.tv_money_hint;
      TextView moneyHintText = ViewBindings.findChildViewById(rootView, id);
      if (moneyHintText == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout, so binding a view whose root is another type throws
      // ClassCastException.
      return new ItemDailySignInBinding((ConstraintLayout) rootView, coinIcon, coinCountText,
          dayText, moneyHintText);
    }
    // Reached only through a break, when one of the four lookups returned null; the message
    // carries that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
