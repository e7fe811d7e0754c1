/*
 * Shows a grid of twenty fixed images under a banner ad. Tapping an image stores the matching
 * drawable in the static selectedDrawable and starts DetailsActivity, passing the tapped view's
 * screen position and size as extras. onCreate tries a Facebook banner first. Only if that banner
 * reports an error does its listener put an AdMob smart banner into the same container. onDestroy
 * releases the Facebook banner.
 */
package com.brarovio.birthday.wishes.photos.greetings;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

/**
 * Activity to showing list of gallery images.
 *
 */
public class GridViewActivity extends Activity implements View.OnClickListener {

	/**
	 * Public static, so the choice made in onClick can be read from other classes without
	 * travelling in the intent. It holds zero until the first tap.
	 */
	public static int selectedDrawable;
	ImageView gridImage1, gridImage2, gridImage3, gridImage4, gridImage5;
	ImageView gridImage6, gridImage7, gridImage8, gridImage9, gridImage10;
	ImageView gridImage11, gridImage12, gridImage13, gridImage14,
			gridImage15;
	ImageView gridImage16, gridImage17, gridImage18, gridImage19, gridImage20;

	/**
	 * Facebook banner created in onCreate and destroyed in onDestroy; the AdMob fallback is a
	 * separate local view and is not kept here.
	 */
	com.facebook.ads.AdView adView;

