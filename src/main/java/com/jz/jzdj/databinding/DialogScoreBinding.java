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
    public final androidx.constraintlayout.widget.ConstraintLayout clStatusCommentCondition;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clStatusCommentContent;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clTop;

    @NonNull
    public final android.widget.ImageSwitcher isStatus;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final android.widget.ImageView ivStar;

    @NonNull
    public final androidx.appcompat.widget.LinearLayoutCompat llNoScore;

    @NonNull
    public final com.lib.base_module.widget.QProgress pbWatch;

    @NonNull
    public final com.jz.jzdj.ui.view.rating.RatingBar rbAverage;

    @NonNull
    public final com.jz.jzdj.ui.view.rating.RatingBar rbCurAverage;

    @NonNull
    public final androidx.constraintlayout.widget.Group scoreGroup;

    @NonNull
    public final android.widget.TextView text;

    @NonNull
    public final android.widget.TextView tvComment;

    @NonNull
    public final android.widget.TextView tvCommentPersionNum;

    @NonNull
    public final android.widget.TextView tvCommentScore;

    @NonNull
    public final android.widget.TextView tvCommentTip;

    @NonNull
    public final android.widget.TextView tvCondition;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.TextView tvExpanded;

    @NonNull
    public final android.widget.TextView tvProgressDes;

    @NonNull
    public final android.widget.TextView tvScore;

    @NonNull
    public final android.widget.TextView tvScoreNumber;

    @NonNull
    public final android.widget.TextView tvScoreNumber5;

    @NonNull
    public final android.widget.TextView tvScoreNumberUnit;

    @NonNull
    public final android.widget.TextView tvSimpleCondition;

    @NonNull
    public final android.widget.TextView tvTip;

    @NonNull
    public final android.widget.TextView tvUnit;

    public DialogScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.cardview.widget.CardView cardView,
            androidx.constraintlayout.widget.ConstraintLayout clStatusCommentCondition,
            androidx.constraintlayout.widget.ConstraintLayout clStatusCommentContent,
            androidx.constraintlayout.widget.ConstraintLayout clTop,
            android.widget.ImageSwitcher isStatus,
            android.widget.ImageView ivClose,
            android.widget.ImageView ivStar,
            androidx.appcompat.widget.LinearLayoutCompat llNoScore,
            com.lib.base_module.widget.QProgress pbWatch,
            com.jz.jzdj.ui.view.rating.RatingBar rbAverage,
            com.jz.jzdj.ui.view.rating.RatingBar rbCurAverage,
            androidx.constraintlayout.widget.Group scoreGroup,
            android.widget.TextView text,
            android.widget.TextView tvComment,
            android.widget.TextView tvCommentPersionNum,
            android.widget.TextView tvCommentScore,
            android.widget.TextView tvCommentTip,
            android.widget.TextView tvCondition,
            android.widget.TextView tvConfirm,
            android.widget.TextView tvExpanded,
            android.widget.TextView tvProgressDes,
            android.widget.TextView tvScore,
            android.widget.TextView tvScoreNumber,
            android.widget.TextView tvScoreNumber5,
            android.widget.TextView tvScoreNumberUnit,
            android.widget.TextView tvSimpleCondition,
            android.widget.TextView tvTip,
            android.widget.TextView tvUnit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.clStatusCommentCondition = clStatusCommentCondition;
        this.clStatusCommentContent = clStatusCommentContent;
        this.clTop = clTop;
        this.isStatus = isStatus;
        this.ivClose = ivClose;
        this.ivStar = ivStar;
        this.llNoScore = llNoScore;
        this.pbWatch = pbWatch;
        this.rbAverage = rbAverage;
        this.rbCurAverage = rbCurAverage;
        this.scoreGroup = scoreGroup;
        this.text = text;
        this.tvComment = tvComment;
        this.tvCommentPersionNum = tvCommentPersionNum;
        this.tvCommentScore = tvCommentScore;
        this.tvCommentTip = tvCommentTip;
        this.tvCondition = tvCondition;
        this.tvConfirm = tvConfirm;
        this.tvExpanded = tvExpanded;
        this.tvProgressDes = tvProgressDes;
        this.tvScore = tvScore;
        this.tvScoreNumber = tvScoreNumber;
        this.tvScoreNumber5 = tvScoreNumber5;
        this.tvScoreNumberUnit = tvScoreNumberUnit;
        this.tvSimpleCondition = tvSimpleCondition;
        this.tvTip = tvTip;
        this.tvUnit = tvUnit;
    }

    @NonNull
    public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogScoreBinding>inflateInternal(inflater, R.layout.dialog_score, root, attachToRoot, component);
    }

    @NonNull
    public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogScoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogScoreBinding>inflateInternal(inflater, R.layout.dialog_score, null, false, component);
    }

    public static DialogScoreBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogScoreBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogScoreBinding) bind(component, view, R.layout.dialog_score);
    }
}
