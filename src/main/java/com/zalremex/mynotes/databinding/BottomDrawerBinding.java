/*
 * Holds typed references to the 21 views of the bottom drawer sheet. These are the root
 * LinearLayout, another LinearLayout, an image view, a button, four text views, two switches and
 * eleven MaterialCardView fields. The constructor stores each argument once into a final field.
 * The subclass supplies them from its mapped slots, so callers reach the views through these
 * fields rather than by searching the hierarchy.
 */
package com.zalremex.mynotes.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed view references for R.layout.bottom_drawer, the drawer sheet included in activity_main.
 * The layout has no variables; bottomSheet is its root.
 */
public abstract class BottomDrawerBinding extends ViewDataBinding {
    /**
     * bottomSheet is the sheet's root view, taken from slot 0, and it is the only view whose tag
     * the subclass clears.
     */
    @NonNull
    public final LinearLayout bottomSheet;
    @NonNull
    public final MaterialButton btnUpgrade;
    @NonNull
    public final MaterialCardView cardUpgrade;
    @NonNull
    public final AppCompatImageView imageback;
    /**
     * lindakrMode is bound from slot 6, as a LinearLayout rather than a card.
     */
    @NonNull
    public final LinearLayout lindakrMode;
    /**
     * The ten mcvDrawer cards are declared alphabetically, which differs from their slot order.
     * For example, mcvDrawerAdsSettings is slot 20 and mcvDrawerFolder is slot 11.
     */
    @NonNull
    public final MaterialCardView mcvDrawerAdsSettings;
    @NonNull
    public final MaterialCardView mcvDrawerArchive;
    @NonNull
    public final MaterialCardView mcvDrawerBackup;
    @NonNull
    public final MaterialCardView mcvDrawerFolder;
    @NonNull
    public final MaterialCardView mcvDrawerPrivacy;
    @NonNull
    public final MaterialCardView mcvDrawerRate;
    @NonNull
    public final MaterialCardView mcvDrawerReminder;
    @NonNull
    public final MaterialCardView mcvDrawerShare;
    @NonNull
    public final MaterialCardView mcvDrawerTerms;
    @NonNull
    public final MaterialCardView mcvDrawerTrash;
    @NonNull
    public final MaterialTextView proBackupText;
    @NonNull
    public final MaterialTextView proDarkText;
    @NonNull
    public final MaterialTextView proText1;
    @NonNull
    public final MaterialTextView proText2;
    /**
     * The two switches come from adjacent slots: swDarkMode from 8 and swNotificationMode from 9.
     */
    @NonNull
    public final SwitchMaterial swDarkMode;
    @NonNull
    public final SwitchMaterial swNotificationMode;

    /**
     * The subclass passes arguments by position, and many have the same type. A swapped pair of
     * MaterialCardView or MaterialTextView arguments would still compile, but it would tie a field
     * to the wrong view.
     */
    protected BottomDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout bottomSheet, MaterialButton btnUpgrade, MaterialCardView cardUpgrade,
        AppCompatImageView imageback, LinearLayout lindakrMode,
        MaterialCardView mcvDrawerAdsSettings, MaterialCardView mcvDrawerArchive,
        MaterialCardView mcvDrawerBackup, MaterialCardView mcvDrawerFolder,
        MaterialCardView mcvDrawerPrivacy, MaterialCardView mcvDrawerRate,
        MaterialCardView mcvDrawerReminder, MaterialCardView mcvDrawerShare,
        MaterialCardView mcvDrawerTerms, MaterialCardView mcvDrawerTrash,
        MaterialTextView proBackupText, MaterialTextView proDarkText, MaterialTextView proText1,
        MaterialTextView proText2, SwitchMaterial swDarkMode, SwitchMaterial swNotificationMode) {
        // The base class gets the component, root and local field count first. The subclass passes
        // 0, since nothing here is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.btnUpgrade = btnUpgrade;
        this.cardUpgrade = cardUpgrade;
        this.imageback = imageback;
        this.lindakrMode = lindakrMode;
        this.mcvDrawerAdsSettings = mcvDrawerAdsSettings;
        this.mcvDrawerArchive = mcvDrawerArchive;
        this.mcvDrawerBackup = mcvDrawerBackup;
        this.mcvDrawerFolder = mcvDrawerFolder;
        this.mcvDrawerPrivacy = mcvDrawerPrivacy;
        this.mcvDrawerRate = mcvDrawerRate;
        this.mcvDrawerReminder = mcvDrawerReminder;
        this.mcvDrawerShare = mcvDrawerShare;
        this.mcvDrawerTerms = mcvDrawerTerms;
        this.mcvDrawerTrash = mcvDrawerTrash;
        this.proBackupText = proBackupText;
        this.proDarkText = proDarkText;
        this.proText1 = proText1;
        this.proText2 = proText2;
        this.swDarkMode = swDarkMode;
        this.swNotificationMode = swNotificationMode;
    }
}
