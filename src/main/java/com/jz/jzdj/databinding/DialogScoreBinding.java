/*
 * Gives typed access to twenty-eight named views of the dialog_score layout. They are a CardView,
 * three ConstraintLayouts, a ConstraintLayout Group, an ImageSwitcher, two ImageViews, a
 * LinearLayoutCompat, a QProgress, two RatingBar views and sixteen TextViews. The fields are set
 * once through the constructor and never reassigned, so callers change the dialog only by calling
 * methods on these views. Instances come from the inflate overloads, which build
 * R.layout.dialog_score, or from bind, which wraps an existing tree of it. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated ones.
 */
package com.jz.jzdj.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jz.jzdj.R;

/**
 * The binding of dialog_score.xml
 */
public abstract class DialogScoreBinding extends ViewDataBinding {
    @NonNull
    public final androidx.cardview.widget.CardView cardView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout watchProgressContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout scoreContainer;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;

    /**
     * An ImageSwitcher shows one of its two child views at a time and switches between them when
     * its image changes. Its view factory or children must be in place before images are assigned.
     */
    @NonNull
    public final android.widget.ImageSwitcher emojiSwitcher;

    @NonNull
    public final android.widget.ImageView backIcon;

    @NonNull
    public final android.widget.ImageView ivStar;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat loadingView;

    @NonNull
    public final com.lib.base_module.widget.QProgress progressBar;

    /**
     * ratingBar and operatorRatingBar share a custom type from com.jz.jzdj.ui.view.rating, not
     * android.widget.RatingBar, so the platform RatingBar API does not apply to them.
     */
    @NonNull
    public final com.jz.jzdj.ui.view.rating.RatingBar ratingBar;

    @NonNull
    public final com.jz.jzdj.ui.view.rating.RatingBar operatorRatingBar;

    /**
     * A ConstraintLayout Group owns no views of its own. Setting its visibility changes the
     * visibility of every view it references, so visibility set on those views one by one can be
     * overridden when the group updates.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group dataContentContainer;

    @NonNull
    public final android.widget.TextView text;

    @NonNull
    public final android.widget.TextView commentCallToAction;

    @NonNull
    public final android.widget.TextView scoreNumText;

    @NonNull
    public final android.widget.TextView scorePerTip;

    @NonNull
    public final android.widget.TextView commentTip;

    @NonNull
    public final android.widget.TextView commentText;

    @NonNull
    public final android.widget.TextView comment;

    @NonNull
    public final android.widget.TextView tvExpand;

    @NonNull
    public final android.widget.TextView progressText;

    @NonNull
    public final android.widget.TextView tvScore;

    @NonNull
    public final android.widget.TextView scoreText;

    @NonNull
    public final android.widget.TextView tvScoreNumber5;

    @NonNull
    public final android.widget.TextView scoreUnitText;

    @NonNull
    public final android.widget.TextView watchedDurationRuleText;

    @NonNull
    public final android.widget.TextView tvTip;

    @NonNull
    public final android.widget.TextView tvUnit;

    /**
     * Takes all twenty-eight views by position, in field order, after the three base arguments.
     * Sixteen share the TextView type and two share the RatingBar type, so the compiler cannot
     * catch swapped arguments among them.
     */
    public DialogScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView cardView,
            androidx.constraintlayout.widget.ConstraintLayout watchProgressContainer,
            androidx.constraintlayout.widget.ConstraintLayout scoreContainer,
            androidx.constraintlayout.widget.ConstraintLayout clTop,
            android.widget.ImageSwitcher emojiSwitcher,
            android.widget.ImageView backIcon,
            android.widget.ImageView ivStar,
            androidx.appcompat.widget.LinearLayoutCompat loadingView,
            com.lib.base_module.widget.QProgress progressBar,
            com.jz.jzdj.ui.view.rating.RatingBar ratingBar,
            com.jz.jzdj.ui.view.rating.RatingBar operatorRatingBar,
            androidx.constraintlayout.widget.Group dataContentContainer,
            android.widget.TextView text,
            android.widget.TextView commentCallToAction,
            android.widget.TextView scoreNumText,
            android.widget.TextView scorePerTip,
            android.widget.TextView commentTip,
            android.widget.TextView commentText,
            android.widget.TextView comment,
            android.widget.TextView tvExpand,
            android.widget.TextView progressText,
            android.widget.TextView tvScore,
            android.widget.TextView scoreText,
            android.widget.TextView tvScoreNumber5,
            android.widget.TextView scoreUnitText,
            android.widget.TextView watchedDurationRuleText,
            android.widget.TextView tvTip,
            android.widget.TextView tvUnit) {
        // _localFieldCount is passed to the base class only; this class keeps no count of its own.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.watchProgressContainer = watchProgressContainer;
        this.scoreContainer = scoreContainer;
        this.clTop = clTop;
        this.emojiSwitcher = emojiSwitcher;
        this.backIcon = backIcon;
        this.ivStar = ivStar;
        this.loadingView = loadingView;
        this.progressBar = progressBar;
        this.ratingBar = ratingBar;
        this.operatorRatingBar = operatorRatingBar;
        this.dataContentContainer = dataContentContainer;
        this.text = text;
        this.commentCallToAction = commentCallToAction;
        this.scoreNumText = scoreNumText;
        this.scorePerTip = scorePerTip;
        this.commentTip = commentTip;
        this.commentText = commentText;
        this.comment = comment;
        this.tvExpand = tvExpand;
        this.progressText = progressText;
        this.tvScore = tvScore;
        this.scoreText = scoreText;
        this.tvScoreNumber5 = tvScoreNumber5;
        this.scoreUnitText = scoreUnitText;
        this.watchedDurationRuleText = watchedDurationRuleText;
        this.tvTip = tvTip;
        this.tvUnit = tvUnit;
    }

    @NonNull
    public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards with the default component. When attachToRoot is true, the inflated tree is
        // also added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // All parented inflation of dialog_score goes through inflateInternal with this layout id.
        return ViewDataBinding.<DialogScoreBinding>inflateInternal(inflater, R.layout.dialog_score, root, attachToRoot, component);
    }

    @NonNull
    public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless variant: the new tree is detached, and the root's layout attributes are not
        // resolved against any parent until it is added to one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogScoreBinding>inflateInternal(inflater, R.layout.dialog_score, null, false, component);
    }

    public static DialogScoreBinding bind(@NonNull View view) {
        // Wraps a dialog_score tree that already exists instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogScoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogScoreBinding) bind(component, view, R.layout.dialog_score);
    }
}
