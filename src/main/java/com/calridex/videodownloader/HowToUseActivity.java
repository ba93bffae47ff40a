/*
 * Shows the how-to-use screen and fills up to three ad slots on it. Each slot is chosen by a mode
 * string from the first entry of Snaptube_MyApplication.xnsvideo_data. onCreate runs a network
 * check and, when AdIds.isActive_adMob is set, picks a source for each slot. The banner slot and
 * the native slot go either to a Facebook NativeAd loader or to an AdMob AdLoader, and the
 * StartApp slot gets an Mrec view added directly. Loaders fill their views from asynchronous
 * callbacks, so the slot views are looked up in onCreate before any load starts. Each Facebook
 * loader keeps its NativeAd in a field that its callback compares with the ad it receives.
 */
package com.calridex.videodownloader;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdIconView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.startapp.android.publish.ads.banner.Mrec;

import java.util.ArrayList;
import java.util.List;

public class HowToUseActivity extends AppCompatActivity  {

    /**
     * AdMob template for the banner slot, filled only by loadAdmobBannerAd.
     */
    Snaptube_TemplateView template;
    /**
     * Container that either receives the StartApp Mrec view or is hidden when that mode is off.
     */
    RelativeLayout startappnatieve_mainLayout;

    /**
     * AdMob template for the native slot, filled only by loadAdmobNativeAd.
     */
    Snaptube_TemplateView template1;
    ColorDrawable background;

    /**
     * Kept in fields so each load listener can check that the loaded ad is the object it
     * requested; nativeAd serves the banner slot and nativeAd1 the native slot.
     */
    private NativeAd nativeAd, nativeAd1;
    /**
     * Inflated ad layouts, one per Facebook slot, created only when the matching ad has loaded.
     */
    private LinearLayout adView, adView1;
    private LinearLayout nativeAdContainer, nativeAdContainer1;

    /**
     * Binds a loaded Facebook ad into the banner slot. It inflates the snaptube_unitad_fb layout
     * into native_ad_container, puts the AdChoices view first in that container, copies the ad's
     * texts into the layout and registers the title and button as click targets.
     */
    private void showFacebookBannerAd(NativeAd nativeAd) {
        // Clears any earlier view registration so the ad can be registered again at the end of
        // this method.
        nativeAd.unregisterView();

        nativeAdContainer = findViewById(R.id.native_ad_container);

        LayoutInflater inflater = LayoutInflater.from(this);

        // Inflated with attachToRoot false so the parent's layout params apply, while the view is
        // added explicitly on the next line.
        adView = (LinearLayout) inflater.inflate(R.layout.snaptube_unitad_fb, nativeAdContainer, false);
        nativeAdContainer.addView(adView);

        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);
        // Index 0 places the AdChoices view ahead of the inflated ad inside the same container.
        adChoicesContainer.addView(adChoicesView, 0);

