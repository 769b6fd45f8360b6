/*
 * Holds typed references to the views of the fragment_privacy_policy layout: six children found by
 * id, plus the ConstraintLayout root, which is stored in two fields. inflate inflates the layout
 * and hands the tree to bind. bind checks each id in turn, stops at the first one it cannot find
 * and throws with that id's resource name; otherwise it returns a binding with every field set.
 */
package com.fenbevio.bloodpressuremonitor.databinding;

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

import com.google.android.material.button.MaterialButton;
import com.fenbevio.bloodpressuremonitor.R;

public final class FragmentPrivacyPolicyBinding implements ViewBinding {
    /**
     * Backs getRoot; bind passes the same cast root view for this and for rootView, so the two
     * fields always refer to one object.
     */
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final TextView afterLogoTv;

    @NonNull
    public final TextView beforeLogoTv;

    @NonNull
    public final MaterialButton btnOpen;

    @NonNull
    public final TextView footerTv;

    @NonNull
    public final TextView footerTv1;

    @NonNull
    public final TextView headerTv;

    @NonNull
    public final ImageView logo;

    /**
     * Public field access to the root, identical to what getRoot returns.
     */
    @NonNull
    public final ConstraintLayout rootView;

    private FragmentPrivacyPolicyBinding(@NonNull ConstraintLayout root,
            @NonNull TextView afterLogoTv, @NonNull TextView beforeLogoTv,
            @NonNull MaterialButton btnOpen, @NonNull TextView footerTv,
            @NonNull TextView footerTv1, @NonNull TextView headerTv, @NonNull ImageView logo,
            @NonNull ConstraintLayout rootView) {
        this.root = root;
        this.afterLogoTv = afterLogoTv;
        this.beforeLogoTv = beforeLogoTv;
        this.btnOpen = btnOpen;
        this.footerTv = footerTv;
        this.footerTv1 = footerTv1;
        this.headerTv = headerTv;
        this.logo = logo;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root to parent by hand when asked, so parent
        // only shapes the layout params unless attachToParent is true; bind then runs on the new
        // tree.
        View root = inflater.inflate(R.layout.fragment_privacy_policy, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPrivacyPolicyBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view, with id naming that view.
        int id;
        // Order is after_logo_tv, before_logo_tv, btn_open, footer_tv, footer_tv1, header_tv,
        // logo. With footer_tv missing, id holds R.id.footer_tv at the throw, and footer_tv1,
        // header_tv and logo are not searched.
        missingId: {
            id = R.id.after_logo_tv;
            TextView afterLogoTv = ViewBindings.findChildViewById(rootView, id);
            if (afterLogoTv == null) {
                break missingId;
            }

            id = R.id.before_logo_tv;
            TextView beforeLogoTv = ViewBindings.findChildViewById(rootView, id);
            if (beforeLogoTv == null) {
                break missingId;
            }

            id = R.id.btn_open;
            MaterialButton btnOpen = ViewBindings.findChildViewById(rootView, id);
            if (btnOpen == null) {
                break missingId;
            }

            id = R.id.footer_tv;
            TextView footerTv = ViewBindings.findChildViewById(rootView, id);
            if (footerTv == null) {
                break missingId;
            }

            id = R.id.footer_tv1;
            TextView footerTv1 = ViewBindings.findChildViewById(rootView, id);
            if (footerTv1 == null) {
                break missingId;
            }

            id = R.id.header_tv;
            TextView headerTv = ViewBindings.findChildViewById(rootView, id);
            if (headerTv == null) {
                break missingId;
            }

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            // This cast and the one in the constructor call run only after all seven lookups
            // succeed, so a missing child is reported before a non-ConstraintLayout root raises
            // ClassCastException.
            ConstraintLayout rootView1 = (ConstraintLayout) rootView;

            return new FragmentPrivacyPolicyBinding((ConstraintLayout) rootView, afterLogoTv,
                    beforeLogoTv, btnOpen, footerTv, footerTv1, headerTv, logo, rootView1);
        }
        // The message carries the full resource name of the id left by the last check, such as one
        // ending in id/footer_tv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