	@Override
	public void onClick(View view) {

		// Maps each of the twenty image ids to the drawable with the same number, e.g. tapping
		// image7 stores w7. An id outside these cases would leave the earlier value in place.
		switch (view.getId()) {
		case R.id.image1:
			selectedDrawable = R.drawable.w1;
			break;
		case R.id.image2:
			selectedDrawable = R.drawable.w2;
			break;
		case R.id.image3:
			selectedDrawable = R.drawable.w3;
			break;
		case R.id.image4:
			selectedDrawable = R.drawable.w4;
			break;
		case R.id.image5:
			selectedDrawable = R.drawable.w5;
			break;
		case R.id.image6:
			selectedDrawable = R.drawable.w6;
			break;
		case R.id.image7:
			selectedDrawable = R.drawable.w7;
			break;
		case R.id.image8:
			selectedDrawable = R.drawable.w8;
			break;
		case R.id.image9:
			selectedDrawable = R.drawable.w9;
			break;
		case R.id.image10:
			selectedDrawable = R.drawable.w10;
			break;
		case R.id.image11:
			selectedDrawable = R.drawable.w11;
			break;
		case R.id.image12:
			selectedDrawable = R.drawable.w12;
			break;
		case R.id.image13:
			selectedDrawable = R.drawable.w13;
			break;
		case R.id.image14:
			selectedDrawable = R.drawable.w14;
			break;
		case R.id.image15:
			selectedDrawable = R.drawable.w15;
			break;
		case R.id.image16:
			selectedDrawable = R.drawable.w16;
			break;
		case R.id.image17:
			selectedDrawable = R.drawable.w17;
			break;
		case R.id.image18:
			selectedDrawable = R.drawable.w18;
			break;
		case R.id.image19:
			selectedDrawable = R.drawable.w19;
			break;
		case R.id.image20:
			selectedDrawable = R.drawable.w20;
			break;
		}

		ImageView imageView;
		// getLocationOnScreen fills index 0 with x and index 1 with y, in screen pixels.
		int[] screenLocation = new int[2];
		Intent intent = new Intent(GridViewActivity.this, DetailsActivity.class);
		// findViewById on a view checks the view itself first, so searching the view's own id
		// returns the tapped view. The views wired in onCreate are all ImageViews.
		imageView = (ImageView) view.findViewById(view.getId());
		view.getLocationOnScreen(screenLocation);
		// Sends the tapped tile's on-screen rectangle. For example, a tile at x 40, y 300
		// measuring 200 by 200 pixels sends left 40, top 300, width 200 and height 200.
		intent.putExtra("left", screenLocation[0]).
			putExtra("top", screenLocation[1]).
			putExtra("width", view.getWidth()).
			putExtra("height", imageView.getHeight()); 
		((ApplicationClass)getApplication()).launch(this,intent, true);
		
	}
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_gridview);

		// Uses the banner unit id from string resources at a height of 50 dp; the banner is not
		// put on screen until onAdLoaded runs.
		adView = new com.facebook.ads.AdView(GridViewActivity.this, getString(R.string.fb_banner_id), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        final LinearLayout adContainer = findViewById(R.id.adContainer);
        // The listener decides what fills adContainer: success adds the Facebook banner, and an
        // error fills the container with an AdMob banner instead.
        adView.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, com.facebook.ads.AdError error) {
                // Fall back to an AdMob banner when the Facebook banner fails
                final AdView adView = new AdView(GridViewActivity.this);
                // This local AdView hides the field inside the callback, so the field still refers
                // to the Facebook banner that onDestroy destroys.
                adView.setAdUnitId(getString(R.string.banner_id));
                try {
                    if (adContainer != null) {
                        // Clears whatever the container held before the fallback banner is added.
                        adContainer.removeAllViews();
                        adContainer.addView(adView);
                    }
                } catch (Exception e) {
                }

                // AdMob requires both the unit id and the ad size to be set before loadAd is
                // called; both are set above the load below.
                AdRequest adRequest = new AdRequest.Builder().build();

                // Start loading the ad in the background.
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.loadAd(adRequest);
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // The Facebook banner is attached only after it has content, so after a failure
                // only the fallback sits in the container.
                adContainer.addView(adView);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        // Loading starts before the images are looked up; the result arrives later through the
        // listener above.
        adView.loadAd();
		gridImage1 = findViewById(R.id.image1);
		gridImage2 = findViewById(R.id.image2);
		gridImage3 = findViewById(R.id.image3);
		gridImage4 = findViewById(R.id.image4);
		gridImage5 = findViewById(R.id.image5);
		gridImage6 = findViewById(R.id.image6);
		gridImage7 = findViewById(R.id.image7);
		gridImage8 = findViewById(R.id.image8);
		gridImage9 = findViewById(R.id.image9);
		gridImage10 = findViewById(R.id.image10);
		gridImage11 = findViewById(R.id.image11);
		gridImage12 = findViewById(R.id.image12);
		gridImage13 = findViewById(R.id.image13);
		gridImage14 = findViewById(R.id.image14);
		gridImage15 = findViewById(R.id.image15);
		gridImage16 = findViewById(R.id.image16);
		gridImage17 = findViewById(R.id.image17);
		gridImage18 = findViewById(R.id.image18);
		gridImage19 = findViewById(R.id.image19);
		gridImage20 = findViewById(R.id.image20);

		// All twenty images share this activity as their listener, so onClick tells them apart
		// only by view id.
		gridImage1.setOnClickListener(this);
		gridImage2.setOnClickListener(this);
		gridImage3.setOnClickListener(this);
		gridImage4.setOnClickListener(this);
		gridImage5.setOnClickListener(this);
		gridImage6.setOnClickListener(this);
		gridImage7.setOnClickListener(this);
		gridImage8.setOnClickListener(this);
		gridImage9.setOnClickListener(this);
		gridImage10.setOnClickListener(this);
		gridImage11.setOnClickListener(this);
		gridImage12.setOnClickListener(this);
		gridImage13.setOnClickListener(this);
		gridImage14.setOnClickListener(this);
		gridImage15.setOnClickListener(this);
		gridImage16.setOnClickListener(this);
		gridImage17.setOnClickListener(this);
		gridImage18.setOnClickListener(this);
		gridImage19.setOnClickListener(this);
		gridImage20.setOnClickListener(this);
	}

	@Override
	protected void onDestroy() {
		// Releases the Facebook banner before the activity is torn down.
		adView.destroy();
		super.onDestroy();
	}

}
