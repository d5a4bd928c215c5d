/*
 * Exposes, as final fields, the views of the pro version screen layout: three cards, four image
 * views and twelve text views. They are declared and passed to the constructor sorted by name,
 * which differs from the on-screen order the concrete class uses for its slots. Each field is set
 * once and never reassigned.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view references for R.layout.activity_pro_version. The layout has no variables.
 */
public abstract class ActivityProVersionBinding extends ViewDataBinding {
    /**
     * cardLifeTime takes slot 14 in the concrete class, while cardMonthly takes slot 2 and
     * cardYearly slot 8, so field order says nothing about slot order.
     */
    @NonNull
    public final MaterialCardView cardLifeTime;
    @NonNull
    public final MaterialCardView cardMonthly;
    @NonNull
    public final MaterialCardView cardYearly;
    @NonNull
    public final AppCompatImageView imgBack;
    @NonNull
    public final AppCompatImageView imgDoneMonthly;
    @NonNull
    public final AppCompatImageView imgDoneYearly;
    @NonNull
    public final AppCompatImageView imgDoneforever;
    @NonNull
    public final MaterialTextView tvAccessForever;
    @NonNull
    public final MaterialTextView tvForever;
    @NonNull
    public final MaterialTextView tvMoth;
    @NonNull
    public final MaterialTextView tvPayMonthly;
    @NonNull
    public final MaterialTextView tvPerYearly;
    @NonNull
    public final MaterialTextView tvPriceForever;
    @NonNull
    public final MaterialTextView tvPriceMonth;
    @NonNull
    public final MaterialTextView tvYear;
    @NonNull
    public final MaterialTextView tvYearlyPrice;
    /**
     * Nothing in these classes sets text or visibility on these views; their values stay as the
     * layout defines them until other code changes them.
     */
    @NonNull
    public final MaterialTextView txtForeverSubscribed;
    @NonNull
    public final MaterialTextView txtMonthlySubscribed;
    @NonNull
    public final MaterialTextView txtYearlySubscribed;

    /**
     * Nineteen view parameters are assigned by position; twelve of them are MaterialTextView, so a
     * misordered argument among those would compile and bind the wrong view.
     */
    protected ActivityProVersionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialCardView cardLifeTime, MaterialCardView cardMonthly, MaterialCardView cardYearly,
        AppCompatImageView imgBack, AppCompatImageView imgDoneMonthly,
        AppCompatImageView imgDoneYearly, AppCompatImageView imgDoneforever,
        MaterialTextView tvAccessForever, MaterialTextView tvForever, MaterialTextView tvMoth,
        MaterialTextView tvPayMonthly, MaterialTextView tvPerYearly,
        MaterialTextView tvPriceForever, MaterialTextView tvPriceMonth, MaterialTextView tvYear,
        MaterialTextView tvYearlyPrice, MaterialTextView txtForeverSubscribed,
        MaterialTextView txtMonthlySubscribed, MaterialTextView txtYearlySubscribed) {
        // _localFieldCount is forwarded unchanged; the concrete class passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardLifeTime = cardLifeTime;
        this.cardMonthly = cardMonthly;
        this.cardYearly = cardYearly;
        this.imgBack = imgBack;
        this.imgDoneMonthly = imgDoneMonthly;
        this.imgDoneYearly = imgDoneYearly;
        this.imgDoneforever = imgDoneforever;
        this.tvAccessForever = tvAccessForever;
        this.tvForever = tvForever;
        this.tvMoth = tvMoth;
        this.tvPayMonthly = tvPayMonthly;
        this.tvPerYearly = tvPerYearly;
        this.tvPriceForever = tvPriceForever;
        this.tvPriceMonth = tvPriceMonth;
        this.tvYear = tvYear;
        this.tvYearlyPrice = tvYearlyPrice;
        this.txtForeverSubscribed = txtForeverSubscribed;
        this.txtMonthlySubscribed = txtMonthlySubscribed;
        this.txtYearlySubscribed = txtYearlySubscribed;
    }
}