        // These lookups search the whole activity hierarchy and return the first view with each
        // id, so they reach the inflated ad's views only if no earlier view shares those ids.
        AdIconView nativeAdIcon = findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = findViewById(R.id.native_ad_call_to_action);
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        // Only the title and the button react to clicks; the media and icon views are passed
        // separately for the SDK to render into.
        nativeAd.registerViewForInteraction(
                adView, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    /**
     * Binds a loaded Facebook ad into the native slot in the same way as the banner slot, but
     * inflates into native_ad_container_1. It looks up the text, media and icon views inside the
     * inflated layout only, so they cannot match the banner slot's views that share the same ids.
     */
    private void showFacebookNativeAd(NativeAd nativeAd) {
        nativeAd.unregisterView();

        nativeAdContainer1 = findViewById(R.id.native_ad_container_1);

        LayoutInflater inflater = LayoutInflater.from(this);

        adView1 = (LinearLayout) inflater.inflate(R.layout.snaptube_unitad_fb, nativeAdContainer1, false);
        nativeAdContainer1.addView(adView1);

        LinearLayout adChoicesContainer = findViewById(R.id.native_ad_container);
        AdChoicesView adChoicesView = new AdChoicesView(this, nativeAd, true);

        adChoicesContainer.addView(adChoicesView, 0);


        AdIconView nativeAdIcon = adView1.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adView1.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adView1.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adView1.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adView1.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adView1.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adView1.findViewById(R.id.native_ad_call_to_action);


        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());

        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);
        nativeAd.registerViewForInteraction(
                adView1, nativeAdMedia, nativeAdIcon, clickableViews);

    }

    /**
     * Starts loading the banner-slot Facebook ad with the fb_howtousebannerad placement id from
     * the first config entry; the result arrives later through the listener.
     */
    private void loadFacebookBannerAd() {
        String fb_howusebanner = Snaptube_MyApplication.xnsvideo_data.get(0).fb_howtousebannerad;
        nativeAd = new NativeAd(this, fb_howusebanner);
        nativeAd.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            // Load errors are ignored, so the slot keeps whatever the layout shows by default.
            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ignores callbacks for any ad object other than the one currently stored in the
                // field.
                if (nativeAd == null || nativeAd != ad) {
                    return;
                }
                showFacebookBannerAd(nativeAd);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        nativeAd.loadAd();
    }

    /**
     * Same flow as loadFacebookBannerAd, but for the native slot, using the fb_howtousenativead
     * placement id and the nativeAd1 field.
     */
    private void loadFacebookNativeAd() {
        String fb_howuseNative = Snaptube_MyApplication.xnsvideo_data.get(0).fb_howtousenativead;
        nativeAd1 = new NativeAd(this, fb_howuseNative);
        nativeAd1.setAdListener(new NativeAdListener() {
            @Override
            public void onMediaDownloaded(Ad ad) {

            }

            @Override
            public void onError(Ad ad, AdError error) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                if (nativeAd1 == null || nativeAd1 != ad) {
                    return;
                }
                showFacebookNativeAd(nativeAd1);
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
        nativeAd1.loadAd();
    }

    /**
     * Returns true only when there is an active network that reports itself both available and
     * connected; no active network, or any exception while querying, gives false.
     */
    public boolean isNetworkAvailable() {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            return networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected();
        } catch (Exception e) {
            Log.e("Connectivity Exception", e.getMessage());
        }
        return false;
    }

    /**
     * Requests one AdMob unified native ad with AdIds.ADMOB_NATIVE_AD and, once it loads, shows
     * template1 with the background field as its main background colour.
     */
    public void loadAdmobNativeAd(){
        AdLoader.Builder builder = new AdLoader
                .Builder(this, AdIds.ADMOB_NATIVE_AD);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @Override
            @SuppressLint("NewApi")
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {

                // The template is made visible only after an ad arrives, so a failed load leaves
                // its visibility as the layout defines it.
                template1.setVisibility(View.VISIBLE);

                NativeTemplateStyle.Builder styles = new NativeTemplateStyle.Builder();
                styles.withMainBackgroundColor(background);
                NativeTemplateStyle styles1 = styles.build();
                template1.setStyles(styles1);
                template1.setNativeAd(nativeAd);
            }

        });
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        AdLoader adLoader = builder.build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Fills the banner-slot template the same way as loadAdmobNativeAd, with the same native ad
     * unit id but the default template style.
     */
    public void loadAdmobBannerAd() {
        AdLoader.Builder builder = new AdLoader
                .Builder(this, AdIds.ADMOB_NATIVE_AD);
        builder.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {

            @Override
            @SuppressLint("NewApi")
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd nativeAd) {
                template.setVisibility(View.VISIBLE);
                NativeTemplateStyle styles1 = new NativeTemplateStyle.Builder().build();
                template.setStyles(styles1);
                template.setNativeAd(nativeAd);
            }

        });
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        AdLoader adLoader = builder.build();
        adLoader.loadAd(adRequest);
    }

    /**
     * Looks up the slot views first, because the loaders and mode branches below write to them.
     * Each mode is compared with equals, so a value outside the listed ones leaves its slot
     * untouched, and a null mode would throw. Every branch reads xnsvideo_data.get(0), which
     * throws if the config list is still empty when this screen opens.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_how_to_use);


        template = findViewById(R.id.my_template);
        startappnatieve_mainLayout = findViewById(R.id.mainLayout);

        template1 = findViewById(R.id.my_mid_template);

        if (isNetworkAvailable()) {

            // With AdMob marked inactive, no slot is loaded or hidden.
            if (AdIds.isActive_adMob) {
                if(Snaptube_MyApplication.xnsvideo_data.get(0).howtousebanneradmode.equals("fb")){
                    loadFacebookBannerAd();
                }else if (Snaptube_MyApplication.xnsvideo_data.get(0).howtousebanneradmode.equals("admob")){
                    loadAdmobBannerAd();
                }else if( Snaptube_MyApplication.xnsvideo_data.get(0).howtousebanneradmode.equals("off")){
                    // Hides the whole banner section by its id, not only the template inside it.
                    findViewById(R.id.howusebanner).setVisibility(View.GONE);
                }



                if(Snaptube_MyApplication.xnsvideo_data.get(0).startappnativemode.equals("start")) {

                    startappnatieve_mainLayout.setVisibility(View.VISIBLE);

                    // The StartApp Mrec is created in code and placed at the top centre of the
                    // container, which was made visible just before.
                    Mrec mrec = new Mrec(HowToUseActivity.this);
                    RelativeLayout.LayoutParams parameters = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    parameters.addRule(RelativeLayout.CENTER_HORIZONTAL);
                    parameters.addRule(RelativeLayout.ALIGN_PARENT_TOP);
                    startappnatieve_mainLayout.addView(mrec, parameters);
                }else if( Snaptube_MyApplication.xnsvideo_data.get(0).startappnativemode.equals("off")){
                    startappnatieve_mainLayout.setVisibility(View.GONE);
                }

                if(Snaptube_MyApplication.xnsvideo_data.get(0).howtousenativeadmode.equals("fb")){
                    loadFacebookNativeAd();
                } else if(Snaptube_MyApplication.xnsvideo_data.get(0).howtousenativeadmode.equals("admob")){
                    loadAdmobNativeAd();
                }else if(Snaptube_MyApplication.xnsvideo_data.get(0).howtousenativeadmode.equals("off")){
                    findViewById(R.id.howtousenativelayout).setVisibility(View.GONE);
                }

            }
        } else {
            // Without a network no ad work is done at all; only this toast is shown.
            Toast.makeText(getApplicationContext(), "Connect Internet", Toast.LENGTH_LONG).show();
        }
    }


}
