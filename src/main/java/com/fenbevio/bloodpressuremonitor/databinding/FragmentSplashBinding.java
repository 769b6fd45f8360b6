/*
 * Binds the fragment_splash layout: five children found by id (three TextViews, an ImageView and a
 * ProgressBar), plus the RelativeLayout root, which is held both as the private root and as
 * splashWrapperRl. inflate inflates and delegates to bind, which finds each id in turn and throws
 * naming the first one it cannot find.
 */
package com.fenbevio.bloodpressuremonitor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenbevio.bloodpressuremonitor.R;

public final class FragmentSplashBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView afterLogoTv;

    @NonNull
    public final TextView beforeLogoTv;

    @NonNull
    public final ImageView logo;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Not looked up by id: bind fills it with rootView cast to RelativeLayout, so it is the same
     * object getRoot returns.
     */
    @NonNull
    public final RelativeLayout splashWrapperRl;

    @NonNull
    public final TextView tvMessageAds;

    private FragmentSplashBinding(@NonNull RelativeLayout rootView, @NonNull TextView afterLogoTv,
            @NonNull TextView beforeLogoTv, @NonNull ImageView logo,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout splashWrapperRl,
            @NonNull TextView tvMessageAds) {
        this.rootView = rootView;
        this.afterLogoTv = afterLogoTv;
        this.beforeLogoTv = beforeLogoTv;
        this.logo = logo;
        this.progressBar = progressBar;
        this.splashWrapperRl = splashWrapperRl;
        this.tvMessageAds = tvMessageAds;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false and adds to parent only when attachToParent is true,
        // then binds the new tree.
        View root = inflater.inflate(R.layout.fragment_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSplashBinding bind(@NonNull View rootView) {
        // Leaves the block on the first missing view, with id naming that view.
        int id;
        // Order is after_logo_tv, before_logo_tv, logo, progressBar, the root cast, then
        // tv_message_ads. With logo missing, id is R.id.logo at the break, and the later steps do
        // not run.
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

            id = R.id.logo;
            ImageView logo = ViewBindings.findChildViewById(rootView, id);
            if (logo == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The cast sits between two lookups, so if rootView is not a RelativeLayout,
            // ClassCastException is thrown here before tv_message_ads is checked, even when that
            // view is missing as well.
            RelativeLayout splashWrapperRl = (RelativeLayout) rootView;

            id = R.id.tv_message_ads;
            TextView tvMessageAds = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageAds == null) {
                break missingId;
            }

            return new FragmentSplashBinding((RelativeLayout) rootView, afterLogoTv, beforeLogoTv,
                    logo, progressBar, splashWrapperRl, tvMessageAds);
        }
        // The message gives the full resource name of the id left by the failed check, for example
        // one ending in id/tv_message_ads.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
